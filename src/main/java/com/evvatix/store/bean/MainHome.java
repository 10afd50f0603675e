/*
 * Home screen item wrapping a class tag and data, with nested Gson models for project sections,
 * their items, a more link, columns and a top bar of hot keys and buttons. Project decides which
 * parts to show from which of its fields are non-empty.
 */
package com.evvatix.store.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MainHome extends MagicItem implements Serializable {

    public MainHome(String clazz, Object data) {
        super(clazz, data);
    }

    public static class ProjectItem<D> extends PageEvent implements Serializable {
        @SerializedName("name")
        public String text;
        /**
         * The JSON key class cannot be a Java field name, so it is mapped to clazz.
         */
        @SerializedName("class")
        public String clazz;
        public D data;
    }

    public static class Project<D> extends PageEvent implements Serializable {
        public String title;
        public String icon;
        @SerializedName("picture")
        public String cover;
        @SerializedName("dec")
        public String desc;
        @SerializedName("class")
        public String clazz;
        @SerializedName("moreData")
        public More more;
        public D[] data;

        /**
         * The description is shown only when desc is non-empty.
         */
        public boolean isShowDesc() {
            return ObjectUtils.isNotEmpty(desc);
        }

        public boolean isShowMore() {
            // More is shown when a more object exists or when the class tag is gameTypeView, even
            // without any more data.
            return ObjectUtils.isNotEmpty(more) || TextUtils.equals(clazz, "gameTypeView");
        }

        public boolean isShowIcon() {
            return ObjectUtils.isNotEmpty(icon);
        }

        public boolean isShowCover() {
            return ObjectUtils.isNotEmpty(cover);
        }

        /**
         * These overrides make every project report an empty event, a native page and never an H5
         * page, whatever the JSON holds.
         */
        @Override
        public String getEvent() {
            return "";
        }

        @Override
        public boolean isNative() {
            return true;
        }

        @Override
        public boolean isH5Web() {
            return false;
        }
    }

    public static class More extends PageEvent implements Serializable {
        @SerializedName("name")
        public String text;
    }

    public static class Column extends PageEvent implements Serializable {
        public String name;
        public String subtitle;
        @SerializedName("iconPath")
        public String icon;
    }

    public static class TopBar implements Serializable {
        @SerializedName("hotKey")
        public String[] hotKeys;
        @SerializedName("button")
        public Button[] buttons;

        /**
         * Top bar button that adds only an icon to its PageEvent data.
         */
        public static class Button extends PageEvent implements Serializable {
            @SerializedName("iconPath")
            public String icon;

        }

    }

}
