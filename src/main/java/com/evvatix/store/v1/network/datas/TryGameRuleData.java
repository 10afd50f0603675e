/*
 * Background and rule text for the trial-game rules page.
 */
package com.evvatix.store.v1.network.datas;

public class TryGameRuleData {
    public String background;//: "background",
    public String rule_content;//: "游戏截图游戏截图"
}
