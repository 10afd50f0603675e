/*
 * Pairs a StoreGame with its launch notice. The notice's reservation flag is written through
 * FLRedis under this class and noticeListId, so it can be read back in getReservation. Both types
 * are Serializable, so they can be passed as a whole.
 */
package com.evvatix.store.v1.network.datas;

import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.v1.flkit.unit.FLRedis;

import java.io.Serializable;

public class NewGameSubscribeData implements Serializable {
    public StoreGame gameInfo;  //StoreGame;
    public NewGameSubscribeLaunchNoticeData launchNotice; //NewGameSubscribeLaunchNoticeData;

    static public class NewGameSubscribeLaunchNoticeData implements Serializable {
        public String bookingNumber;//2001,
        public String createTime;//"2024-07-30 04:42:04",
        public Boolean isReservation;//true,
        public String launchTime;//"2024-07-30 06:00:00",
        public String noticeContent;//"当前为预约服,新服务器透测时间约7月30号开启",
        public String noticeListId;//"650",
        public String noticeTime;//"2024-07-30 03:35:58"

        public void setReservation(Boolean reservation) {
            isReservation = reservation;
            // Stores the value keyed by this class and noticeListId. A null noticeListId still
            // becomes the key.
            FLRedis.addValue(NewGameSubscribeData.class, noticeListId, reservation);
        }

        public Boolean getReservation() {
            Boolean js = (Boolean) FLRedis.getValue(NewGameSubscribeData.class, noticeListId);
            // When no stored value exists for this notice, the server-provided field is returned.
            if (js == null) return isReservation;
            return js != isReservation ? isReservation : js;
        }
    }

    /**
     * Typed listener for FLRedis entries whose String keys match noticeListId and whose Boolean
     * values match the reservation flag.
     */
    public interface SubscribeListener extends FLRedis.FLRedisListener<String, Boolean> {
    }
}
