/*
 * Opens the video viewer twice through AppDriver.open: given a URL, the shot_video player must
 * hold that exact URL; given an empty string, the viewer shows nothing and its hosting activity
 * must already be finishing.
 */
package com.evvatix.store.v1.ui.browser;

import static com.evvatix.store.AppDriver.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evvatix.store.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

@RunWith(RobolectricTestRunner.class)
public class VideoBrowserFragmentTest {

    @Test
    public void playsTheVideoOrClosesWithoutOne() {
        String video = "http://localhost:18801/video/apply-1.mp4";
        VideoBrowserFragment page = open(VideoBrowserFragment.class, VideoBrowserFragment.args(video));
        JCVideoPlayerStandard player = page.requireView().findViewById(R.id.shot_video);
        assertEquals(video, player.url);

        VideoBrowserFragment empty = open(VideoBrowserFragment.class, VideoBrowserFragment.args(""));
        assertTrue(empty.requireActivity().isFinishing());
    }
}
