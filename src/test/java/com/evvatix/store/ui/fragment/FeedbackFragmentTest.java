/*
 * Runs the feedback page end to end. The first submit, made with a type and phone but no text, is
 * turned back. A PNG written to the cache directory is then returned as the result of the gallery
 * pick. After text is added, the second submit must upload the image once and store a feedback row
 * with the chosen type, the phone and the uploaded file's path. The page then closes and the
 * records page opens.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.edits;
import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.loginAs;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.storeInit;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.evvatix.store.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Feedback: a type, text, a phone and a screenshot picked from the gallery go to the store,
 * the image uploaded first; empty text gets the page's own message.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {

    @Test
    public void sendsTextAndAScreenshot() throws Exception {
        storeInit();
        loginAs("player02");
        // The legacy storage permissions and the newer per-media read permissions are both
        // granted, so the gallery pick is not stopped by a permission check on any API level.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        FeedbackFragment page = open(FeedbackFragment.class, null);
        List<EditText> fields = edits(page.requireView());
        // The content field is taken as the first EditText, while the phone field is found by its
        // id.
        EditText content = fields.get(0);
        EditText phone = page.requireView().findViewById(R.id.etQq);
        // Tapping this type is what later makes the stored row's type "举报".
        click(page.requireView().findViewById(R.id.funcReport));
        phone.setText("13900000000");
        click(page.requireView().findViewById(R.id.feedbackSubmit));
        assertEquals("请填写反馈内容", toast());

        // The add tile opens the gallery; the user picks a PNG.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A real 8x8 PNG gives the page an image it can decode and upload.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(page.requireView().findViewById(R.id.imageView));
        ShadowActivity activity = Shadows.shadowOf(page.requireActivity());
        Intent pick = activity.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick result carries a file URI to the PNG, as a gallery would return it.
        activity.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The list may not be laid out yet, so it is checked for null before its adapter is read.
        // A count of 2 is reached once the picked image has joined the grid.
        await(() -> page.requireView().findViewById(R.id.feedbackImages) != null
                && ((androidx.recyclerview.widget.RecyclerView) page.requireView().findViewById(R.id.feedbackImages)).getAdapter().getItemCount() == 2);

        // Uploads are counted just before the submit, so exactly one new upload can be charged to
        // the one picked image.
        int uploads = server().requests("/upload/img").size();
        content.setText("进入游戏后黑屏");
        click(page.requireView().findViewById(R.id.feedbackSubmit));
        await(() -> server().data().rows("feedback").stream().anyMatch(f -> f.get("content").getAsString().equals("进入游戏后黑屏")));
        assertEquals(uploads + 1, server().requests("/upload/img").size());
        // The stored row is matched by its content, because other tests may have sent feedback
        // earlier.
        JsonObject sent = server().data().rows("feedback").stream().filter(f -> f.get("content").getAsString().equals("进入游戏后黑屏")).findFirst().get();
        assertEquals("举报", sent.get("type").getAsString());
        assertEquals("13900000000", sent.get("phone").getAsString());
        // The attachment holds the path returned by the upload, not the local file's path.
        assertTrue(sent.get("attachment").getAsString().startsWith("/files/"));
        // The page closes and the feedback records open: the new one waits to be handled.
        await(() -> page.requireActivity().isFinishing());
        BuySaveCardRecordFragment records = follow(BuySaveCardRecordFragment.class);
        await(() -> texts(records.requireView()).contains("待处理"));
    }
}
