/*
 * Plain stand-in for the Volcengine cloud-game SDK's AudioService (a remote renderer, not
 * rebuilt), written from this app's callers: keeps the volumes, the playback device and whether
 * the microphone stream may be and is being sent, and reports the changes.
 */
package com.volcengine.cloudphone.apiservice;

import com.volcengine.cloudcore.common.mode.LocalAudioStreamError;
import com.volcengine.cloudcore.common.mode.LocalAudioStreamState;

public class AudioService {
    public interface AudioControlListener {
        void onRemoteAudioPlaybackVolumeChanged(int volume);

        void onRemoteAudioStartRequest();

        void onRemoteAudioStopRequest();

        void onAudioPlaybackDeviceChanged(int device);

        void onLocalAudioStateChanged(LocalAudioStreamState state, LocalAudioStreamError error);
    }

    private AudioControlListener listener;
    private int remotePlaybackVolume = 100;
    private boolean enableSend;
    private boolean sending;
    private int playbackDevice = 3;

    public void setAudioControlListener(AudioControlListener listener) {
        this.listener = listener;
    }

    public int getLocalAudioPlaybackVolume() {
        return 100;
    }

    public int getLocalAudioCaptureVolume() {
        return 100;
    }

    public int getRemoteAudioPlaybackVolume() {
        return remotePlaybackVolume;
    }

    public void setRemoteAudioPlaybackVolume(int volume) {
        remotePlaybackVolume = Math.max(0, Math.min(100, volume));
        if (listener != null) listener.onRemoteAudioPlaybackVolumeChanged(remotePlaybackVolume);
    }

    public boolean isEnableSendAudioStream() {
        return enableSend;
    }

    public void setEnableSendAudioStream(boolean enable) {
        enableSend = enable;
        if (!enable && sending) stopSendAudioStream();
    }

    public boolean isSendingAudioStream() {
        return sending;
    }

    public void startSendAudioStream() {
        sending = enableSend;
        if (listener != null) {
            listener.onLocalAudioStateChanged(
                    sending ? LocalAudioStreamState.LOCAL_AUDIO_STREAM_STATE_RECORDING : LocalAudioStreamState.LOCAL_AUDIO_STREAM_STATE_FAILED,
                    sending ? LocalAudioStreamError.LOCAL_AUDIO_STREAM_ERROR_OK : LocalAudioStreamError.LOCAL_AUDIO_STREAM_ERROR_NOT_ENABLED);
        }
    }

    public void stopSendAudioStream() {
        sending = false;
        if (listener != null) {
            listener.onLocalAudioStateChanged(LocalAudioStreamState.LOCAL_AUDIO_STREAM_STATE_STOPPED,
                    LocalAudioStreamError.LOCAL_AUDIO_STREAM_ERROR_OK);
        }
    }

    public int getAudioPlaybackDevice() {
        return playbackDevice;
    }

    public void setAudioPlaybackDevice(int device) {
        playbackDevice = device;
        if (listener != null) listener.onAudioPlaybackDeviceChanged(device);
    }
}
