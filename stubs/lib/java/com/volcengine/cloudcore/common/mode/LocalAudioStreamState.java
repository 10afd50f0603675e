/*
 * Plain stand-in for the Volcengine cloud-game SDK's LocalAudioStreamState (a remote renderer,
 * not rebuilt), written from this app's callers: whether the microphone stream is being sent.
 */
package com.volcengine.cloudcore.common.mode;

public enum LocalAudioStreamState {
    LOCAL_AUDIO_STREAM_STATE_STOPPED,
    LOCAL_AUDIO_STREAM_STATE_RECORDING,
    LOCAL_AUDIO_STREAM_STATE_FAILED
}
