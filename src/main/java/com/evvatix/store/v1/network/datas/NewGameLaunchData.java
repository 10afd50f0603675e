/*
 * Groups games under a launch time, with each game carrying its own launch_time in addition to
 * every GameData field.
 */
package com.evvatix.store.v1.network.datas;

import java.util.List;

public class NewGameLaunchData {
    public String launchTime;//1720713600 ,
    public List<NewGameLaunchGameData> gameData;//Array[NewGameLaunchGameData],

    /**
     * Extends GameData, so each entry parses the full game fields plus launch_time.
     */
    static public class NewGameLaunchGameData extends GameData {
        public String launch_time;//1695748200
    }
}
