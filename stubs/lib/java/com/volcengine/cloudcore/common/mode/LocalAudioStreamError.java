/*
 * Plain stand-in for the Volcengine cloud-game SDK's LocalAudioStreamError (a remote renderer,
 * not rebuilt), written from this app's callers: why the microphone stream changed state.
 */
package com.volcengine.cloudcore.common.mode;

public enum LocalAudioStreamError {
    LOCAL_AUDIO_STREAM_ERROR_OK,
    LOCAL_AUDIO_STREAM_ERROR_NOT_ENABLED
}
