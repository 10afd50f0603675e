/*
 * Names the three states of a download: not started, downloading and finished.
 */
package com.bytedance.downloader.core;

public enum DownloadState {
	NotStart,
	Downloading,
	Finished
}
