/*
 * Plain stand-in for the Volcengine cloud-game SDK's QueueInfo (a remote renderer, not rebuilt),
 * written from this app's callers: a place in the queue for a cloud device (this stand-in has no queue, so it reports none).
 */
package com.volcengine.cloudcore.common.mode;

public class QueueInfo {
}
