/*
 * Holds the URL a download fetches; the copy constructor takes over another info's URL.
 */
package com.bytedance.downloader.core;

/**
 * What a download fetches.
 */
public class DownloadInfo {
	private final String url;

	public DownloadInfo(String url) {
		this.url = url;
	}

	public DownloadInfo(DownloadInfo downloadInfo) {
		this.url = downloadInfo.url;
	}

	public String getUrl() {
		return this.url;
	}
}
