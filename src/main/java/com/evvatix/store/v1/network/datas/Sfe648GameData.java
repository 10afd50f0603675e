/*
 * Game details in snake_case, kept as strings, used by the gift and coupon models that embed it.
 */
package com.evvatix.store.v1.network.datas;

public class Sfe648GameData {
    public String describe;
    public String dispense_h5ios_url;
    public String downloads;
    public String fuli_info;
    public String game_icon;
    public String game_id;
    public String game_name;
    public String status_type;
    public String tag_one;
    public String tag_three;
    public String tag_two;
}
