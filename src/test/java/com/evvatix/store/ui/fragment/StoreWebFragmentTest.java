/*
 * Exercises StoreWebFragment and SuperWebFragment under Robolectric by finding the WebView inside
 * each page and driving what the page registered on it. The bridge tests call the page's
 * JavaScript interface methods as a page script would, then check the effects: the clipboard,
 * started intents, navigation, reloads, logout and the activity finishing. Link handling goes
 * through the page's WebViewClient, WebChromeClient and DownloadListener, covering dialling, mail,
 * the external-app prompt, load progress, the error page, file choosing and a DownloadManager
 * request. The PostingWebView shadow is installed for the whole class through @Config and records
 * postUrl calls, so a POST address and its body can be checked. Other tests cover the X5 core and
 * going back inside a web page.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.follow;
import static com.evvatix.store.AppDriver.loginAs;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.storeInit;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.AppDriver.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.ClipboardUtils;
import com.evvatix.store.AppDriver;
import com.evvatix.store.StoreApp;
import com.evvatix.store.manager.UserManager;
import com.evvatix.webkit.BaseWebKit;
import com.evvatix.x5web.BaseX5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * The store's web page: it loads the URL it is given and its pages call the appAndroidJS bridge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StoreWebFragmentTest.PostingWebView.class)
public class StoreWebFragmentTest {

    /** The web view inside a page's views (the web kit's core), or null. */
    static WebView webView(View root) {
        // Depth-first search that returns the root itself when it is a WebView, otherwise the
        // first WebView found among the children in child order.
        if (root instanceof WebView) {
            return (WebView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached for a leaf that is not a WebView, or a group with none below it.
        return null;
    }

    private static String h5() {
        // The H5 host configured on the application; every URL in these tests is built on it, so
        // they follow whatever host is set.
        return ((StoreApp) RuntimeEnvironment.getApplication()).getH5ApiHost();
    }

    @Test
    public void loadsThePageAndAnswersItsBridge() {
        storeInit();
        loginAs("player01");
        // args takes the page title, then the URL to load.
        StoreWebFragment page = open(StoreWebFragment.class, StoreWebFragment.args("游戏盒子", h5() + "/h5/box"));
        // The title is the first of the page's texts, ahead of the bar that texts puts between
        // them.
        assertTrue(texts(page.requireView()), texts(page.requireView()).startsWith("游戏盒子|"));
        ShadowWebView web = Shadows.shadowOf(webView(page.requireView()));
        // Loading happens after the view is created, so the URL is read only once something has
        // been loaded.
        await(() -> web.getLastLoadedUrl() != null);
        assertEquals(h5() + "/h5/box", web.getLastLoadedUrl());
        StoreWebFragment bridge = (StoreWebFragment) web.getJavascriptInterface("appAndroidJS");
        // The fragment registers itself as the appAndroidJS interface, so calling methods on it is
        // what a page script's calls reach.
        assertTrue(bridge == page);

        bridge.copyTextJS("kf-10086");
        // The clipboard write is awaited rather than asserted at once.
        await(() -> "kf-10086".contentEquals(ClipboardUtils.getText()));
        assertEquals("复制成功", toast());
        bridge.openUrlByBrowserJS(h5() + "/h5/guide");
        await(() -> true);
        // getNextStartedActivity removes intents in the order they were started, so each bridge
        // call's intent is read right after that call.
        Intent browser = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(h5() + "/h5/guide", browser.getDataString());
        bridge.shareTextJS("游戏盒子 " + h5() + "/h5/box");
        await(() -> true);
        Intent share = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A share goes through a chooser: the outer intent's EXTRA_INTENT holds the send intent,
        // which carries the text in EXTRA_TEXT.
        assertEquals("游戏盒子 " + h5() + "/h5/box", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        bridge.openOtherAppJS("com.example.absent");
        await(() -> true);
        // The package is not installed, so the bridge opens its market details page instead.
        assertEquals("market://details?id=com.example.absent",
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        bridge.bindIdentifyJS();
        await(() -> true);
        // Binding an identity opens the identity-setting page.
        assertTrue(follow(SetIdentifyFragment.class) != null);
        bridge.reloadWebViewJS();
        // Exactly one reload, so the call does not reload twice.
        await(() -> web.getReloadInvocations() == 1);

        bridge.logout();
        await(() -> !UserManager.isLogged());
        bridge.exitWebViewJS();
        // Exiting the web view finishes the host activity.
        await(() -> page.requireActivity().isFinishing());
    }

    @Test
    public void handlesTheLinksThePageFollows() {
        storeInit();
        // No login is needed here; only link handling is checked.
        StoreWebFragment page = open(StoreWebFragment.class, StoreWebFragment.args("游戏攻略", h5() + "/h5/guide"));
        WebView view = webView(page.requireView());
        ShadowWebView web = Shadows.shadowOf(view);
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());

        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "phone://4001234567"));
        Intent dial = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4001234567", dial.getDataString());
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "email://kf@example.com"));
        assertEquals("mailto:kf@example.com", app.getNextStartedActivity().getDataString());

        // Another app's scheme: the user is asked first.
        Intent other = new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://dl/business"));
        // Registers a resolvable activity for the scheme intent, with a label, so the package
        // manager reports an app able to open it.
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.tencent.mm";
        info.activityInfo.name = "com.tencent.mm.ui.LauncherUI";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = "com.tencent.mm";
        info.nonLocalizedLabel = "微信";
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(other, info);
        // The link is claimed, but nothing starts until the user confirms the dialog that asks
        // whether to open the external app.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "weixin://dl/business"));
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("是否打开外部应用？"));
        ask.findViewById(com.evvatix.base.R.id.dialogPositive).performClick();
        // Confirming starts a view intent with the original scheme URI unchanged.
        assertEquals("weixin://dl/business", app.getNextStartedActivity().getDataString());

        // Loading shows its progress; a failed load shows the error page.
        web.getWebChromeClient().onProgressChanged(view, 30);
        ProgressBar progress = page.requireView().findViewById(com.evvatix.base.R.id.webProgress);
        assertEquals(30, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
        web.getWebChromeClient().onProgressChanged(view, 100);
        assertNotEquals(View.VISIBLE, progress.getVisibility());
        web.getWebViewClient().onReceivedError(view, -6, "net::ERR_CONNECTION_REFUSED", h5() + "/h5/guide");
        // A failed main load is reported by running JavaScript in the view that shows the
        // load-failure text.
        assertTrue(web.getLastEvaluatedJavascript().contains("页面加载失败"));

        // A download link: confirmed, it goes to the system's download manager.
        web.getDownloadListener().onDownloadStart(h5() + "/files/guide.pdf", "UA", "attachment; filename=guide.pdf", "application/pdf", 2048);
        android.app.Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()), texts(confirm.getWindow().getDecorView()).contains("guide.pdf"));
        confirm.findViewById(com.evvatix.base.R.id.dialogPositive).performClick();
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals("已开始下载，可在通知栏查看进度", toast());
        // Confirming enqueues exactly one DownloadManager request for the link's URL and shows the
        // download-started toast.
        assertEquals(1, Shadows.shadowOf(downloads).getRequestCount());
        assertEquals(h5() + "/files/guide.pdf", Shadows.shadowOf(Shadows.shadowOf(downloads).getRequest(0)).getUri().toString());
    }

    @Test
    public void theX5CoreLoadsThePage() {
        storeInit();
        // The third argument selects the X5 core instead of the default WebView.
        StoreWebFragment page = open(StoreWebFragment.class, StoreWebFragment.args("游戏盒子", h5() + "/h5/box", BaseWebKit.WebCore.x5Kit));
        // The chosen core is the first child of the page's web container.
        View core = ((ViewGroup) page.requireView().findViewById(com.evvatix.base.R.id.webContainer)).getChildAt(0);
        assertTrue(String.valueOf(core), core instanceof BaseX5WebView);
        assertEquals(h5() + "/h5/box", ((BaseX5WebView) core).getUrl());
    }

    @Test
    public void theBridgeAsksALoggedOutUserToLogInAndSharesToWeChat() {
        storeInit();
        loginAs("player01");
        StoreWebFragment page = open(StoreWebFragment.class, StoreWebFragment.args("游戏盒子", h5() + "/h5/box"));
        // While logged in, the isLogged bridge call leaves the page open.
        page.isLogged();
        await(() -> true);
        assertFalse(page.requireActivity().isFinishing());

        // The page shares a link with its title and icon; here WeChat is not on the phone.
        page.shareUrlToWeChat(h5() + "/h5/box?shareTitle=%E6%B8%B8%E6%88%8F%E7%9B%92%E5%AD%90&shareIcon=" + h5() + "/img/store-logo.png");
        await(() -> page.getString(com.evvatix.store.R.string.wechat_not_installed).equals(toast()));

        AppDriver.logout();
        // Once logged out, the same call finishes the page and starts MainActivity.
        page.isLogged();
        await(() -> page.requireActivity().isFinishing());
        Intent login = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.evvatix.store.ui.activity.MainActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void theFileChooserHandsThePickedFileToThePage() {
        storeInit();
        // Both the older storage permissions and the newer per-media ones are granted up front, so
        // no permission request comes between the chooser call and the picker intent.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO");
        StoreWebFragment page = open(StoreWebFragment.class, StoreWebFragment.args("意见反馈", h5() + "/h5/guide"));
        WebView view = webView(page.requireView());
        // A one-element array, so the callback lambda can store the picked URIs in a local the
        // test reads afterwards.
        Uri[][] picked = {null};
        // Returning true means the page takes the callback and will answer it.
        assertTrue(Shadows.shadowOf(view).getWebChromeClient().onShowFileChooser(view, uris -> picked[0] = uris,
                new WebChromeClient.FileChooserParams() {
                    public int getMode() {
                        return MODE_OPEN;
                    }

                    public String[] getAcceptTypes() {
                        // The accept type the picker intent is expected to carry as its MIME type.
                        return new String[]{"image/*"};
                    }

                    public boolean isCaptureEnabled() {
                        return false;
                    }

                    public CharSequence getTitle() {
                        return null;
                    }

                    public String getFilenameHint() {
                        return null;
                    }

                    public Intent createIntent() {
                        return null;
                    }
                }));
        await(() -> true);
        // The picker is started for a result from the host activity, as an ACTION_GET_CONTENT
        // intent.
        Intent chooser = Shadows.shadowOf(page.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        assertEquals("image/*", chooser.getType());
        // Feeding back RESULT_OK with a content URI passes that URI on to the stored callback.
        Shadows.shadowOf(page.requireActivity()).receiveResult(chooser, android.app.Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertEquals("content://media/external/images/media/7", picked[0][0].toString());
    }

    @Test
    public void postsAPostUrlWithItsFields() {
        storeInit();
        // A URL prefixed with POST: is posted rather than loaded.
        StoreWebFragment page = open(StoreWebFragment.class,
                StoreWebFragment.args("活动报名", "POST:" + h5() + "/h5/box?account=player01&from=app"));
        PostingWebView web = Shadow.extract(webView(page.requireView()));
        await(() -> web.postedUrl != null);
        // The query string is split off: the address keeps only the path, and the fields become
        // the body.
        assertEquals(h5() + "/h5/box", web.postedUrl);
        assertEquals("account=player01&from=app", new String(web.postedData, java.nio.charset.StandardCharsets.UTF_8));
        // the bridge posts no local file, which the web view would load instead
        BaseWebKit bridge = page.requireView().findViewById(com.evvatix.store.R.id.webKitView);
        // A local file URL passed to the bridge's postUrl must not be posted.
        bridge.postUrl("file://" + page.requireContext().getFilesDir() + "/cache.json?from=app");
        ShadowLooper.idleMainLooper();
        // The last posted address is still the page's own, so the file URL was refused.
        assertEquals(h5() + "/h5/box", web.postedUrl);
    }

    /** Robolectric's web view, keeping what the page asks it to post (its own drops postUrl). */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        /**
         * Address and body of the most recent postUrl call; null until the page posts.
         */
        String postedUrl;
        byte[] postedData;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            postedUrl = url;
            postedData = postData;
        }
    }

    @Test
    public void theSuperWebPageLoadsItsUrlAndGoesBackInIt() {
        storeInit();
        // SuperWebFragment.args takes the title and the URL, as StoreWebFragment.args does.
        SuperWebFragment page = open(SuperWebFragment.class, SuperWebFragment.args("游戏攻略", h5() + "/h5/guide"));
        ShadowWebView web = Shadows.shadowOf(webView(page.requireView()));
        await(() -> web.getLastLoadedUrl() != null);
        assertEquals(h5() + "/h5/guide", web.getLastLoadedUrl());
        // the page's bridge (androidCallback) opens web pages, and no local file
        BaseWebKit bridge = page.requireView().findViewById(com.evvatix.store.R.id.webKitView);
        // The bridge refuses a local file URL, so the last loaded URL stays the guide page.
        bridge.loadUrl("file://" + page.requireContext().getFilesDir() + "/cache.json");
        ShadowLooper.idleMainLooper();
        assertEquals(h5() + "/h5/guide", web.getLastLoadedUrl());
        bridge.loadUrl(h5() + "/h5/box");
        await(() -> (h5() + "/h5/box").equals(web.getLastLoadedUrl()));
        // With history reported, the back key should go back inside the page rather than close it.
        web.setCanGoBack(true);
        page.requireActivity().onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
                new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        await(() -> web.getGoBackInvocations() == 1);
        // The back key went back once in the web history, and the activity stayed open.
        assertFalse(page.requireActivity().isFinishing());
    }
}
