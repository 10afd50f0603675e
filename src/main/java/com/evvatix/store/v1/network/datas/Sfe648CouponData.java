/*
 * Coupon model like CouponData, but its game details are in Sfe648GameData and it accepts the use
 * status under either useStatus or use_status. getState maps the same flags to the same five
 * states, 0 to 4.
 */
package com.evvatix.store.v1.network.datas;

public class Sfe648CouponData {
    public String des;
    public String desFake;
    public Sfe648GameData gameInfo;
    public String id;
    public String isGet;
    public String moneyYuan;
    public String moneyYuanFake;
    public String name;
    public String surplusNumber;
    public String title;
    public String totalNumber;
    public String useGameTypeDesc;
    public String useStatus;
    public String use_status;
    public String validDes;

    public int getState() {
        if (surplusNumber != null && !surplusNumber.isEmpty() && Double.parseDouble(surplusNumber) == 0) {
            // 已领完
            return 4;
        }
        if ("1".equals(isGet)) {
            // Falls back to use_status only when useStatus is null. An empty useStatus is still
            // used and then gives state 2.
            if ("1".equals(useStatus == null ? use_status : useStatus)) {
                return 1;
            }
            if ("3".equals(useStatus == null ? use_status : useStatus)) {
                return 3;
            }
            return 2;
        } else {
            return 0;
        }
    }
}
