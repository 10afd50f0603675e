/*
 * Gift-pack record as received over the network. The field comments show sample values, and the
 * time fields hold second-based Unix timestamps kept as strings. Nothing here converts or checks
 * these values.
 */
package com.evvatix.store.v1.network.datas;

public class GiftData {
    // 93955,
    public String id;

    // 0,
    public String type_id;

    // 经典游侠XL
    public String name;

    // 等级满50级领取
    public String content;

    // 游戏道具:现金x100、宝石x100、点券x100、粉末(小)x500
    public String description;

    // 不需要韩服
    public String use_des;

    // 1655913600
    public String get_start_time;

    // 1658588400
    public String get_end_time;

    // 1655913600
    public String use_start_time;

    // 1687449600
    public String use_end_time;

    // 1
    public String is_get;

    /**
     * Both spellings of the card number are mapped. No code in this class chooses between them, so
     * callers have to decide which one to read.
     */
    public String cardNum;
    public String card_num;

    // 0
    public String is_finish;
    // 已领取
    public String status;

    // 99995
    public String time;

    // 10000
    public String surplusNumber;

    // 10000
    public String totalNumber;

    /**
     * Game details use Sfe648GameData with its snake_case keys, not GameData.
     */
    public Sfe648GameData gameInfo;
    public String surplus;
    public String count;
    public String card_type;
}
