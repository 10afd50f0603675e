/*
 * Plain stand-in for the Volcengine cloud-game engine (a remote renderer, not rebuilt), written
 * from this app's callers. No cloud device is reached and no picture is streamed: start reports
 * the services ready and the game started, the audio, clarity and message services keep their
 * own state, and pause, resume and stop report to the stream listener.
 */
package com.volcengine.cloudgame;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.volcengine.androidcloud.common.log.AcLog;
import com.volcengine.cloudphone.apiservice.AudioService;
import com.volcengine.cloudphone.apiservice.IMessageChannel;
import com.volcengine.cloudphone.apiservice.StreamProfileManager;
import com.volcengine.cloudphone.apiservice.outinterface.ICloudCoreManagerStatusListener;
import com.volcengine.cloudphone.apiservice.outinterface.IGamePlayerListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class VeGameEngine {
    private static final String TAG = "VeGameEngine";
    private static final int STATUS_NONE = 0;
    private static final int STATUS_PREPARED = 1;
    private static final int STATUS_PLAYING = 2;
    private static final VeGameEngine instance = new VeGameEngine();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<ICloudCoreManagerStatusListener> statusListeners = new ArrayList<>();
    private int status = STATUS_NONE;
    private GamePlayConfig config;
    private boolean paused;
    private boolean audioMuted;
    private AudioService audioService;
    private StreamProfileManager clarityService;
    private MessageChannel messageChannel;

    private VeGameEngine() {
    }

    public static VeGameEngine getInstance() {
        return instance;
    }

    public static void setDebug(boolean debug) {
    }

    public static void setLogger(AcLog.ILogger logger) {
        AcLog.setLogger(logger);
    }

    /*
     * 监听者可在 prepare 之后登记, 通知在主线程稍后发出
     * */
    public void prepare(Context context) {
        if (status == STATUS_NONE) status = STATUS_PREPARED;
        main.post(() -> {
            for (ICloudCoreManagerStatusListener listener : new ArrayList<>(statusListeners)) {
                listener.onPrepared();
                listener.onInitialed();
            }
        });
    }

    public void addCloudCoreManagerListener(ICloudCoreManagerStatusListener listener) {
        statusListeners.add(listener);
    }

    public int getStatus() {
        return status;
    }

    public void start(GamePlayConfig config, IGamePlayerListener listener) {
        this.config = config;
        status = STATUS_PLAYING;
        paused = false;
        audioService = new AudioService();
        clarityService = new StreamProfileManager(config.videoStreamProfileId);
        messageChannel = new MessageChannel();
        AcLog.d(TAG, "start game " + config.gameId + " for " + config.userId);
        main.post(() -> {
            if (this.config != config) return;
            listener.onServiceInit();
            if (config.streamListener != null) config.streamListener.onStreamStarted();
            listener.onPlaySuccess(config.roundId == null ? "" : config.roundId, config.videoStreamProfileId,
                    Collections.emptyMap(), config.gameId == null ? "" : config.gameId, "");
            messageChannel.ready();
        });
    }

    public void pause() {
        if (config == null || paused) return;
        paused = true;
        if (config.streamListener != null) config.streamListener.onStreamPaused();
    }

    public void resume() {
        if (config == null || !paused) return;
        paused = false;
        if (config.streamListener != null) config.streamListener.onStreamResumed();
    }

    public void stop() {
        config = null;
        paused = false;
        if (status == STATUS_PLAYING) status = STATUS_PREPARED;
    }

    public void rotate(int orientation) {
    }

    public void sendKeyEvent(int keyCode) {
    }

    public void muteAudio(boolean mute) {
        audioMuted = mute;
    }

    public boolean isAudioMuted() {
        return audioMuted;
    }

    public void volumeUp() {
        if (audioService != null) audioService.setRemoteAudioPlaybackVolume(audioService.getRemoteAudioPlaybackVolume() + 10);
    }

    public void volumeDown() {
        if (audioService != null) audioService.setRemoteAudioPlaybackVolume(audioService.getRemoteAudioPlaybackVolume() - 10);
    }

    public AudioService getAudioService() {
        return audioService;
    }

    public StreamProfileManager getClarityService() {
        return clarityService;
    }

    public IMessageChannel getMessageChannel() {
        return messageChannel;
    }

    /*
     * 云端没有游戏在听: 发出的消息只回报已发送, 不会有消息进来
     * */
    private static final class MessageChannel implements IMessageChannel {
        private IMessageReceiver receiver;

        @Override
        public void setMessageListener(IMessageReceiver receiver) {
            this.receiver = receiver;
        }

        @Override
        public void sendMessage(String payload, boolean needAck) {
            if (receiver != null && needAck) receiver.onSentResult(true, UUID.randomUUID().toString());
        }

        void ready() {
            if (receiver != null) receiver.ready();
        }
    }
}
