/*
 * Models one game entry together with its colored tags. The playType and remainder strings are
 * turned into boolean checks for how the game is played. Tag turns its hex color string into an
 * int for drawing. It also derives a faint background color and a lighter tint from it, and caches
 * the tint as a hex string after the first call.
 */
package com.evvatix.store.v1.network.datas;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.graphics.ColorUtils;

import com.evvatix.store.bean.GiftInfo;

import java.io.Serializable;

public class GameData {
    public Tag[] tagS;

    /**
     * Holds a tag's name and its color string. The color must be in a format Color.parseColor
     * accepts for getColor to succeed.
     */
    public static class Tag implements Serializable {
        private String color;
        public String name;

        public int getColor() {
            return Color.parseColor(color);
        }

        public int getBgColor() {
            int color = getColor();
            // Keeps the tag's RGB and sets alpha to 32 of 255, which is about 12.5% opacity, for a
            // translucent background.
            return ColorUtils.setAlphaComponent(color, 32);
        }

        private String lightColor;

        /**
         * Moves each channel 80% of the way toward white. The first call stores the result in
         * lightColor, and later calls only parse that cached string.
         */
        public int getLightColor() {
            if (lightColor == null) {
                int[] rgb = hex2RGB(color);
                if (rgb == null) {
                    // A color that is not exactly seven characters falls through to here. A null
                    // or empty color yields TRANSPARENT and is not cached. Any other form, such as
                    // an eight-digit "#AARRGGBB", is parsed by Color.parseColor and only its RGB
                    // channels are kept.
                    if (TextUtils.isEmpty(color)) {
                        return Color.TRANSPARENT;
                    }
                    int parsed = getColor();
                    rgb = new int[]{Color.red(parsed), Color.green(parsed), Color.blue(parsed)};
                }
                for (int i = 0; i < rgb.length; i++) {
                    // Example: a channel of 32 becomes 32 + (int)(223 × 0.8) = 32 + 178 = 210,
                    // which is D2 in hex. The cast truncates, so no channel can exceed 255.
                    rgb[i] = rgb[i] + (int) ((float) (255 - rgb[i]) * 0.8);
                }
                lightColor = rgb2Hex(rgb);
            }
            return Color.parseColor(lightColor);
        }

        private String rgb2Hex(int[] rgb) {
            return String.format("#%02X%02X%02X", rgb[0], rgb[1], rgb[2]);
        }

        /**
         * 将16进制颜色值转换为rgb
         */
        private int[] hex2RGB(String hex) {
            // Accepts only the seven-character "#RRGGBB" form and assumes the first character is
            // the '#'. Any non-hex digit makes Integer.valueOf throw NumberFormatException.
            if (hex == null || "".equals(hex) || hex.length() != 7) {
                return null;
            }
            int[] ints = new int[3];
            ints[0] = Integer.valueOf(hex.substring(1, 3), 16);
            ints[1] = Integer.valueOf(hex.substring(3, 5), 16);
            ints[2] = Integer.valueOf(hex.substring(5, 7), 16);
            return ints;
        }
    }

    /**
     * 1000GB
     */
    public String cloud_id;//: "1000GB"
    /**
     * 更新说明
     */
    public String cloud_mark;//: "更新说明"
    /**
     * 1000GB
     */
    public String cloud_package;//: "1000GB"
    public String describe;//: "游戏内置T客巴GS318神经加速我的战神魅魔女刀塔传奇烈火三国"
    public String gameIcon;
    public String gameId;//: "46169"
    public String gameName;//: "安号安神"
    public String gameTypeDes;//: "动作手游"
    public String is_online;//: 1
    public String package_size;// 小包大小
    public String playType;//: 1
    public String remainder;
    public String roleId;//: ""
    public String roleName;//: ""
    public String saleDes;//: "折扣"
    public String[] screenShotList;//: [,…]
    public String serverId;//: ""
    public String serverName;//: ""
    public String short_describe;
    public String status_type; // 保留字段，开服时间排序，不用后端处理，
    // 1-今日已开服，2 - 即将开服，3-已火爆，4-评分最高，5-返利游戏，6-内购体验服，
    // 7-官包，8-热门手游、9-独家, 10-新游推荐, 11-即将开测, 12-资源限时, 13-新游卷王,
    // 14-最新游戏, 15-最先开启, 16-游戏分区, 17-今日新服, 18-首次开服
    public String tag_one;
    public String tag_two;
    public String tag_three;

    /**
     * playType "3" means fully, "1" native and "2" H5 web. The match is exact, so null or any
     * other value makes all three checks false.
     */
    public boolean isFully() {
        return TextUtils.equals(playType, "3");
    }

    public boolean isCloudGame() {
        try {
            // True only for a positive remainder while is_online is "1". A null or unparsable
            // remainder makes parseLong throw, and the catch turns that into false.
            return Long.parseLong(remainder) > 0 && "1".equals(is_online);
        } catch (Exception ignored) {
            return false;
        }
    }

    public boolean isNative() {
        return TextUtils.equals(playType, "1");
    }

    public boolean isH5Web() {
        return TextUtils.equals(playType, "2");
    }

    public String dNum;//: 0
    public GiftInfo special; // 礼物
}
