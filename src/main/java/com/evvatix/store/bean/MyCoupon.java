/*
 * Models one game's group of coupons in a two-level expandable list. A MyCoupon is a parent node
 * whose children are the coupons list, and each Coupon is a leaf with no children. Gson fills the
 * fields from the annotated JSON keys, and the mode string selects one of three play types.
 */
package com.evvatix.store.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MyCoupon extends BaseExpandNode implements Serializable {

    @SerializedName(value = "gameId")
    public String id;
    @SerializedName(value = "gameName")
    public String name;
    @SerializedName(value = "gameTypeDes")
    public String type;
    @SerializedName(value = "dNum")
    public String player;
    @SerializedName(value = "saleDes")
    public String discount;
    @SerializedName(value = "gameIcon")
    public String icon;
    @SerializedName(value = "couponCount")
    public String total;
    @SerializedName(value = "playType")
    public String mode;
    @SerializedName(value = "tagS")
    public StoreGame.Tag[] tags;
    /**
     * This field has no SerializedName, so Gson reads it from the coupons key; it stays null when
     * that key is absent.
     */
    public List<BaseNode> coupons;

    /**
     * Groups start expanded, so a freshly parsed list shows every coupon without a tap.
     */
    public MyCoupon() {
        setExpanded(true);
    }

    /**
     * Compares mode with "3"; a null or unknown mode makes this check and the two below all false.
     */
    public boolean isFully() {
        return TextUtils.equals(mode, "3");
    }

    public boolean isNative() {
        return TextUtils.equals(mode, "1");
    }

    public boolean isH5Web() {
        return TextUtils.equals(mode, "2");
    }

    public static class Coupon extends BaseNode implements Serializable {
        public String id;                           // 优惠券ID
        public String gameId;                       //游戏ID
        public String desFake;                      // 假数据显示有效期
        public String title;                        // 标题
        public String moneyYuanFake;                // 假数据现实金额 元
        @SerializedName(value = "des")
        public String describe;                     // 描述
        /**
         * Read only through isGet and setGetSuccess, so the "1"/"2" codes stay inside this class.
         */
        @SerializedName(value = "isGet")
        private String status;                      // 状态(1=已领取，2=未领取)
        @SerializedName(value = "validDes")
        public String useDesc;                      // 可使用的时间段描述
        @SerializedName(value = "moneyYuan")
        public String moneyY;                       // 金额/元
        @SerializedName(value = "moneyFen")
        public String moneyF;                       // 金额/分

        public boolean isGet() {
            return TextUtils.equals(status, "1");
        }

        /**
         * Records a claim result locally: true stores "1" so isGet returns true, and false stores
         * "2" so it returns false.
         */
        public void setGetSuccess(boolean suc) {
            status = suc ? "1" : "2";
        }

        /**
         * Coupons are leaves, so they return null rather than a list of children.
         */
        @Override
        public List<BaseNode> getChildNode() {
            return null;
        }
    }

    @Override
    public List<BaseNode> getChildNode() {
        return coupons;
    }

}
