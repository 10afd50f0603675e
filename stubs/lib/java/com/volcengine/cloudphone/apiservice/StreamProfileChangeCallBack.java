/*
 * Plain stand-in for the Volcengine cloud-game SDK's StreamProfileChangeCallBack (a remote
 * renderer, not rebuilt), written from this app's callers: told when the video clarity changes.
 */
package com.volcengine.cloudphone.apiservice;

public interface StreamProfileChangeCallBack {
    void onVideoStreamProfileChange(boolean success, int from, int to);

    void onError(int errorCode, String errorMessage);
}
