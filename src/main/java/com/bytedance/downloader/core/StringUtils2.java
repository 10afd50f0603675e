package com.bytedance.downloader.core;

public class StringUtils2 {

	/**
	 * True for null and for the empty string.
	 */
	public static boolean isEmpty(String value) {
		return value == null || value.length() == 0;
	}
}
