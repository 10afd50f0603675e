package com.evvatix.store.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describes one listing for sale, with every value kept as a string. It holds the listing and game
 * ids, the game icon and name, the listed name, the sale price, the amount paid into the game, a
 * count and a description. Only count has no SerializedName, so Gson reads it from the count key.
 */
public class ShopTrumpet implements Serializable {

    @SerializedName(value = "sellId")
    public String id;                         // 销售ID
    @SerializedName(value = "gameId")
    public String gameId;                     // 游戏ID
    @SerializedName(value = "gameIcon")
    public String icon;                       // 游戏ICON
    @SerializedName(value = "gameName")
    public String gameName;                   // 游戏NAME
    @SerializedName(value = "trumpetName")
    public String trumpet;                    // 小号名称
    @SerializedName(value = "sellMoneyY")
    public String payment;                    // 小号售价
    @SerializedName(value = "payMoneyY")
    public String recharge;                   // 游戏充值
    public String count;                      // 购买数量
    @SerializedName(value = "describe")
    public String describe;                   // 描述
}
