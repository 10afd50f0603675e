/*
 * Plain stand-in for the Volcengine cloud-game SDK's LocalStreamStats (a remote renderer, not rebuilt),
 * written from this app's callers: the local stream's statistics (this stand-in streams nothing, so it reports none).
 */
package com.volcengine.cloudcore.common.mode;

public class LocalStreamStats {
}
