/*
 * Server-opening notice item that stores its reservation flag in FLRedis under this class and
 * noticeListId; getReservation returns that stored value and falls back to the isReservation field
 * only when nothing is stored for the id.
 */
package com.evvatix.store.v1.network;

import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.v1.flkit.unit.FLRedis;

public class ServersGameData extends StoreGame {

    public String noticeListId;
    public String noticeOpenTime;
    public String noticeTime;
    public String noticeServerName;
    public Boolean isReservation;

    public void setReservation(Boolean reservation) {
        isReservation = reservation;
        FLRedis.addValue(ServersGameData.class, noticeListId, reservation);
    }

    public Boolean getReservation() {
        Boolean data = (Boolean) FLRedis.getValue(ServersGameData.class, noticeListId);
        if (data == null) {
            data = isReservation;
        }
        return data;
    }
}
