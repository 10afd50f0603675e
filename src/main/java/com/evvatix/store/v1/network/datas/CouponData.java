/*
 * Client-side models for coupons. Each coupon carries its display texts, counts and claim flags as
 * strings, plus the games it applies to. getState folds the remaining count, the claimed flag and
 * the use status into one numeric state, so callers need not read those raw strings themselves.
 */
package com.evvatix.store.v1.network.datas;

import java.util.List;

public class CouponData {
    public List<GameConfig> gameConfigList;
    public GameData gameInfo;
    public String des;
    public String desFake;
    public String id;
    public String isGet;
    public String moneyYuan;
    public String moneyYuanFake;
    public String name;
    public String surplusNumber;
    public String title;
    public String totalNumber;
    public String useStatus;
    public String validDes;
    public String useGameTypeDesc;

    /**
     * 0 未领取
     * 1 已领取, 未使用
     * 2 已领取, 不可使用
     * 3 已领取, 已使用
     * 4 已领完
     */
    public int getState() {
        // A remaining count that parses to zero (for example "0" or "0.0") returns 4 before the
        // claim flags are read, so a coupon that is claimed but used up still reports 4. A
        // non-numeric count makes parseDouble throw NumberFormatException, and it is not caught
        // here.
        if (surplusNumber != null && !surplusNumber.isEmpty() && Double.parseDouble(surplusNumber) == 0) {
            // 已领完
            return 4;
        }


        // Anything other than exactly "1", including null, counts as not claimed and gives 0. For
        // example, isGet "1" with useStatus "2" returns 2, and isGet "1" with useStatus "3"
        // returns 3.
        if ("1".equals(isGet)) {
            if ("1".equals(useStatus)) {
                return 1;
            }
            if ("3".equals(useStatus)) {
                return 3;
            }
            return 2;
        } else {
            return 0;
        }
    }

    public static class GameConfig {
        public String game_name;
        public String gameName;

        public String getGameName() {
            // Prefers the snake_case name and falls back to the camelCase one only when game_name
            // is null or empty, so payloads using either key both produce a name.
            if (game_name != null && !game_name.isEmpty()) {
                return game_name;
            }
            return gameName;
        }
    }
}
