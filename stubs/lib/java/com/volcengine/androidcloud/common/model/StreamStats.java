/*
 * Plain stand-in for the Volcengine cloud-game SDK's StreamStats (a remote renderer, not rebuilt),
 * written from this app's callers: the remote stream's statistics (this stand-in streams nothing, so it reports none).
 */
package com.volcengine.androidcloud.common.model;

public class StreamStats {
}
