/*
 * Holds a download's progress, state and extras map on top of the fields inherited from
 * DownloadInfo; new responses start at progress 0 and state NotStart.
 */
package com.bytedance.downloader.core;

import java.util.HashMap;
import java.util.Map;

public class DownloadResponse extends DownloadInfo {
	private int progress;
	private DownloadState state;
	private final Map extras;

	public DownloadResponse(DownloadInfo downloadInfo) {
		super(downloadInfo);
		this.progress = 0;
		this.state = DownloadState.NotStart;
		this.extras = new HashMap();
	}

	/**
	 * Copies progress, state and extras from another response; the extras go into a new map, so
	 * later puts on either object leave the other's map unchanged.
	 */
	public DownloadResponse(DownloadResponse response) {
		super(response);
		this.progress = 0;
		this.state = DownloadState.NotStart;
		this.extras = new HashMap();
		this.progress = response.getProgress();
		this.state = response.getState();
		this.extras.putAll(response.getExtras());
	}

	/**
	 * Returns the live map, so changes made through it alter this response.
	 */
	public Map getExtras() {
		return this.extras;
	}

	public int getProgress() {
		return this.progress;
	}

	public DownloadState getState() {
		return this.state;
	}

	// An empty value removes the key
	public void putExtra(String key, String value) {
		// An empty key is ignored by both branches, so nothing is stored or removed.
		if (!StringUtils2.isEmpty(key) && !StringUtils2.isEmpty(value)) {
			this.extras.put(key, value);
		}

		if (!StringUtils2.isEmpty(key) && StringUtils2.isEmpty(value)) {
			this.extras.remove(key);
		}

	}

	public void putExtras(Map map) {
		this.extras.putAll(map);
	}

	/**
	 * Unlike putExtras, drops any keys that are not in the given map.
	 */
	public void setExtras(Map map) {
		this.extras.clear();
		this.extras.putAll(map);
	}

	public void setProgress(int progress) {
		this.progress = progress;
	}

	public void setState(DownloadState state) {
		this.state = state;
	}
}
