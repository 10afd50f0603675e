/*
 * Covers the profile page reached from the Mine tab: editing the nickname in a dialog, picking and
 * cropping a new avatar, logging out, and opening the cancel-account web page. setUp logs in a
 * fresh user before each test and keeps its phone, the key for reading that user back from the
 * test server's data. openFromMine opens the Mine tab, waits for it to load the logged-in user,
 * taps the avatar and returns the profile page that follows. The avatar test answers two activity
 * results in turn, the pick and then the crop, with startedForResult finding each started request
 * by its action.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evvatix.base.ui.activity.FragActivity;
import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class UserInfoFragmentTest {

    /**
     * Phone of the user logged in by setUp, used to look that user up in the server's data.
     */
    private String phone;

    @Before
    public void setUp() {
        AppDriver.storeInit();
        phone = AppDriver.loginNewUser();
    }

    /** The profile page as a user reaches it: the Mine tab loads the user, then its avatar opens the page. */
    static UserInfoFragment openFromMine() {
        String account = UserManager.getLoginData().getValue().loginName;
        MainMineFragment mine = AppDriver.open(MainMineFragment.class, null);
        // Waits until the loaded user's account matches the login name, so the avatar tap acts on
        // this user.
        await(() -> account.equals(UserManager.getUser().account));
        click(mine.requireView().findViewById(R.id.mineAvatar));
        return AppDriver.follow(UserInfoFragment.class);
    }

    @Test
    public void changesTheNicknameInItsDialog() {
        UserInfoFragment page = openFromMine();
        click(page.requireView().findViewById(R.id.nickname));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.dialogPositive));
        // Confirming with the nickname unchanged sets the dialog's warning text.
        assertEquals(page.getString(R.string.nickname_not_change), ((TextView) dialog.findViewById(R.id.dialogWarning)).getText().toString());

        ((EditText) dialog.findViewById(R.id.dialogMessage)).setText("新的昵称");
        click(dialog.findViewById(R.id.dialogPositive));
        // The change is checked in three places: in UserManager, in the server's stored user, and
        // on the page.
        await(() -> "新的昵称".equals(UserManager.getUser().nickname));
        assertEquals("新的昵称", server().data().user(phone).get("nickName").getAsString());
        assertTrue(texts(page.requireView()).contains("新的昵称"));
    }

    @Test
    public void uploadsAPickedAndCroppedAvatar() throws IOException {
        // Storage and media permissions are granted up front so the picker path is not held up by
        // a permission check.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        UserInfoFragment page = openFromMine();
        ShadowActivity activity = Shadows.shadowOf(page.requireActivity());
        click(page.requireView().findViewById(R.id.avatar));
        // a menu row of the bottom sheet
        click((View) AppDriver.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), page.getString(R.string.store_picture_text)).getParent());
        // The pick request is looked up by its action, dropping any other started requests queued
        // before it.
        Intent pick = startedForResult(activity, Intent.ACTION_PICK);
        File picture = png(new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png"));
        activity.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppDriver.await(() -> true);

        Intent crop = startedForResult(activity, "com.android.camera.action.CROP");
        // The crop writes to the uri the fragment passed in EXTRA_OUTPUT, so a file is put there
        // before the result is returned, and that result carries no data.
        png(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        activity.receiveResult(crop, Activity.RESULT_OK, null);
        // The upload ends with the server storing a /files/ path for the avatar.
        await(() -> server().data().user(phone).get("avatarPath").getAsString().startsWith("/files/"));
        String stored = server().data().user(phone).get("avatarPath").getAsString();
        java.util.List<java.util.Map<String, String>> updates = server().requests("/updateAvatar");
        // The latest /updateAvatar request sent the same path the server stored.
        assertEquals(stored, updates.get(updates.size() - 1).get("avatar"));
    }

    /** The page the activity started for a result with this action (skipping the ones before it). */
    private static Intent startedForResult(ShadowActivity activity, String action) {
        // Each call to getNextStartedActivityForResult takes an entry off the queue, so requests
        // skipped here cannot be found by a later call.
        for (ShadowActivity.IntentForResult next = activity.getNextStartedActivityForResult(); next != null;
                next = activity.getNextStartedActivityForResult()) {
            if (action.equals(next.intent.getAction())) {
                return next.intent;
            }
        }
        // Reached when the queue runs out without a matching action.
        throw new AssertionError("no " + action + " was started");
    }

    private static File png(File file) throws IOException {
        // Parent directories are made first, since the crop output path may point into a directory
        // that does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a short fixed byte sequence, so the file has non-empty content.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 0});
        }
        return file;
    }

    @Test
    public void logsOutAfterConfirmingAndShowsThePhoneLogIn() {
        UserInfoFragment page = openFromMine();
        click(page.requireView().findViewById(R.id.userLogout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains(page.getString(R.string.user_logout_confirm)));
        click(confirm.findViewById(R.id.dialogPositive));
        // The confirm logs the user out before the assertions run, with no further waiting.
        assertFalse(UserManager.isLogged());
        // The next activity started through the application is the main activity, with the phone
        // log-in fragment as its fragment extra.
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PhoneLoginFragment.class.getName(), next.getStringExtra(FragActivity.BundleKey.fragment));
        assertTrue(page.requireActivity().isFinishing());
    }

    @Test
    public void opensTheServersCancelAccountPage() {
        UserInfoFragment page = openFromMine();
        click(page.requireView().findViewById(R.id.destroy));
        StoreWebFragment web = AppDriver.follow(StoreWebFragment.class);
        // The page's url is read from the argument the web fragment was opened with.
        String url = web.requireArguments().getString("web.kit.url");
        assertTrue(url, url.startsWith("http://localhost:18806/agree/cancel?"));
        // The url carries the current user token as the userToken query parameter.
        assertTrue(url, url.contains("userToken=" + UserManager.getUserToken()));
    }
}
