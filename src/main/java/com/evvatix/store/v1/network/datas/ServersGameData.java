/*
 * StoreGame with server-open notice details and a reservation flag. Setting the flag also stores
 * it through FLRedis, keyed by this class and noticeListId, and reading it prefers that stored
 * value.
 */
package com.evvatix.store.v1.network.datas;

import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.v1.flkit.unit.FLRedis;

public class ServersGameData extends StoreGame {
    public String noticeListId;//"2",
    public String noticeOpenTime;//"2024-07-15 12:00:00",
    public String noticeServerName;//"八十二区_哗啦啦",
    public String noticeTime;//"2024-07-15 08:18:19"

    public Boolean isReservation;//true

    public void setReservation(Boolean reservation) {
        isReservation = reservation;
        FLRedis.addValue(ServersGameData.class, noticeListId, reservation);
    }

    /**
     * A stored value wins over the field. For example, a field of true from the server with a
     * stored false returns false. The field is used only when nothing is stored.
     */
    public Boolean getReservation() {
        Boolean js = (Boolean) FLRedis.getValue(ServersGameData.class, noticeListId);
        if (js == null) return isReservation;
        return js;
    }
}
