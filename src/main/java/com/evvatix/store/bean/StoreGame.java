package com.evvatix.store.bean;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.graphics.ColorUtils;

import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.v1.network.datas.NewGameSubscribeData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describes one store game and doubles as a navigation event, so a game card can be opened through
 * the PageEvent path. mode selects native ("1"), H5 ("2") or "3" play. For H5 games getEvent
 * builds the web URL from the game id; otherwise it returns "downManagerView". getArgs then adds
 * the game id and name to the resulting Bundle.
 */
public class StoreGame extends PageEvent implements Serializable {

    @SerializedName(value = "gameId")
    public String id;
    @SerializedName(value = "gameName")
    public String name;
    @SerializedName(value = "gameIcon")
    public String icon;
    /**
     * Hides PageEvent's type field inside this class, so the inherited isStatic and isWxmini still
     * read the modelType value.
     */
    @SerializedName(value = "gameTypeDes")
    public String type;
    @SerializedName(value = "dNum")
    public String player;
    @SerializedName(value = "saleDes")
    public String discount;
    public String describe;
    @SerializedName(value = "screenShotList")
    public String[] screenshots;
    @SerializedName(value = "playType")
    public String mode;
    @SerializedName(value = "tagS")
    public Tag[] tags;
    @SerializedName(value = "remainder")
    public String timeLeft;
    @SerializedName(value = "is_online")
    public String isOnline;
    @SerializedName(value = "cloud_mark")
    public String cloudGameMark;
    @SerializedName(value = "cloud_package")
    public String packageName;
    @SerializedName(value = "cloud_id")
    public String cloudGameId;
    @SerializedName(value = "special")
    public GiftInfo specialGiftInfo;
    public NewGameSubscribeData.NewGameSubscribeLaunchNoticeData launchNotice;
    public String status_type;
    /**
     * The server and role the user last played, for the playing games list.
     */
    public String serverName;
    public String roleName;

    /**
     * 游戏标签
     */
    public static class Tag implements Serializable {
        public String name;
        private String color;

        /**
         * color must be a string that Color.parseColor accepts, such as "#FF3366"; any other text
         * makes parsing throw.
         */
        public int getColor() {
            return Color.parseColor(color);
        }

        /**
         * Returns the same colour with its alpha set to 32 of 255 for a faint background, so
         * 0xFFFF3366 becomes 0x20FF3366.
         */
        public int getBgColor() {
            return ColorUtils.setAlphaComponent(getColor(), 32);
        }

    }

    @Override
    public String getEvent() {
        return isH5Web() ? StoreUtils.h5GameUrl(id) : "downManagerView";
    }

    @Override
    public Bundle getArgs() {
        Bundle bundle = super.getArgs();
        // Keeps a gameId or gameName already supplied by params and falls back to this game's
        // fields only when the key is missing or null. For example, a params gameId of "7" with id
        // "9" leaves "7".
        bundle.putString("gameId", bundle.getString("gameId", id));
        bundle.putString("gameName", bundle.getString("gameName", name));
        return bundle;
    }

    public boolean isFully() {
        return TextUtils.equals(mode, "3");
    }

    /**
     * True only when timeLeft parses to a positive number and isOnline is "1". For example, "120"
     * with "1" gives true, while "0", null or "abc" give false because parse errors are caught.
     */
    public boolean isCloudGame() {
        try {
            return Long.parseLong(timeLeft) > 0 && "1".equals(isOnline);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Checks mode rather than PageEvent's type, so getEvent and getArgs choose their path from
     * playType.
     */
    @Override
    public boolean isNative() {
        return TextUtils.equals(mode, "1");
    }

    @Override
    public boolean isH5Web() {
        return TextUtils.equals(mode, "2");
    }
}
