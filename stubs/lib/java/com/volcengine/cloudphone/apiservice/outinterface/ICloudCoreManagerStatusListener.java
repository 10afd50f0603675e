/*
 * Plain stand-in for the Volcengine cloud-game SDK's ICloudCoreManagerStatusListener (a remote
 * renderer, not rebuilt), written from this app's callers: told when the engine is prepared and
 * initialised.
 */
package com.volcengine.cloudphone.apiservice.outinterface;

public interface ICloudCoreManagerStatusListener {
    void onPrepared();

    void onInitialed();
}
