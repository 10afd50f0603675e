/*
 * Gson model of a game detail response holding the game, notices, columns, detail and tabs. Notify
 * and Column store the game's name and id through setGameId and add them to the Bundle built by
 * PageEvent.getArgs. The stored values only fill keys the base arguments leave empty.
 */
package com.evvatix.store.bean;

import android.os.Bundle;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GameInfo implements Serializable {

    @SerializedName("gameInfo")
    public StoreGame game;
    @SerializedName("hotListData")
    public Notify[] notifies;
    @SerializedName("gnData")
    public Column[] columns;
    @SerializedName("detail")
    public GameDetail gameDetail;
    @SerializedName("tabData")
    public GameTab[] tabs;
    @SerializedName("share_url")
    public String shareUrl;

    public static class Notify extends PageEvent implements Serializable {
        @SerializedName("name")
        public String text;
        @SerializedName("iconPath")
        public String icon;
        @SerializedName("des")
        public String desc;
        private String gameName;
        private String gameId;

        /**
         * Copies name and id from the game; a null game throws NullPointerException.
         */
        public Notify setGameId(StoreGame game) {
            this.gameName = game.name;
            this.gameId = game.id;
            return this;
        }

        @Override
        public Bundle getArgs() {
            Bundle args = super.getArgs();
            // A gameId already in the base arguments wins and this item's id is only the fallback;
            // for example, base arguments holding gameId 7 keep 7.
            args.putString("gameId", args.getString("gameId", this.gameId));
            args.putString("gameName", args.getString("gameName", this.gameName));
            return args;
        }
    }

    public static class Column extends PageEvent implements Serializable {
        @SerializedName("name")
        public String text;
        private String gameName;
        private String gameId;

        /**
         * Same role as Notify.setGameId: remembers the game's name and id for getArgs.
         */
        public Column setGameId(StoreGame game) {
            this.gameName = game.name;
            this.gameId = game.id;
            return this;
        }

        @Override
        public Bundle getArgs() {
            Bundle args = super.getArgs();
            // Same merge as in Notify: values already in the base arguments take precedence over
            // the stored game fields.
            args.putString("gameId", args.getString("gameId", this.gameId));
            args.putString("gameName", args.getString("gameName", this.gameName));
            return args;
        }
    }

    /**
     * Tab entry whose JSON name fills text, with everything else inherited from PageEvent.
     */
    public static class GameTab extends PageEvent implements Serializable {
        @SerializedName("name")
        public String text;
    }
}
