/*
 * Wraps a web engine inside a vertical layout with an optional pull-to-refresh header, a stateful
 * loading/content view and a progress bar, and acts as that engine's WebKitCallback. The engine
 * class is chosen by name and built through reflection. Load requests come from Java or from page
 * JavaScript through the bridge named androidCallback; loadUrl normalises them and hands them to
 * the shared webKitEvent. Page events come back through the callback methods and drive the
 * progress bar, refresh state, header tint, downloads, JavaScript dialogs, file choosing,
 * fullscreen views and external app launches. Requests whose URL embeds the application id are
 * served locally by shouldInterceptRequest, which is how loadAsset pages and the injected eval
 * script are delivered. Bridge calls from pages arrive off the UI thread, so those methods post
 * their work to the view.
 */
package com.evvatix.webkit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebResourceResponse;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.R;
import com.evvatix.base.event.OnScrolledListener;
import com.evvatix.base.network.Network;
import com.evvatix.base.ui.dialog.Confirm;
import com.evvatix.base.ui.dialog.Dialog;
import com.evvatix.base.ui.dialog.Editor;
import com.evvatix.base.utils.BaseUtils;
import com.evvatix.base.utils.UIRouter;
import com.evvatix.base.utils.ViewBinding;
import com.evvatix.base.utils.Worker;
import com.evvatix.base.widget.BaseRefreshLayout;
import com.evvatix.base.widget.BaseStatefulLayout;
import com.library.mimetype.MimeType;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class BaseWebKit extends LinearLayout implements WebKitCallback, LifecycleEventObserver {
    /**
     * Hex digits indexed by a nibble value in htmlEncoding, e.g. byte 0x3C yields '3' then 'C'.
     */
    static final String digits = "0123456789ABCDEF";
    /**
     * Package name of the running app; used as a fake host in loadAsset URLs and as the path
     * marker that shouldInterceptRequest looks for.
     */
    public static final String applicationId = AppUtils.getAppPackageName();
    /**
     * Prefix that URLUtil.isAssetUrl recognises; its length is cut off to get the path inside
     * assets.
     */
    public static final String assetPrefix = "file:///android_asset/";
    /**
     * Fallback for input that is neither a URL nor dotted like a host; %s receives the URI-encoded
     * text.
     */
    public static final String searchFormat = "https://m.baidu.com/s?word=%s";
    /**
     * Matches text whose leading run of letters, digits, '_' and '.' contains a dot. For example,
     * "example.com/a" matches and becomes an http URL, while "a b.c" fails because the space comes
     * before any dot.
     */
    public static final String httpUrlRegex = "[a-zA-Z0-9_.]*\\.[a-zA-Z0-9_.]*.*";
    /**
     * Engine class names indexed by a WebCore value. Each class needs a public (WebKitCallback,
     * Context) constructor for getConstructor to find, and its instances are cast to WebKitEvent.
     */
    public static final String[] webCores = {
            "com.evvatix.webview.BaseWebView",
            "com.evvatix.x5web.BaseX5WebView",
    };
    /**
     * Asset path of the script injected after each page finish through evalAssetsJsFile.
     */
    public static final String evalScript = "js/eval.script.js";
    /**
     * JavaScript expression giving the page origin; it is spliced unquoted into the injected
     * script so the page evaluates it.
     */
    public static final String jsDomain = "window.location.protocol +'//' +window.location.host";
    /**
     * Call into the error page's showErrorInfo; the description is placed between single quotes as
     * is and the code as a number.
     */
    public static final String replaceError = "showErrorInfo('%s', %d);";
    /**
     * Wraps HTML for document.write; %s lands inside a double-quoted JS string.
     */
    public static final String emptyHtml = "document.write(\"%s\");";

    /**
     * Picks a download file name. It takes the text after the first '=' of the disposition, cuts
     * it at ';', then trims and unquotes it, e.g. attachment; filename="a b.pdf" gives a b.pdf.
     * With no '=' it uses the URL's last path segment. If that is empty too, it uses the MD5 hex
     * of the URL plus the MIME type's extension.
     */
    public static String matchFilename(String url, String contentDisposition, String mimeType) {
        int length;
        String filename;
        // A null disposition is treated as empty, so the URL path is used.
        String serverFilename = contentDisposition == null ? "" : contentDisposition;
        // The test is > 0, not >= 0, so a disposition starting with '=' also falls back to the
        // URL.
        length = serverFilename.indexOf("=");
        if (length > 0) {
            filename = serverFilename.substring(length + 1);
            if (filename.indexOf(';') >= 0) {
                filename = filename.substring(0, filename.indexOf(';'));
            }
            filename = filename.trim().replace("\"", "");
            // Extended form charset''value: for filename*=UTF-8''%41.txt, the part after the first
            // '=' is UTF-8''%41.txt, and decoding what follows '' gives A.txt.
            if (filename.indexOf("''") >= 0) {
                filename = Uri.decode(filename.substring(filename.indexOf("''") + 2));
            }
        } else {
            filename = Uri.parse(url).getLastPathSegment();
        }
        // Empty also covers a null from getLastPathSegment, e.g. for a URL with no path.
        if (TextUtils.isEmpty(filename)) {
            String extension = MimeType.get().getExtension(mimeType);
            String format = String.format("%s.%s", EncryptUtils.encryptMD5ToString(url), extension);
            filename = format;
        }
        return filename;
    }

    public BaseWebKit(@NonNull Context context) {
        this(context, null);
    }

    public BaseWebKit(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends in onInitView. That call runs after the field initialisers, so
     * defaults such as canRefresh and loadWebCore are already set when the attributes are read.
     */
    public BaseWebKit(@NonNull Context context, @Nullable AttributeSet attrs,
                         int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInitView(context, attrs);
    }

    /**
     * Same as the three-argument form but also passes a default style resource; available from API
     * 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseWebKit(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        onInitView(context, attrs);
    }

    /**
     * Reads the XML attributes, registers the file chooser result handler, inflates the layout and
     * wires each optional child found. It loads wkvLoadUrl last, so the engine created in
     * setWebContainer exists by then.
     */
    private void onInitView(Context context, AttributeSet attrs) {
        TypedArray wkvStyledAttrs = null;
        String wkvLoadUrl = null;

        // wkvWebCore must be 0 or 1; any other index throws ArrayIndexOutOfBoundsException from
        // webCores.
        if (ObjectUtils.isNotEmpty(wkvStyledAttrs = context.obtainStyledAttributes(attrs, R.styleable.BaseWebKit))) {
            wkvLoadUrl = wkvStyledAttrs.getString(R.styleable.BaseWebKit_wkvLoadUrl);
            showProgress = wkvStyledAttrs.getBoolean(R.styleable.BaseWebKit_wkvProgress, showProgress);
            loadWebCore = webCores[wkvStyledAttrs.getInt(R.styleable.BaseWebKit_wkvWebCore, defaultCore)];
            canRefresh = wkvStyledAttrs.getBoolean(R.styleable.BaseWebKit_wkvRefresh, canRefresh);

            wkvStyledAttrs.recycle();
        }

        // When the host is not an AppCompatActivity, fileLauncher stays null and no lifecycle
        // observer is added anywhere in this class.
        activity = BaseUtils.asActivity(context);
        if (activity instanceof AppCompatActivity) {
            // The key includes hashCode, so instances in one activity register under distinct keys
            // as long as their hash codes differ. The result answers the pending fileCallback
            // once, wrapping a single picked Uri in an array or passing null when nothing was
            // picked, and then clears it.
            fileLauncher = ((AppCompatActivity) activity).getActivityResultRegistry().register("webkit.file." + hashCode(),
                    new ActivityResultContracts.GetContent(), uri -> {
                        if (ObjectUtils.isNotEmpty(fileCallback)) {
                            fileCallback.onValue(uri == null ? null : new Uri[]{uri});
                            fileCallback = null;
                        }
                    });
        }

        // Children stack vertically; inflate attaches the layout's views directly to this.
        setOrientation(VERTICAL);
        inflate(context, R.layout.inflate_webkit_layout, this);

        // header gates refreshing, because isRefresh is false without it.
        header = findViewById(R.id.refreshHeader);
        if (ObjectUtils.isNotEmpty(refresh = findViewById(R.id.refreshLayout))) {
            setRefreshLayout(refresh, header);
        }
        if (ObjectUtils.isNotEmpty(stateful = findViewById(R.id.statefulLayout))) {
            setStatefulLayout(stateful);
        }
        if (ObjectUtils.isNotEmpty(loadingBar = findViewById(R.id.webProgress))) {
            setWebProgress(loadingBar);
        }
        // The engine is created here, so webKitEvent stays null if the layout has no webContainer.
        if (ObjectUtils.isNotEmpty(webContainer = findViewById(R.id.webContainer))) {
            setWebContainer(webContainer);
        }

        // Goes through the bridge form of loadUrl, so the load is posted to the UI thread and
        // file: URLs are ignored.
        if (ObjectUtils.isNotEmpty(wkvLoadUrl)) {
            loadUrl(wkvLoadUrl);
        }
    }


    /**
     * Pulling is enabled only when a header exists and canRefresh is set; a pull reloads the
     * engine, and load-more stays off.
     */
    void setRefreshLayout(BaseRefreshLayout refresh, ViewGroup header) {
        refresh.setEnableRefresh(isRefresh());
        refresh.setOnRefreshListener(pull -> onRefresh());
        refresh.setEnableLoadMore(false);
    }

    /**
     * Starts in the loading state; onRefreshSuccess switches to content once a page first
     * finishes.
     */
    void setStatefulLayout(BaseStatefulLayout stateful) {
        stateful.setContentShowed(false);
        stateful.showLoading();
    }

    /**
     * Matches the 0..100 scale that onProgressChanged reports.
     */
    void setWebProgress(ProgressBar loadingBar) {
        loadingBar.setMax(100);
    }

    /**
     * Builds a new engine by reflection and swaps it into the container. It destroys any previous
     * engine and moves the lifecycle observer to the new one. The view is added at index 0, so in
     * the FrameLayout it is drawn beneath the container's other children, and this object is
     * exposed to page scripts as androidCallback. Any failure, such as an unknown class name or a
     * missing constructor, is rethrown as a RuntimeException.
     */
    @SuppressLint("JavascriptInterface")
    void setWebContainer(FrameLayout container) {
        Class<?> webCoreClass = null;
        Constructor<?> constructor = null;

        try {
            // Load web core class.
            webCoreClass = Class.forName(loadWebCore);
            constructor = webCoreClass.getConstructor(WebKitCallback.class, Context.class);
            if (ObjectUtils.isNotEmpty(webKitEvent)) {
                // The old engine's view is removed and the engine destroyed before it is replaced.
                // The observer is removed here and added again below, so it stays registered once.
                container.removeView(webKitEvent.getView());
                webKitEvent.onDestroy();
                if (activity instanceof AppCompatActivity) {
                    ((AppCompatActivity) activity).getLifecycle().removeObserver(this);
                }
            }

            // Common web view settings.
            webKitEvent = (WebKitEvent) constructor.newInstance(this, getContext());
            // -1 is MATCH_PARENT for both dimensions.
            ViewGroup.LayoutParams viewParams = new ViewGroup.LayoutParams(-1, -1);
            webKitEvent.getView().setLayoutParams(viewParams);
            container.addView(webKitEvent.getView(), 0);
            // Registered on every new engine, because the interface belongs to the engine
            // instance.
            addJsInterface("androidCallback", this);

            if (activity instanceof AppCompatActivity) {
                ((AppCompatActivity) activity).getLifecycle().addObserver(this);
            }

        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }

    /**
     * Needs webKitEvent, so it is only usable once construction has created the engine.
     */
    public void addJsInterface(String name, Object object) {
        webKitEvent.addJsInterface(name, object);
    }

    /**
     * The listener receives every scroll from onScrollChanged, after the refresh gating there.
     */
    public void setScrollListener(OnScrolledListener<View> listener) {
        onScroll = listener;
    }

    public void onResume() {
        webKitEvent.onResume();
    }

    public void onPause() {
        webKitEvent.onPause();
    }

    boolean isRefresh() {
        return ObjectUtils.isNotEmpty(header) && canRefresh;
    }

    /**
     * Reloads through the engine; the refresh header is closed later by onRefreshSuccess when the
     * page finishes.
     */
    public void onRefresh() {
        webKitEvent.reload();
    }

    /**
     * Closes any open page dialog first. If an onDownload handler is set, it takes the whole
     * request. Otherwise the bundle fields are read, with empty strings and 0 as defaults, and a
     * confirm dialog shows the source host, file name and size before any download starts.
     */
    @Override
    public void onDownload(Bundle bundle) {
        dismissJsDialog();

        if (ObjectUtils.isNotEmpty(onDownload)) {
            onDownload.onCallback(bundle);
        } else {
            String page = bundle.getString("page.string", "");
            String url = bundle.getString("url.string", "");
            String userAgent = bundle.getString("ua.string", "");
            String description = bundle.getString("desc.string", "");
            String mimetype = bundle.getString("mt.string", "");
            long size = bundle.getLong("size.long", 0L);
            LogUtils.d("Web download request", url, userAgent, description, mimetype, size);

            // The description entry is used as the content disposition when extracting the name.
            String fileName = matchFilename(url, description, mimetype);
            // A size of 0 or less shows the unknown-length text instead of a formatted size.
            String length = size <= 0 ? StringUtils.getString(R.string.base_unknown_length) : BaseUtils.fmtSize(size);
            jsDialog = new Confirm.Builder(activity)
                    .setTitle(StringUtils.getString(R.string.base_from_format, BaseUtils.extraHost(page)))
                    .setMessage(StringUtils.getString(R.string.base_download_info, fileName, length))
                    .setCancelable(true, false)
                    .setNegative(R.string.base_cancel_text, null)
                    .setPositive(R.string.base_download_text, (view, dialog, builder) -> {
                        // The download starts only from the positive button; cancelling leaves
                        // nothing queued.
                        onStartDownload(url, userAgent, fileName, mimetype, size);
                        return true;
                    }).onShow();
        }
    }

    public void onChangeCollapseToolbar(boolean open, int offset) {
        webKitEvent.onChangeCollapseToolbar(open, offset);
    }

    /**
     * Re-evaluated on every scroll: pulling is allowed only within 5 pixels of the top. For
     * example, scrollY 3 enables it and scrollY 10 disables it, so a pull mid-page scrolls the
     * content instead of refreshing.
     */
    @Override
    public void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (ObjectUtils.isNotEmpty(refresh)) {
            refresh.setEnableRefresh(scrollY < 5 && isRefresh());
        }
        // onScroll starts as a no-op, but setScrollListener may store null, hence the check.
        if (ObjectUtils.isNotEmpty(onScroll)) {
            onScroll.onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
        }
    }

    /**
     * Queues the file with the system DownloadManager into the app's external Documents folder. It
     * sends the page's user agent and keeps the notification visible after completion, then shows
     * a short notice.
     */
    @SuppressLint("WrongConstant")
    void onStartDownload(String url, String user, String fileName, String mimetype, long length) {
        // An empty name stops here and nothing is queued.
        if (ObjectUtils.isEmpty(fileName)) return;

        DownloadManager downloadManager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE);
        File destDir = getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        // new File(fileName).getName() keeps only the last path part, e.g. ../x/a.pdf becomes
        // a.pdf, so the file lands directly in destDir.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                .setDestinationUri(Uri.fromFile(new File(destDir, new File(fileName).getName())))
                .addRequestHeader("User-Agent", user)
                .setMimeType(mimetype)
                .setTitle(fileName);

        // The download is allowed whether or not the device is idle or charging.
        request.setRequiresDeviceIdle(false);
        request.setRequiresCharging(false);
        request.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
        );
        request.allowScanningByMediaScanner();
        downloadManager.enqueue(request);

        BaseUtils.bottomShort(StringUtils.getString(R.string.base_notification_download));
    }

    /**
     * Closes the current jsDialog only if it is showing, and reports whether it did.
     */
    boolean dismissJsDialog() {
        if (ObjectUtils.isNotEmpty(jsDialog) && jsDialog.isShowing()) {
            jsDialog.dismiss();
            return true;
        }
        return false;
    }

    /**
     * Injects a script tag whose src is the page origin, then /applicationId/, then jsFile. The
     * applicationId segment is what makes shouldInterceptRequest serve the script locally. The
     * guard skips pages whose href does not start with http, such as file: or data: pages. The
     * callback fires once this wrapper has been evaluated, not after the appended script has
     * loaded.
     */
    void evalJavaScriptFile(String jsFile, OnValueCallback<String, Void> callback) {
        // The domain is a JavaScript expression, so it is concatenated in the script rather than quoted.
        String script = String.format(
                Locale.getDefault(),
                "(function(){" +
                        "  if(window.location.href.indexOf('http') != 0) return;" +
                        "  const jsScript = document.createElement('script');" +
                        "  jsScript.src = %s + '/%s/%s';" +
                        "  jsScript.type = 'text/javascript';" +
                        "  document.body.appendChild(jsScript);" +
                        "  console.log('Android evaluate javascript success.');" +
                        "})();",
                jsDomain, applicationId, jsFile
        );
        webKitEvent.evaluateJavascript(script, callback);
    }

    void evalAssetsJsFile(String jsFile, OnValueCallback<String, Void> callback) {
        String url = assetPrefix + jsFile;
        evalJavaScriptFile(url, callback);
    }

    /**
     * Only ON_DESTROY is handled, so the engine is destroyed together with the host activity.
     */
    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        switch (event) {
            case ON_DESTROY:
                onDestroy();
                break;
        }
    }

    /**
     * Valid indexes into webCores for setWebCore and the wkvWebCore attribute.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @IntDef({
            WebCore.webKit,
            WebCore.x5Kit,
    })
    public @interface WebCore {
        int webKit = 0;
        int x5Kit = 1;
    }

    public boolean canGoBack() {
        return webKitEvent.canGoBack();
    }

    public void onDestroy() {
        webKitEvent.onDestroy();
    }

    /**
     * Switches engines at runtime. setWebContainer destroys the current engine and builds a new
     * one, and the previous URL is not loaded again here.
     */
    public void setWebCore(@WebCore int webCore) {
        loadWebCore = webCores[webCore];
        setWebContainer(webContainer);
    }

    /**
     * Receives the gradient that setStatusBarColor builds from the top of the page.
     */
    public void setTopChanged(OnValueListener<Drawable> topChanged) {
        onTopChanged = topChanged;
    }


    public void loadUrl(String url, Map<String, String> headers) {
        // Empty or null input loads nothing.
        if (ObjectUtils.isEmpty(url)) {
            return;
        }

        // loadUrl("POST:http://localhost?login=xxx&password=xxx")
        if (url.startsWith("POST:")) {
            // postUrl is the bridge method, so the POST is posted to the UI thread and file: URLs
            // are dropped there.
            postUrl(url.substring(5));
            return;
        } else if (url.startsWith("GET:")) {
            url = url.substring(4);
        }

        if (URLUtil.isAssetUrl(url)) {
            loadAsset(url.substring(assetPrefix.length()));
        } else if (URLUtil.isFileUrl(url) || URLUtil.isNetworkUrl(url)) {
            webKitEvent.loadUrl(url, headers);
        } else if (url.matches(httpUrlRegex)) {
            webKitEvent.loadUrl(String.format("http://%s", url), headers);
        } else {
            webKitEvent.loadUrl(String.format(searchFormat, Uri.encode(url)), headers);
        }
    }

    public void loadHtml(String html) {
        loadData(html, "text/html", StandardCharsets.UTF_8.name());
    }

    /**
     * The data is percent-encoded first, so characters such as # or % in the markup reach the
     * engine as %23 and %25.
     */
    public void loadData(String data, String mimeType, String encoding) {
        webKitEvent.loadData(htmlEncoding(data), mimeType, encoding);
    }

    /**
     * Empty paths are ignored.
     */
    public void loadFile(String htmlFile) {
        if (ObjectUtils.isNotEmpty(htmlFile)) {
            loadFile(new File(htmlFile));
        }
    }

    /**
     * Missing files are ignored. The content goes through the bridge loadData, which posts it and
     * uses the html MIME type.
     */
    public void loadFile(File htmlFile) {
        if (ObjectUtils.isNotEmpty(htmlFile) && htmlFile.exists()) {
            loadData(FileIOUtils.readFile2String(htmlFile));
        }
    }


    public void loadAsset(String assetFile) {
        String url = String.format("https://%s/%s%s", applicationId, assetPrefix, assetFile);
        loadUrl(url);
    }

    /**
     * Percent-encodes every character except ASCII letters, digits and . - * _, byte by byte in
     * upper-case hex; a space becomes %20 and < becomes %3C. A valid surrogate pair is encoded
     * together as UTF-8, so an emoji becomes four %XX groups. Other characters use the platform
     * default charset, which on Android is UTF-8, so é becomes %C3%A9.
     */
    private String htmlEncoding(String html) {
        // The extra 16 gives a little headroom, since each escaped character grows to three or
        // more characters.
        StringBuilder out = new StringBuilder(html.length() + 16);
        char c;
        byte[] bytes;
        for (int i = 0; i < html.length(); i++) {
            c = html.charAt(i);
            if (
                    (c >= 'a' && c <= 'z')
                            || (c >= 'A' && c <= 'Z')
                            || (c >= '0' && c <= '9')
                            || ".-*_".indexOf(c) > -1
            ) {
                out.append(c);
            } else {
                if (Character.isHighSurrogate(c) && i + 1 < html.length() && Character.isLowSurrogate(html.charAt(i + 1))) {
                    bytes = html.substring(i, i + 2).getBytes(StandardCharsets.UTF_8);
                    // Skips the low surrogate that was just encoded with its pair.
                    i++;
                } else {
                    bytes = new String(new char[]{c}).getBytes();
                }
                for (byte item : bytes) {
                    out.append('%');
                    // Writes the high nibble, then the low nibble. Masking drops the sign of
                    // negative bytes, e.g. byte -61 (0xC3) gives C and 3.
                    out.append(digits.charAt((item & 0xF0) >> 4));
                    out.append(digits.charAt(item & 0x0F));
                }
            }
        }
        return out.toString();
    }

    Boolean isExternalScheme(String url) {
        if (ObjectUtils.isEmpty(url) || URLUtil.isNetworkUrl(url)) {
            return false;
        }

        String lowerCaseUrl = url.toLowerCase();
        if (lowerCaseUrl.startsWith(Scheme.phone)) {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            dialIntent.setData(Uri.parse("tel:" + url.substring(Scheme.phone.length())));
            UIRouter.toActivity(null, webKitEvent.getView(), dialIntent);
            return true;
        }
        if (lowerCaseUrl.startsWith(Scheme.email)) {
            Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
            mailIntent.setData(Uri.parse("mailto:" + url.substring(Scheme.email.length())));
            UIRouter.toActivity(null, webKitEvent.getView(), mailIntent);
            return true;
        }
        lowerCaseUrl.startsWith(Scheme.copy);
        lowerCaseUrl.startsWith(Scheme.local);
        lowerCaseUrl.startsWith(Scheme.share);

        // Any other scheme goes to isExternalApp, whose two return paths both give true.
        return isExternalApp(url);
    }


    /**
     * Resolves the URL as an ACTION_VIEW intent. With no handler, the URL is still reported as
     * handled, so the engine does not load it. Otherwise, the first handler from another package
     * triggers a confirm dialog showing its label, and the positive button passes the intent to
     * UIRouter.toActivity. If every handler belongs to this app, no dialog appears.
     */
    boolean isExternalApp(String url) {
        PackageManager manager = getContext().getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        List<ResolveInfo> appList = manager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
                        | PackageManager.GET_RESOLVED_FILTER
        );
        LogUtils.d(intent, appList);
        if (ObjectUtils.isEmpty(appList)) {
            return true;
        }

        for (ResolveInfo info : appList) {
            // Handlers inside this app are skipped, and the loop stops after the first outside
            // one.
            if (!ObjectUtils.equals(info.activityInfo.packageName, applicationId)) {
                dismissJsDialog();
                jsDialog = new Confirm.Builder(activity)
                        .setTitle(StringUtils.getString(R.string.base_launch_application))
                        .setMessage(String.valueOf(info.loadLabel(manager)))
                        .setCancelable(true, false)
                        .setPositive(R.string.base_open_text, (view, dialog, builder) -> {
                            UIRouter.toActivity(null, this, intent);
                            return true;
                        })
                        .setNegative(R.string.base_cancel_text, null)
                        .onShow();
                break;
            }
        }

        return true;
    }

    /**
     * Hands the page URL to onJavascript once the eval script wrapper has run.
     */
    void onEvalScriptReady(View view, String url) {
        if (ObjectUtils.isNotEmpty(onJavascript)) {
            onJavascript.onValue(url);
        }
    }

    /**
     * Runs on each page finish. It reveals the content the first time, then re-evaluates whether
     * pulling is enabled and closes the refresh header.
     */
    void onRefreshSuccess() {
        if (ObjectUtils.isNotEmpty(stateful)) {
            if (!stateful.isContentShowed()) {
                stateful.setContentShowed(true);
                stateful.showContent();
            }
        }
        if (ObjectUtils.isNotEmpty(refresh)) {
            refresh.setEnableRefresh(isRefresh());
            refresh.closeHeaderOrFooter();
        }
    }

    /**
     * Tints the header and notifies onTopChanged with a left-to-right gradient of three pixels
     * from row 3 of a snapshot of the page view. It returns early without a view, header or
     * listener, or when the view has no area yet.
     */
    void setStatusBarColor(View view) {
        if (ObjectUtils.isEmpty(view)) return;
        if (ObjectUtils.isEmpty(header)) return;
        // A product of zero or less covers views that have not been laid out.
        if (view.getWidth() * view.getHeight() <= 0) return;
        if (ObjectUtils.isEmpty(onTopChanged)) return;

        int screenWidth = ScreenUtils.getScreenWidth();
        Bitmap webBitmap = BaseUtils.createBitmap(view);
        // A snapshot narrower than the screen would put the right-hand sample outside it, so it is
        // dropped.
        if (webBitmap.getWidth() < screenWidth) {
            webBitmap.recycle();
            return;
        }

        // On a 1080-pixel-wide screen the samples sit at x 1, 540 and 1079, all on row 3.
        int pixel1 = webBitmap.getPixel(1, 3);
        int pixel2 = webBitmap.getPixel(screenWidth / 2, 3);
        int pixel3 = webBitmap.getPixel(screenWidth - 1, 3);
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{pixel1, pixel2, pixel3});

        if (ObjectUtils.isNotEmpty(header)) {
            header.setBackground(background);
        }
        onTopChanged.onValue(background);
        // The bitmap is recycled after sampling; the drawable holds only the three colour ints.
        webBitmap.recycle();
    }

    /**
     * Shows the bar at zero and marks a load in progress, so onPageFinished acts once for this
     * load.
     */
    @Override
    public void onPageStarted(View view, String url, Bitmap favicon) {
        ViewBinding.showView(loadingBar, true);
        if (ObjectUtils.isNotEmpty(loadingBar)) {
            loadingBar.setProgress(0);
        }
        isUrlLoading = true;
    }

    /**
     * Can be reached twice per load, from the engine and from onProgressChanged at 80%, and
     * isUrlLoading lets only the first call through. That call hides the bar, injects the eval
     * script, updates refresh state and samples the header colour twice.
     */
    @Override
    public void onPageFinished(View view, String url) {
        if (isUrlLoading) {
            isUrlLoading = false;
            ViewBinding.showView(loadingBar, false);
            evalAssetsJsFile(evalScript, e -> {
                onEvalScriptReady(view, url);
                return null;
            });
            onRefreshSuccess();

            Worker worker = new Worker() {
                @Override
                public void onRunning() throws Throwable {
                    setStatusBarColor(view);
                }
            };
            // The same sampling runs at 200 ms and again at 1000 ms, so a later repaint of the
            // page top is also picked up.
            view.postDelayed(worker, 200L);
            view.postDelayed(worker, 1000L);
        }
    }

    /**
     * Network URLs are reloaded by this class with a Referer header set to the current page and
     * reported as handled. The exception is the one navigation right after a bridge goBack, which
     * the engine performs itself. Other URLs go to isExternalScheme.
     */
    @Override
    public boolean shouldOverrideUrlLoading(View view, WebKitResourceRequest request) {
        if (URLUtil.isNetworkUrl(request.getUrl())) {
            if (isGoBacking) {
                isGoBacking = false;
                return false;
            }

            // Referer is added to the header map taken from the request before the URL is loaded
            // again.
            Map<String, String> headers = request.getRequestHeaders();
            headers.put("Referer", webKitEvent.getCurrPage());
            webKitEvent.loadUrl(request.getUrl(), headers);
            return true;
        }

        String url = request.getUrl().toString();
        return isExternalScheme(url);
    }

    // WebView 远程加载资源劫持
    @Override
    public WebResourceResponse shouldInterceptRequest(View view, WebKitResourceRequest request) {
        // Serves requests whose URL contains applicationId from local sources. The resource path
        // is the text after applicationId and one more character, and its extension sets the MIME
        // type. Asset paths open from assets for any host. When the host is applicationId itself,
        // an http(s) path is fetched with the shared OkHttp client and an existing local file path
        // is opened, with the file taking precedence. In every other case, and on any exception,
        // it returns null so the engine loads the request normally.
        String url;
        InputStream inputStream;
        WebResourceResponse resp = null;

        try {
            InputStream is = null;
            url = Objects.requireNonNull(request).getUrl();
            if (url.contains(applicationId)) {
                // https://{applicationId}/file://...
                String resourcePath = url.substring(url.indexOf(applicationId) + applicationId.length() + 1);
                String extension = MimeType.getExtensionFromUri(resourcePath);
                String mimetype = MimeType.get().getMimeType(extension);
                LogUtils.d("shouldInterceptRequest", url, mimetype, resourcePath);

                if (URLUtil.isAssetUrl(resourcePath)) {
                    resourcePath = resourcePath.substring(assetPrefix.length());
                    is = view.getContext().getAssets().open(resourcePath);
                }
                boolean ownHost = applicationId.equalsIgnoreCase(Uri.parse(url).getHost());
                if (ownHost && URLUtil.isNetworkUrl(resourcePath)) {
                    okhttp3.Request okReq = new okhttp3.Request.Builder()
                            .url(resourcePath)
                            .build();
                    is = Network.getOkHttp().newCall(okReq).execute().body().byteStream();
                }

                File fileIo = new File(resourcePath);
                inputStream = ownHost && fileIo.exists() ? new FileInputStream(fileIo) : is;

                if (ObjectUtils.isNotEmpty(inputStream)) {
                    // Responses carry status 200, no headers and UTF-8 as the charset, whatever
                    // the resource type.
                    Map<String, String> headers = Collections.emptyMap();
                    resp = new WebResourceResponse(mimetype, StandardCharsets.UTF_8.name(), 200, "OK", headers, inputStream);
                }
            }

        } catch (Throwable errMsg) {
            LogUtils.w(errMsg);
        }

        return resp;
    }

    /**
     * Replaces the document with the bundled error page and then calls its showErrorInfo with the
     * error's description and code. The page is cleared first, and the error HTML is written with
     * CRLF pairs removed so it fits in one JS string. The call is made only after the write has
     * been evaluated. If the asset cannot be read, the failure is only logged.
     */
    @Override
    public void onReceivedError(View webView, WebKitResourceRequest request, WebKitResourceError error) {
        try {
            // Reset html
            evaluateJavascript(String.format(emptyHtml, ""), null);
            evaluateJavascript(String.format(emptyHtml, (
                    ConvertUtils.inputStream2String(
                            webView.getContext().getAssets().open("html/holder/error.html"),
                            StandardCharsets.UTF_8.name()
                    ).replace("\r\n", ""))
            ), html -> {
                // For example, the description timeout with code -8 gives showErrorInfo('timeout',
                // -8);
                String format = String.format(
                        Locale.CHINA,
                        replaceError,
                        error.getDescription(),
                        error.getErrorCode()
                );
                LogUtils.d(format);
                evaluateJavascript(format, msg -> {
                    LogUtils.i("Received error notify success.");
                    return null;
                });
                return null;
            });
        } catch (Throwable throwable) {
            LogUtils.w("Web view load error", request.getUrl(), error.getDescription(), error.getErrorCode());
        }
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {

    }

    /**
     * Drives the bar and treats 80% as finished. Below 80 the bar shows; at 80 or more it hides,
     * and onPageFinished runs with the engine's current page, guarded by isUrlLoading.
     */
    @Override
    public void onProgressChanged(View view, int newProgress) {
        if (ObjectUtils.isNotEmpty(loadingBar)) {
            loadingBar.setProgress(newProgress);
        }
        ViewBinding.showView(loadingBar, newProgress < 80);

        if (newProgress >= 80) {
            onPageFinished(view, webKitEvent.getCurrPage());
        }
    }

    /**
     * Each JS dialog replaces any open one in the single jsDialog slot. For an alert, both buttons
     * settle the result, and a dismissal cancels it, so the page's alert() returns.
     */
    @Override
    public boolean onJsAlert(View webView, String currUrl, String msg, WebKitJsResult result) {
        dismissJsDialog();
        jsDialog = new Confirm.Builder(activity)
                .setTitle(BaseUtils.extraHost(currUrl))
                .setMessage(msg)
                .setCallDismiss(false)
                .setCancelable(true, false)
                .setNegative(R.string.base_close_text, (customDialog, dialog, builder) -> {
                    result.cancel();
                    return true;
                })
                .setPositive(R.string.base_define_text, (view, dialog, builder) -> {
                    result.confirm();
                    return true;
                })
                .setDismiss((dialog, builder) -> {
                    result.cancel();
                    return true;
                }).onShow();
        return true;
    }

    /**
     * The positive button confirms, while the negative button and dismissal cancel, so the page's
     * confirm() sees true only on the positive button.
     */
    @Override
    public boolean onJsConfirm(View webView, String currUrl, String msg, WebKitJsResult result) {
        dismissJsDialog();
        jsDialog = new Confirm.Builder(activity)
                .setTitle(BaseUtils.extraHost(currUrl))
                .setMessage(msg)
                .setCallDismiss(false)
                .setCancelable(true, false)
                .setNegative(R.string.base_cancel_text, (customDialog, dialog, builder) -> {
                    result.cancel();
                    return true;
                })
                .setPositive(R.string.base_define_text, (view, dialog, builder) -> {
                    result.confirm();
                    return true;
                })
                .setDismiss((dialog, builder) -> {
                    result.cancel();
                    return false;
                }).onShow();
        return true;
    }

    /**
     * The positive button passes the editor's text to the page's prompt(); the negative button and
     * dismissal cancel it.
     */
    @Override
    public boolean onJsPrompt(View webView, String currUrl, String msg, String defValue, WebKitJsPromptResult result) {
        dismissJsDialog();
        jsDialog = new Editor.Builder(activity)
                .setCallDismiss(false)
                .setTitle(BaseUtils.extraHost(currUrl))
                .setNegative(R.string.base_cancel_text, (customDialog, dialog, builder) -> {
                    result.cancel();
                    return true;
                })
                .setPositive(R.string.base_define_text, (view, dialog, builder) -> {
                    result.confirm(((Editor) dialog).getContent());
                    return true;
                })
                .setDismiss((dialog, builder) -> {
                    result.cancel();
                    return false;
                }).onShow();
        return true;
    }

    /**
     * Leave confirms unloading; cancel or dismissal keeps the page.
     */
    @Override
    public boolean onJsBeforeUnload(View webView, String currUrl, String msg, WebKitJsResult result) {
        dismissJsDialog();
        jsDialog = new Confirm.Builder(activity)
                .setTitle(BaseUtils.extraHost(currUrl))
                .setMessage(msg)
                .setCallDismiss(false)
                .setCancelable(true, false)
                .setPositive(R.string.base_leave_text, (view, dialog, builder) -> {
                    result.confirm();
                    return true;
                })
                .setNegative(R.string.base_cancel_text, (view, dialog, builder) -> {
                    result.cancel();
                    return true;
                })
                .setDismiss((dialog, builder) -> {
                    result.cancel();
                    return false;
                }).onShow();
        return true;
    }

    /**
     * Requests fine location at runtime and answers the page's origin with the outcome, passing
     * false as the third argument in both cases. A denial also shows a short permission error.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, WebKitGeolocationCallback callback) {
        PermissionUtils.permission("android.permission.ACCESS_FINE_LOCATION")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        callback.invoke(origin, true, false);
                    }

                    @Override
                    public void onDenied() {
                        BaseUtils.centerShort(StringUtils.getString(R.string.base_permission_error));
                        callback.invoke(origin, false, false);
                    }
                }).request();
    }


    @Override
    public boolean onShowFileChooser(View webView, OnValueListener<Uri[]> filePathCallback, WebKitFileChooserParams fileChooserParams) {
        if (ObjectUtils.isNotEmpty(fileCallback)) {
            fileCallback.onValue(null);
        }
        fileCallback = filePathCallback;
        PermissionUtils.permission(
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.READ_MEDIA_IMAGES",
                "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO"
        ).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                String acceptType = null;
                if (ObjectUtils.isNotEmpty(fileChooserParams.getAcceptTypes())) {
                    acceptType = fileChooserParams.getAcceptTypes()[0];
                }
                if (acceptType != null && acceptType.trim().startsWith(".")) {
                    acceptType = MimeType.get().getMimeType(acceptType.trim().substring(1));
                }
                if (ObjectUtils.isEmpty(acceptType)) {
                    acceptType = "*/*";
                }
                fileLauncher.launch(acceptType);
            }

            @Override
            public void onDenied() {
                BaseUtils.centerShort(StringUtils.getString(R.string.base_permission_error));
                // On denial the page gets null, so its chooser completes.
                fileCallback.onValue(null);
                fileCallback = null;
            }
        }).request();
        return true;
    }

    /**
     * Removes the fullscreen view from the activity's content root and restores orientation and
     * window flags.
     */
    @Override
    public void onHideCustomView() {
        if (ObjectUtils.isNotEmpty(customView)) {
            ViewGroup viewGroup = activity.findViewById(android.R.id.content);
            viewGroup.removeView(customView);

            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            customView = null;
        }
    }

    /**
     * Shows the engine's fullscreen view over the activity content with the FULLSCREEN flag; a
     * request while one is already shown is ignored.
     */
    @Override
    public void onShowCustomView(View view, WebKitCustomViewCallback callback) {
        if (ObjectUtils.isEmpty(customView)) {
            customView = view;
            ViewGroup viewGroup = activity.findViewById(android.R.id.content);
            viewGroup.addView(customView, new FrameLayout.LayoutParams(-1, -1));

            activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * The value is only stored and takes effect at the next isRefresh check, such as the next
     * scroll or page finish.
     */
    public void setRefreshEnable(boolean enable) {
        canRefresh = enable;
    }


    /**
     * callback may be null, as onReceivedError passes when clearing the page.
     */
    public void evaluateJavascript(String code, OnValueCallback<String, Void> callback) {
        webKitEvent.evaluateJavascript(code, callback);
    }

    /**
     * Bridge entry that Java code also uses. The load is posted to the UI thread, where the
     * two-argument loadUrl applies the normalising rules with no extra headers.
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void loadUrl(String loadUrl) {
        LogUtils.d(loadUrl);
        // Pages reach this through the bridge, so local files stay out of their reach.
        if (URLUtil.isFileUrl(loadUrl)) return;
        post(new Worker() {

            @Override
            public void onRunning() throws Throwable {
                loadUrl(loadUrl, Collections.emptyMap());
            }
        });
    }


    /**
     * Bridge entry that loads an HTML string through the percent-encoding loadData on the UI
     * thread, with the html MIME type and UTF-8.
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void loadData(String data) {
        String mimetype = MimeType.get().getMimeType("html");
        post(new Worker() {
            @Override
            public void onRunning() throws Throwable {
                loadData(data, mimetype, StandardCharsets.UTF_8.name());
            }
        });
    }


    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void postUrl(String postUrl) {
        // WebView loads a URL that is not a network one instead of posting it: no local files.
        if (ObjectUtils.isEmpty(postUrl) || URLUtil.isFileUrl(postUrl)) return;

        post(new Worker() {
            @Override
            public void onRunning() throws Throwable {
                if (!postUrl.contains("?")) {
                    webKitEvent.postUrl(postUrl, new byte[0]);
                } else {
                    String params = postUrl.substring(postUrl.indexOf("?") + 1);
                    String url = postUrl.substring(0, postUrl.indexOf("?"));
                    webKitEvent.postUrl(url, params.getBytes());
                }
            }
        });
    }


    /**
     * Uses the refresh layout's autoRefresh when one exists; otherwise it reloads the engine
     * directly.
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void reload() {
        post(new Worker() {
            @Override
            public void onRunning() throws Throwable {
                if (ObjectUtils.isNotEmpty(refresh)) {
                    refresh.autoRefresh();
                } else {
                    onRefresh();
                }
            }
        });
    }

    /**
     * Sets isGoBacking before going back, so shouldOverrideUrlLoading lets the next network
     * navigation through unchanged. Nothing happens when there is no history.
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void goBack() {
        post(new Worker() {
            @Override
            public void onRunning() throws Throwable {
                if (webKitEvent.canGoBack()) {
                    isGoBacking = true;
                    webKitEvent.goBack();
                }
            }
        });
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public void goForward() {
        post(new Worker() {
            @Override
            public void onRunning() throws Throwable {
                webKitEvent.goForward();
            }
        });
    }

    /**
     * Lets page scripts read the package name that shouldInterceptRequest matches in URLs.
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    public String getPackage() {
        return applicationId;
    }

    /**
     * Index of the engine used when wkvWebCore is absent.
     */
    private final int defaultCore = WebCore.webKit;
    private boolean showProgress = true;
    /**
     * Set by wkvRefresh or setRefreshEnable, and combined with header presence in isRefresh.
     */
    private boolean canRefresh = true;
    /**
     * Class name of the engine that setWebContainer builds next.
     */
    private String loadWebCore = webCores[defaultCore];

    private ProgressBar loadingBar;
    private BaseStatefulLayout stateful;
    private BaseRefreshLayout refresh;
    private ViewGroup header;
    private FrameLayout webContainer;
    /**
     * Null unless the host is an AppCompatActivity.
     */
    private ActivityResultLauncher<String> fileLauncher;

    private OnValueListener<String> onJavascript;
    /**
     * Pending file chooser answer; cleared after the result handler or a permission denial answers
     * it.
     */
    private OnValueListener<Uri[]> fileCallback;
    /**
     * Defaults to a no-op listener.
     */
    private OnScrolledListener<View> onScroll = (v, x, y, oldX, oldY) -> {
    };
    /**
     * When set, it takes over download requests in onDownload entirely.
     */
    private OnValueCallback<Bundle, Boolean> onDownload;
    private OnValueListener<Drawable> onTopChanged;

    /**
     * Single slot for the dialog shown for page events; each new dialog closes the previous one
     * through dismissJsDialog.
     */
    Dialog<?, ?> jsDialog;
    /**
     * Non-null while a fullscreen view is shown.
     */
    private View customView;
    private Activity activity;

    /**
     * True from page start until the first finish signal for that load.
     */
    private boolean isUrlLoading = false;
    /**
     * True between a bridge goBack and the next network URL seen in shouldOverrideUrlLoading.
     */
    private boolean isGoBacking = false;

    /**
     * Created in setWebContainer and null before that; most public methods delegate to it.
     */
    protected WebKitEvent webKitEvent;

    /**
     * Bundle key names for an engine choice and a URL.
     */
    public interface BundleKey {
        public static final String loadCore = "web.kit.core";
        public static final String loadUrl = "web.kit.url";
    }

    /**
     * URL prefixes checked by isExternalScheme; phone and email become tel: and mailto: intents.
     */
    interface Scheme {
        public static final String copy = "copy://";
        public static final String local = "local://";
        public static final String share = "share://";
        public static final String phone = "phone://";
        public static final String email = "email://";
    }
}
