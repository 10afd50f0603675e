/*
 * Plain stand-in for the Volcengine cloud-game SDK's IGamePlayerListener (a remote renderer, not
 * rebuilt), written from this app's callers: what happens to a started cloud game.
 */
package com.volcengine.cloudphone.apiservice.outinterface;

import com.volcengine.cloudcore.common.mode.QueueInfo;

import java.util.List;
import java.util.Map;

public interface IGamePlayerListener {
    void onPlaySuccess(String roundId, int clarityId, Map<String, String> extraMap, String gameId, String reservedId);

    void onError(int errorCode, String errorMessage);

    void onWarning(int warningCode, String warningMessage);

    void onNetworkChanged(int networkType);

    void onServiceInit();

    void onQueueUpdate(List<QueueInfo> queueInfoList);

    void onQueueSuccessAndStart(int remainTime);

    void onPodExit(int reasonCode, String reasonMessage);

    void onNetworkQuality(int quality);
}
