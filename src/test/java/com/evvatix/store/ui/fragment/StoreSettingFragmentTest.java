/*
 * Drives the settings screen under Robolectric through the shared AppDriver helpers. Each test
 * first loads the store init data and sets the login state, then opens a fragment, and uses follow
 * to pick up the screen that a click navigated to. The main test walks the settings rows from the
 * mine tab, checks the URL argument each web page receives, and checks that the push switch is
 * written to SharedPreferences and read back when the page is reopened. The other tests check that
 * feedback sends a logged-out user to phone login, that the version row offers a newer published
 * version once the splash has loaded it, and that clearing the cache removes both a finished
 * download and a file in the cache folder.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.loginAs;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.storeInit;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.evvatix.store.R;
import com.evvatix.store.StoreApp;
import com.evvatix.store.download.Downloader;
import com.evvatix.store.ui.dialog.Update;
import com.evvatix.store.manager.DataManager;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Settings, reached from the mine tab: the agreements and platform intro from the mine data, about,
 * push settings, feedback and the personalised-referral H5 page.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreSettingFragmentTest {

    /**
     * Reads the address a web page was opened with from its arguments, under the key the web kit
     * reads; most checks below compare only its end, so they do not depend on the host.
     */
    private static String url(StoreWebFragment page) {
        return page.requireArguments().getString("web.kit.url");
    }

    @Test
    public void leadsToTheAgreementsAndSettingPages() {
        storeInit();
        loginAs("player01");
        MainMineFragment mine = open(MainMineFragment.class, null);
        // The settings page takes its agreement rows from the mine data, so the settings entry is
        // clicked only after that data has arrived and the player's name is shown.
        await(() -> texts(mine.requireView()).contains("玩家小明"));
        click(mine.requireView().findViewById(R.id.mineSetting));
        StoreSettingFragment page = follow(StoreSettingFragment.class);
        View root = page.requireView();
        assertTrue(texts(root).contains("用户协议") && texts(root).contains("平台介绍"));
        // laid out again, the rows keep their place
        MainHomeFragmentTest.find(root, v -> v instanceof com.evvatix.store.widget.SettingItemView).forEach(View::requestLayout);
        // Checked again after the relayout requested on the rows, so a row that lost its text when
        // laid out again fails here.
        await(() -> texts(root).contains("平台介绍"));

        click(root.findViewById(R.id.user_agreement));
        StoreWebFragment user = follow(StoreWebFragment.class);
        // The URL is passed as the failure message, so a wrong address shows up in the report.
        assertTrue(url(user), url(user).endsWith("/agree/user"));
        assertEquals("用户协议", user.requireArguments().getString("page.title"));
        click(root.findViewById(R.id.privacy_agreement));
        assertTrue(url(follow(StoreWebFragment.class)).endsWith("/agree/privacy"));
        click(root.findViewById(R.id.platform_introduction));
        assertTrue(url(follow(StoreWebFragment.class)).endsWith("/agree/about"));
        click(root.findViewById(R.id.referral_management));
        // The referral page lives on the application's H5 host; startsWith lets anything appended
        // after the path pass.
        assertTrue(url(follow(StoreWebFragment.class)).startsWith(((StoreApp) RuntimeEnvironment.getApplication()).getH5ApiHost() + "/account/personalized"));
        click(root.findViewById(R.id.feedback));
        // The user is logged in here, so feedback opens directly; feedbackNeedsALogIn covers the
        // logged-out path.
        assertTrue(follow(FeedbackFragment.class) != null);

        click(root.findViewById(R.id.aboutUs));
        AboutStoreFragment about = follow(AboutStoreFragment.class);
        click(about.requireView().findViewById(R.id.privacyPolicy));
        // The about page's privacy link must be exactly the policy URL from the init data, so this
        // check uses equals rather than a suffix.
        assertEquals(DataManager.getStoreInit().protocol.priPolicy, url(follow(StoreWebFragment.class)));

        click(root.findViewById(R.id.pust_setting));
        PushSettingFragment push = follow(PushSettingFragment.class);
        SwitchButton button = push.requireView().findViewById(R.id.sb_pust_open);
        // Reads the stored flag first, defaulting to false, so the test holds whichever state the
        // preference starts in.
        boolean was = SPUtils.getInstance().getBoolean("sp.pust.switch", false);
        assertEquals(was, button.isChecked());
        // A tap on the switch.
        long now = SystemClock.uptimeMillis();
        // A down event and then an up event 50 ms later, both at the switch's centre, make one
        // tap.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, button.getWidth() / 2f, button.getHeight() / 2f, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, button.getWidth() / 2f, button.getHeight() / 2f, 0));
        // Runs up to one second of main-looper work, so whatever the tap posted has run before the
        // preference is read.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(!was, SPUtils.getInstance().getBoolean("sp.pust.switch", false));
        // Opened again, the switch shows what was kept.
        SwitchButton again = open(PushSettingFragment.class, null).requireView().findViewById(R.id.sb_pust_open);
        // A freshly opened push page shows the stored value, not the one the old view held.
        assertEquals(!was, again.isChecked());
    }

    @Test
    public void feedbackNeedsALogIn() {
        storeInit();
        com.evvatix.store.AppDriver.logout();
        StoreSettingFragment page = open(StoreSettingFragment.class, null);
        click(page.requireView().findViewById(R.id.feedback));
        // With no session, the feedback row leads to phone login instead of the feedback page.
        assertTrue(follow(PhoneLoginFragment.class) != null);
    }

    @Test
    public void theVersionTapOffersTheNewerVersion() {
        // Publishes version 1.5.5 before the splash runs; the finally block puts back the 1.5.4
        // entry, so the newer version does not carry over to other tests on the same server.
        server().data().publishVersion(15500, "1.5.5", 15000, false);
        try {
            // the splash loads the store's init data, the latest version with it
            open(SplashFragment.class, SplashFragment.args(false));
            // Waits until the init data carries a latest version that can update; only then does
            // the version row have something to offer.
            await(() -> DataManager.getStoreInit().latest != null && DataManager.getStoreInit().latest.canUpdate());
            StoreSettingFragment page = open(StoreSettingFragment.class, null);
            // No update dialog exists before the tap, so the one found afterwards must have come
            // from the click.
            assertFalse(ShadowDialog.getLatestDialog() instanceof Update);
            click(page.requireView().findViewById(R.id.version));
            await(() -> ShadowDialog.getLatestDialog() instanceof Update && ShadowDialog.getLatestDialog().isShowing());
            // The dialog title carries the published version name.
            assertEquals("发现新版本 1.5.5", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogTitle)).getText().toString());
        } finally {
            server().data().publishVersion(15400, "1.5.4", 15000, false);
        }
    }

    @Test
    public void clearCacheRemovesTheDownloadsAndTheCachedFiles() throws Exception {
        storeInit();
        loginAs("player01");
        DownloadWaitFragmentTest.runDownloadService();
        open(DownloadWaitFragment.class, DownloadFragment.args("105"));
        // Waits for download "105" to finish, so there is a completed entry for clear-cache to
        // remove.
        await(() -> Downloader.find("105") != null && Downloader.find("105").isCompleted());
        // the app's cache folder (the statics keep the first test's app folders in this JVM)
        java.io.File cached = new java.io.File(com.evvatix.store.data.Constant.cachePaths[1], "page-cache.bin");
        // The cache folder may not exist yet in this run, so it is created before the file is
        // written.
        cached.getParentFile().mkdirs();
        // Two MiB of zero bytes, enough to move the size label off "0M".
        java.nio.file.Files.write(cached.toPath(), new byte[2 * 1024 * 1024]);

        StoreSettingFragment page = open(StoreSettingFragment.class, null);
        TextView clear = page.requireView().findViewById(R.id.clearCache);
        // The size is computed after the page opens, so the click waits until the label shows a
        // non-zero size.
        await(() -> !"0M".contentEquals(clear.getText()));
        click(clear);
        await(() -> toast().equals(page.getString(R.string.cache_clear_success)));
        // After the success toast, the label is recomputed back to "0M".
        await(() -> "0M".contentEquals(clear.getText()));
        assertFalse(cached.exists());
        // Clearing also drops the download record, so the downloader no longer knows "105".
        assertNull(Downloader.find("105"));
    }
}
