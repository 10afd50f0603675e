/*
 * Pairs a game with its trial task. The task holds reward, level and time values as strings, plus
 * the button state to show for it.
 */
package com.evvatix.store.v1.network.datas;

public class TryGameData {
    public GameData gameInfo;
    public TryGameTaskInfo taskInfo;

    static public class TryGameTaskInfo {
        public String claimedQuantity;//0,
        public String endTime;//1729007999,
        public String requiredLevel;//"0",
        public String requiredLevelDesc;//"70级角色",
        public String rewardCoin;//"1000",
        public String rewardCoinTypeText;//"游币",
        public String rewardQuantity;//"10000",
        public String startTime;//1727279962,
        public String tasksListId;//"10",
        /**
         * The button state and its label come with the task, so the view reads btnStatus and
         * btnStatusText instead of working them out.
         */
        public TryGameData.ButtonHandle buttonHandle;//ButtonHandle,
    }

    static public class ButtonHandle {
        /**
         * Boxed Integer, so a missing value stays null rather than 0. The sample shows -1.
         */
        public Integer btnStatus;//-1,
        public String btnStatusText;//"领取奖励"
    }
}
