/*
 * Plain stand-in for the Volcengine cloud-game SDK's StreamProfileManager (a remote renderer, not
 * rebuilt), written from this app's callers: keeps the chosen video clarity and reports each
 * switch.
 */
package com.volcengine.cloudphone.apiservice;

public class StreamProfileManager {
    private int profileId;
    private StreamProfileChangeCallBack callBack;

    public StreamProfileManager(int profileId) {
        this.profileId = profileId;
    }

    public void setStreamProfileChangeListener(StreamProfileChangeCallBack callBack) {
        this.callBack = callBack;
    }

    public void switchVideoStreamProfileId(int profileId) {
        int from = this.profileId;
        this.profileId = profileId;
        if (callBack != null) callBack.onVideoStreamProfileChange(true, from, profileId);
    }
}
