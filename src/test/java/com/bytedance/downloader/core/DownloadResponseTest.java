/*
 * Plain JUnit test of DownloadResponse. A new response starts NotStart at progress 0. putExtra
 * keeps only non-empty keys and drops a key that is given an empty value, while putExtras keeps
 * empty values. The copy constructor carries the URL, progress and state but has its own extras,
 * and setExtras replaces all extras rather than merging them.
 */
package com.bytedance.downloader.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Collections;
import java.util.Map;

public class DownloadResponseTest {

    @Test
    public void progressStateAndExtras() {
        DownloadResponse response = new DownloadResponse(new DownloadInfo("http://localhost/game.apk"));
        assertEquals(DownloadState.NotStart, response.getState());
        assertEquals(0, response.getProgress());

        response.setProgress(40);
        response.setState(DownloadState.Downloading);
        response.putExtra("id", "7");
        response.putExtra("gone", "x");
        response.putExtra("gone", "");
        response.putExtra(null, "ignored");
        response.putExtra("", "ignored");
        assertEquals(Collections.singletonMap("id", "7"), response.getExtras());

        DownloadResponse copy = new DownloadResponse(response);
        // Changing the copy's id leaves the original's "7", so the two responses do not share an
        // extras map.
        copy.putExtra("id", "8");
        assertEquals("http://localhost/game.apk", copy.getUrl());
        assertEquals(40, copy.getProgress());
        assertEquals(DownloadState.Downloading, copy.getState());
        assertEquals("7", response.getExtras().get("id"));

        response.putExtras(Collections.singletonMap("empty", ""));
        assertTrue(response.getExtras().containsKey("empty"));
        response.setExtras(Collections.singletonMap("only", "1"));
        Map extras = response.getExtras();
        assertEquals(1, extras.size());
        assertFalse(extras.containsKey("id"));
    }
}
