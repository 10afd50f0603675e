/*
 * Plain stand-in for the Volcengine cloud-game SDK's IStreamListener (a remote renderer, not
 * rebuilt), written from this app's callers: what happens to a cloud game's audio/video stream.
 */
package com.volcengine.cloudphone.apiservice.outinterface;

import com.volcengine.androidcloud.common.model.StreamStats;
import com.volcengine.cloudcore.common.mode.LocalStreamStats;

public interface IStreamListener {
    void onFirstAudioFrame(String audioStreamId);

    void onFirstRemoteVideoFrame(String videoStreamId);

    void onStreamStarted();

    void onStreamPaused();

    void onStreamResumed();

    void onStreamStats(StreamStats streamStats);

    void onLocalStreamStats(LocalStreamStats localStreamStats);

    void onStreamConnectionStateChanged(int state);

    void onDetectDelay(long elapse);

    void onRotation(int rotation);
}
