/*
 * Fills the apply form for the game name passed in the arguments, answers each system content
 * picker with a file written to the cache directory, and checks that the picked picture and video
 * each open in their viewer. It then submits and reads the last gameApplications row stored by the
 * AppDriver server, which must carry the form's text and /files/ URLs ending with the picked file
 * names, so both files were uploaded before the application was sent.
 */
package com.evvatix.store.v1.ui.home.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.loginAs;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.evvatix.store.R;
import com.evvatix.store.ui.fragment.ImgBrowserFragment;
import com.evvatix.store.v1.ui.browser.VideoBrowserFragment;
import com.evvatix.store.v1.views.SquareAddImageView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/**
 * Applying for a game the search did not find: the form, a picked picture and video (each opens
 * in its viewer), uploaded and then sent with the application.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyGameFragmentTest {

    /** Answers the system picker the page opened with a file of these bytes. */
    private static void pick(ShadowActivity activity, String name, byte[] bytes) throws IOException {
        // A real file in the cache directory gives the page actual bytes to read and upload.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        // Takes the picker the page started for a result; each call consumes one, so every pick
        // must follow exactly one tap that opens a picker, or picker is null here.
        ShadowActivity.IntentForResult picker = activity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        activity.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        await(() -> true);
    }

    @Test
    public void sendsTheFormWithItsUploadedPictureAndVideo() throws IOException {
        loginAs("player01");
        Bundle args = new Bundle();
        args.putString("gameName", "没有这款");
        ApplyGameFragment page = open(ApplyGameFragment.class, args);
        View root = page.requireView();
        ShadowActivity activity = Shadows.shadowOf(page.requireActivity());
        ((EditText) root.findViewById(R.id.wayEditText)).setText("应用商店");
        ((EditText) root.findViewById(R.id.reasonEditText)).setText("朋友都在玩");

        ViewGroup images = root.findViewById(R.id.imagesLayout);
        // The images layout starts with a single add cell.
        await(() -> images.getChildCount() == 1);
        click(images.getChildAt(0));
        // The bytes only need to form a file the page can read and upload.
        pick(activity, "shot.png", new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 26, '\n', 0, 0, 0, 13});
        // One picture picked: the count goes from 1 to 2 with the picture at index 0, since
        // tapping child 0 next opens the image viewer.
        assertEquals(2, images.getChildCount());
        click(images.getChildAt(0));
        // The viewer opens at index 0, the first picture.
        assertEquals(0, follow(ImgBrowserFragment.class).requireArguments().getInt("index"));

        SquareAddImageView video = root.findViewById(R.id.videoImagView);
        click(video);
        pick(activity, "clip.mp4", new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm'});
        click(video.getPlayButton());
        VideoBrowserFragment player = follow(VideoBrowserFragment.class);
        // Before submission the video viewer receives the picked file's local path, not an
        // uploaded URL.
        assertEquals(new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4").getPath(),
                player.requireArguments().getString(VideoBrowserFragment.BundleKey.video));

        click(root.findViewById(R.id.submitButton));
        await(() -> root.findViewById(R.id.submitSuccessLayout).getVisibility() == View.VISIBLE);
        // The last row is taken because rows from earlier submissions may already be stored.
        List<JsonObject> applied = server().data().rows("gameApplications");
        JsonObject application = applied.get(applied.size() - 1);
        assertEquals("没有这款", application.get("gameName").getAsString());
        assertEquals("应用商店", application.get("source").getAsString());
        // The picture list is stored as one bracketed string; the server puts a prefix before the
        // file name, so a value like [/files/abc-shot.png] matches.
        assertTrue(application.get("imageUrls").getAsString(), application.get("imageUrls").getAsString().matches("\\[/files/\\S+-shot\\.png]"));
        // The video URL carries the same kind of prefix, for example /files/abc-clip.mp4.
        assertTrue(application.get("videoUrl").getAsString(), application.get("videoUrl").getAsString().matches("/files/\\S+-clip\\.mp4"));
    }
}
