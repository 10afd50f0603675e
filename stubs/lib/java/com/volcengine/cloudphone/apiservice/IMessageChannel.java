/*
 * Plain stand-in for the Volcengine cloud-game SDK's IMessageChannel (a remote renderer, not
 * rebuilt), written from this app's callers: the message link between the app and the game on
 * the cloud device.
 */
package com.volcengine.cloudphone.apiservice;

public interface IMessageChannel {
    interface IChannelMessage {
        String getPayload();
    }

    interface IMessageReceiver {
        void onReceiveMessage(IChannelMessage message);

        void onSentResult(boolean success, String messageId);

        void ready();

        void onError(int errorCode, String errorMessage);

        void onRemoteOnline(String channelUid);

        void onRemoteOffline(String channelUid);
    }

    void setMessageListener(IMessageReceiver receiver);

    void sendMessage(String payload, boolean needAck);
}
