/*
 * Static helpers for the store app: gathering device and environment data into EnvData, resolving
 * the install channel, choosing a storage workspace, labelling download tasks and handling small
 * string, HTML, URL and media-size jobs. requestSysEnvParams is the entry point for environment
 * data. It reads the user agent on the calling thread, fills the other fields on the IO pool, and
 * finishes by polling for the OAID, which is the only step that calls the listener. getDeviceId,
 * getUUID and getWorkspace share files and prefs, and getApkChannel caches its answer in its own
 * prefs file.
 */
package com.evvatix.store.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.evvatix.base.event.OnValueListener;
import com.evvatix.base.utils.BaseUtils;
import com.evvatix.base.utils.Worker;
import com.evvatix.store.R;
import com.evvatix.store.StoreApp;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.data.Constant;
import com.evvatix.store.data.EnvData;
import com.evvatix.store.download.Downloader;
import com.evvatix.store.download.bean.Task;
import com.evvatix.store.download.data.State;
import com.evvatix.store.manager.DataManager;
import com.brplug.bytedance.hume.readapk.HumeSDK;
import com.brplug.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.brplug.meituan.android.walle.PayloadReader;
import com.brplug.oaid.MdidSdkCore;
import com.bumptech.glide.Glide;
import com.kwai.monitor.payload.TurboHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

public class StoreUtils extends BaseUtils {
    /**
     * Shared preferences file "store.app", kept apart from the "store.env" and "evvatix.channel"
     * files used further down.
     */
    public static SPUtils getAppSP() {
        return SPUtils.getInstance("store.app");
    }

    private static final String dbName = "evvatix_store";
    /**
     * Pref key under which getApkChannel caches the resolved channel in the "evvatix.channel"
     * file.
     */
    private static final String jmyChannelKey = "jmy_channel_key";

    private static SQLiteDatabase database;

    /**
     * EnvData's OAID acts as a small state machine. Empty means not requested, "loading" means a
     * request is in flight, and any other value is final, including "unknown" when the SDK returns
     * nothing. A caller that finds "loading" re-checks every 250 ms on the UI thread instead of
     * starting a second SDK request. The only call the listener receives is onValue(true), made
     * once a final value exists.
     */
    private static void requestSysEnvOAID(OnValueListener<Boolean> listener) {
        String oaid = EnvData.getInstance().getAndroidOaid();
        if (TextUtils.equals(oaid, "loading")) {
            ThreadUtils.runOnUiThreadDelayed(new Worker() {
                @Override
                public void onRunning() throws Throwable {
                    requestSysEnvOAID( listener );
                }
            }, 250);
            return;
        }
        if (ObjectUtils.isNotEmpty(oaid)) {
            if (ObjectUtils.isNotEmpty(listener))
                listener.onValue(true);
            return;
        }
        // The sentinel is set before InitSdk25 starts, so calls that arrive meanwhile take the
        // polling branch above.
        EnvData.getInstance().setAndroidOaid("loading");
        MdidSdkCore.InitSdk25(Utils.getApp(), true, (b, idSupplier) -> {
            EnvData.getInstance().setAndroidOaid(ObjectUtils.isEmpty(idSupplier.getOAID()) ? "unknown" : idSupplier.getOAID());
            LogUtils.d(EnvData.getInstance().getAndroidOaid());
            // The recursive call now sees a final value and notifies the listener.
            requestSysEnvOAID( listener );
        });
    }

    /**
     * Gathers every device and environment field into EnvData, then waits for the OAID before it
     * reports back through the listener.
     */
    public static void requestSysEnvParams(OnValueListener<Boolean> listener) {
        // The user agent is read here, outside the IO pool, because a WebView has to be created on
        // a Looper thread, normally the main one.
        EnvData.getInstance().setUserAgent(getWebViewUA(Utils.getApp()));
        ThreadUtils.getIoPool().submit(new Worker() {
            @Override
            public void onRunning() throws Throwable {
                EnvData.getInstance().setAndroidImei(DeviceIdentifier.getIMEI(Utils.getApp()));
                EnvData.getInstance().setAndroidId(DeviceIdentifier.getAndroidID(Utils.getApp()));
                // Walle payload block id
                EnvData.getInstance().setChannelCode(getApkChannel(Constant.walleIdKey));
                EnvData.getInstance().setDeviceId(StoreUtils.getDeviceId());
                EnvData.getInstance().setMacAddress(StoreUtils.getMacAddress());
                EnvData.getInstance().setNetworkMode(getNetworkMode().value());
                EnvData.getInstance().setSimulator(isSimulator(null) ? 1 : 0);
                EnvData.getInstance().setVersionName(AppUtils.getAppVersionName());
                EnvData.getInstance().setVersionCode(AppUtils.getAppVersionCode());
                EnvData.getInstance().setProxyMode(isProxyMode());
                requestSysEnvOAID( listener );
            }
        });
    }

    /**
     * Pulls the file name out of a Content-Disposition header. For example, attachment;
     * filename="game.apk"; is URL-decoded, then cut after "filename=" to "game.apk";. Dropping the
     * semicolons and the outer quotes leaves game.apk. The match is found in a lower-cased copy
     * but cut from the decoded text, so the name keeps its case. Returns null when no filename= is
     * present.
     */
    public static String getContentDisposition(String contentDisposition) {
        String decodeContentDisposition = decodeUrl(contentDisposition);
        String checkText = fmtNull(decodeContentDisposition).toLowerCase();
        if (checkText.contains("filename=")) {
            String psu = decodeContentDisposition.substring(checkText.indexOf("filename=") + 9);
            return psu.replaceAll(";", "").replaceAll("^[\"|']|[\"|']$", "");
        }
        return null;
    }

    /**
     * Parses any value's string form as a long after trimming. " 42 " gives 42, while null (which
     * becomes "null"), "" or "4.2" all fall back to 0.
     */
    public static long fmtLong(Object value) {
        try {
            return Long.parseLong(String.valueOf(value).trim());
        } catch (Exception ignored) {
        }
        return 0;
    }

    /**
     * Resolves each source against the file domain and preloads it through Glide, so the images
     * are cached before a view asks for them.
     */
    public static void perLoadImage(String... sources) {
        for (String source : sources)
            glide(Glide.with(Utils.getApp())
                    .load(fmtUrl(source))).preload();
    }

    public static String fmtUrl(String url) {
        return fmtUrl(DataManager.getStoreInit().common.fileDomain, url);
    }

    /**
     * Strips trailing zeros, then a trailing dot, but only when a dot appears after index 0.
     * "1.50" becomes "1.5", "2.00" becomes "2", and "100" has no dot, so it stays as it is.
     */
    public static String subZeroAndDot(String s) {
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    public static boolean isSimulator(BREmulator.OnDeviceListener listener) {
        return BREmulator.getInstance().isSimulator(Utils.getApp(), listener);
    }

    /**
     * Builds a throwaway WebView only to read the default user agent, then destroys it at once.
     */
    public static String getWebViewUA(Context context) {
        WebView webView = new WebView(context);
        String ua = webView.getSettings().getUserAgentString();
        webView.destroy();
        return ua;
    }

    /**
     * Ethernet is reported as wifi. Unknown, no network and any unlisted type all map to none.
     */
    public static NetworkMode getNetworkMode() {
        NetworkUtils.NetworkType type = NetworkUtils.getNetworkType();
        switch (type) {
            case NETWORK_WIFI:
                return NetworkMode.wifi;
            case NETWORK_2G:
                return NetworkMode.$2g;
            case NETWORK_3G:
                return NetworkMode.$3g;
            case NETWORK_4G:
                return NetworkMode.$4g;
            case NETWORK_5G:
                return NetworkMode.$5g;
            case NETWORK_ETHERNET:
                return NetworkMode.wifi;
            case NETWORK_UNKNOWN:
            case NETWORK_NO:
            default:
                return NetworkMode.none;
        }
    }

    /**
     * A password is accepted on length alone: it must be non-empty and at least 6 characters.
     */
    public static boolean isPassword(String password) {
        return ObjectUtils.isNotEmpty(password) && password.length() >= 6;
    }

    public static String decodeUrl(String content) {
        try {
            // If decoding throws, the input is returned unchanged.
            content = Uri.decode(content);
        } catch (Exception ignored) {
        }
        return content;
    }

    public static String extraFileNameFromUrl(String url) {
        if (ObjectUtils.isEmpty(url))
            return "";
        url = decodeUrl(url);
        if (url.contains("?"))
            url = url.substring(0, url.indexOf("?"));
        if (url.contains("/"))
            url = url.substring(url.lastIndexOf("/") + 1);
        return url;
    }

    /**
     * Tries two ways to name the package that launched the activity. First it asks the hidden
     * ActivityManager service for the launching uid through reflection and returns the first
     * package mapped to that uid. If that fails, it reads Activity's private mReferrer field.
     * Returns null if both throw.
     */
    public static String launchReferrer(Activity activity) {
        try {
            Object singleton = ActivityManager.class.getMethod("getService").invoke(null); //先获取到这个对象
            IBinder token = (IBinder) Activity.class.getMethod("getActivityToken").invoke(activity); //获取IBinder类型的token
            int uid = (int) Objects.requireNonNull(singleton).getClass().getMethod("getLaunchedFromUid", IBinder.class).invoke(singleton, token);//最后重 要的来了，来获取调起方的uid
            return activity.getPackageManager().getPackagesForUid(uid)[0];//通过uid找到包名
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        try {
            Field mReferrerField = Activity.class.getDeclaredField("mReferrer");
            mReferrerField.setAccessible(true);
            return (String) mReferrerField.get(activity);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    static String getMacAddress() {
        return new BRMacAddr().get(Utils.getApp());
    }

    /**
     * Every id starts with "ll_" and then takes the first source available: the telephony device
     * id, or "sn" plus the SIM serial, or "uuid" plus the persisted UUID. Any failure in the
     * telephony calls, for example a missing permission, is logged and falls through to the UUID
     * form, such as "ll_uuid" followed by a random UUID.
     */
    public static String getDeviceId() {
        StringBuilder deviceId = new StringBuilder("ll_");
        try {

            TelephonyManager tm = (TelephonyManager) Utils.getApp().getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm.getDeviceId();
            if (ObjectUtils.isNotEmpty(id)) {
                deviceId.append(id);
                return deviceId.toString();
            }
            id = tm.getSimSerialNumber();
            if (ObjectUtils.isNotEmpty(id)) {
                deviceId.append("sn").append(id);
                return deviceId.toString();
            }
        } catch (Throwable t) {
            LogUtils.w(t, "Get failed");
        }
        deviceId.append("uuid").append(getUUID());
        return deviceId.toString();
    }

    /**
     * Returns false on the first permission not granted. With no arguments it returns true.
     */
    public static boolean hasPermission(String... permissions) {
        for (String permission : permissions)
            if (Utils.getApp().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        return true;
    }

    /**
     * Directory "brstore/" plus the MD2 hex of the API host under public external storage, so each
     * API host gets its own folder.
     */
    private static File getPublicDir() {
        String pn = EncryptUtils.encryptMD2ToString(((StoreApp) Utils.getApp()).getApiHost());
        return Environment.getExternalStoragePublicDirectory("brstore/" + pn);
    }

    /**
     * True only when storage is mounted, both storage permissions are granted and the public
     * folder exists or can be created.
     */
    private static boolean isExternalWritable() {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            return false;
        if (!hasPermission("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"))
            return false;
        File dir = getPublicDir();
        return dir.exists() || dir.mkdirs();
    }

    /**
     * Prefers the public folder, and otherwise uses the same relative path under the app-specific
     * external files dir. If that directory can't be made, the failure is only logged, and the
     * returned File may be null.
     */
    public static File getWorkspace() {
        if (isExternalWritable())
            return getPublicDir();
        String pn = EncryptUtils.encryptMD2ToString(((StoreApp) Utils.getApp()).getApiHost());
        File dir = Utils.getApp().getExternalFilesDir("brstore/" + pn);
        if (ObjectUtils.isEmpty(dir) || !dir.exists() && !dir.mkdirs())
            LogUtils.w("Failed to create: " + dir);
        return dir;
    }

    /**
     * Lookup order: the "uuid" pref, then a ".device" file in the external storage root, which is
     * created and filled with a random UUID when empty. If the file can't be created, the same
     * name is tried next to the workspace's parent. Only the last fallback, a fresh random UUID
     * after a read or write error, is written to the pref. A successful file read is therefore
     * repeated on each call.
     */
    private static String getUUID() {
        SPUtils sp = SPUtils.getInstance("store.env");
        String uuid = sp.getString("uuid");
        if (ObjectUtils.isNotEmpty(uuid))
            return uuid;
        File cache = new File(Environment.getExternalStorageDirectory(), ".device");
        try {
            if (!cache.exists())
                cache.createNewFile();
        } catch (Throwable e) {
            LogUtils.w(e);
            cache = new File(getWorkspace().getParent(), ".device");
        }
        try {
            if (!cache.exists() || cache.length() == 0) {
                OutputStream os = new FileOutputStream(cache);
                os.write(UUID.randomUUID().toString().getBytes());
                CloseUtils.closeIO(os);
            }
            InputStream is = new FileInputStream(cache);
            uuid = ConvertUtils.inputStream2String(is, StandardCharsets.UTF_8.name());
            CloseUtils.closeIO(is);
            return uuid;
        } catch (Throwable t) {
            LogUtils.w(t, "Read error");
            uuid = UUID.randomUUID().toString();
            sp.put("uuid", uuid);
            return uuid;
        }
    }

    /**
     * An empty result is turned into an exception so that it takes the same log-and-null path as a
     * failed read.
     */
    public static String getNotesChannel(Context context) {
        try {
            String channel = BRRemark.getChannel(context);
            if (ObjectUtils.isEmpty(channel))
                throw new NullPointerException("Apk notes");
            return channel;
        } catch (Throwable t) {
            LogUtils.w(t, "Read error");
        }
        return null;
    }

    /**
     * Treats an empty channel or the literal "bytedance_hume" as no channel and falls back to
     * getNotesChannel.
     */
    public static String getHumeChannel(Context context) {
        try {
            String channel = HumeSDK.getChannel(context);
            if (ObjectUtils.isEmpty(channel) || channel.equals("bytedance_hume"))
                throw new NullPointerException("Hume channelLog");
            return channel;
        } catch (Throwable t) {
            LogUtils.w(t, "Read error");
        }
        return getNotesChannel(context);
    }

    /**
     * Reads the Walle payload stored under channelKey in the app's own APK. When it is missing,
     * the fallback already runs Hume and then the notes channel.
     */
    public static String getWalleChannel(Context context, int channelKey) {
        try {
            byte[] payload = PayloadReader.get(getApkFile(context), channelKey);
            if (ObjectUtils.isEmpty(payload))
                throw new NullPointerException("Walle channelLog.");
            return new String(payload);
        } catch (Throwable t) {
            LogUtils.w(t, "Read error");
        }
        return getHumeChannel(context);
    }

    /**
     * The first non-empty source wins, in this order: the value cached in "evvatix.channel" prefs,
     * ChannelV2Picker, the Walle payload (tried only when channelKey is non-zero), Hume, then
     * TurboHelper. The result is cached, so later calls skip every reader.
     */
    public static String getApkChannel(int channelKey) {
        String channel = SPUtils.getInstance("evvatix.channel").getString(jmyChannelKey);
        if (channel != null && !channel.isEmpty()) return channel;
        channel = ChannelV2Picker.getChannel(Utils.getApp());
        if ((channel == null || channel.isEmpty()) && channelKey != 0) {
            // Because getWalleChannel falls back on its own, a Walle miss has already tried Hume
            // and the notes channel here. The Hume step below then runs only when all of those
            // came back empty.
            channel = StoreUtils.getWalleChannel(Utils.getApp(), channelKey);
        }
        if (channel == null || channel.isEmpty()) {
            channel = StoreUtils.getHumeChannel(Utils.getApp());
        }
        if (channel == null || channel.isEmpty()) {
            channel = TurboHelper.getChannel(Utils.getApp());
        }
        // An empty result is stored as well, but it fails the non-empty check at the top, so the
        // whole chain runs again on the next call.
        SPUtils.getInstance("evvatix.channel").put(jmyChannelKey, channel);
        return channel;
    }

    /**
     * Finds the installed APK path through reflection, trying publicSourceDir, then sourceDir,
     * then getPackageCodePath. Returns null when all three are empty.
     */
    private static File getApkFile(Context mContext) throws Throwable {
        Class<?> contextCls = Class.forName("android.content.Context");
        Class<?> applicationInfoCls = Class.forName("android.content.pm.ApplicationInfo");
        Object applicationInfo = contextCls.getMethod("getApplicationInfo").invoke(mContext);
        String apkPath = (String) applicationInfoCls.getField("publicSourceDir").get(applicationInfo);
        if (ObjectUtils.isEmpty(apkPath)) {
            apkPath = (String) applicationInfoCls.getField("sourceDir").get(applicationInfo);
        }
        if (ObjectUtils.isEmpty(apkPath)) {
            apkPath = (String) contextCls.getMethod("getPackageCodePath").invoke(mContext);
        }
        if (ObjectUtils.isEmpty(apkPath)) return null;
        return new File(apkPath);
    }

    /**
     * Reads the JVM proxy properties. A missing port is treated as -1, so proxy mode needs both a
     * host and a port set.
     */
    public static boolean isProxyMode() {
        String ip = System.getProperty("http.proxyHost");
        String port = System.getProperty("http.proxyPort");
        int p = Integer.parseInt(port != null ? port : "-1");
        return !TextUtils.isEmpty(ip) && p != -1;
    }

    /**
     * Cloud play takes precedence when isOnline is "1" and cloudGameId is neither null nor "". If
     * several tasks share the game id, the last one found decides the label. With no task, the
     * plain download text is shown.
     */
    public static String getTaskStateName(StoreGame game) {
        if ("1".equals(game.isOnline) && ObjectUtils.isNotEmpty(game.cloudGameId)) {
            return StringUtils.getString(R.string.cloud_play);
        }
        Task tmpTask = null;
        for (Task task : Downloader.getTasks()) {
            if (task.getGameId().equals(game.id)) {
                tmpTask = task;
            }
        }
        if (tmpTask != null) {
            // The complete state splits on whether the package is installed yet. Every state not
            // listed, such as a running or waiting download, shows the pause label.
            switch (tmpTask.getState()) {
                case State.complete: // downloaded
                    if (AppUtils.isAppInstalled(tmpTask.getPkg())) {
                        return StringUtils.getString(R.string.download_event_launch);
                    } else {
                        return StringUtils.getString(R.string.download_event_install);
                    }
                case State.paused: // paused
                    return StringUtils.getString(R.string.download_event_resume);
                case State.error: // failed
                    return StringUtils.getString(R.string.download_event_retry);
                default:
                    return StringUtils.getString(R.string.download_event_pause);
            }
        }
        return StringUtils.getString(R.string.store_download_text);
    }

    /**
     * Hands a finished task to the downloader's installer while its package is not installed, and
     * otherwise just launches the app.
     */
    public static void onInstallOrLaunchTask(Task task) {
        if (!AppUtils.isAppInstalled(task.getPkg())) {
            Downloader.onInstall(task);
        } else {
            AppUtils.launchApp(task.getPkg());
        }
    }

    /**
     * Hashes only the first signing certificate. If the package lookup fails it returns "".
     */
    public static String getSignMD5(Context mContext) {
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signs = packageInfo.signatures;
            Signature sign = signs[0];
            return encryptionMD5(sign.toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 将签名字符串转换成需要的32位签名
     *
     * @param paramArrayOfByte 签名byte数组
     * @return 32位签名字符串
     */
    public static String encryptionMD5(byte[] paramArrayOfByte) {
        // Each digest byte becomes two lowercase hex characters, with a zero padded in front when
        // needed, so 0x0a gives "0a". The 16 MD5 bytes give a 32-character string. If MD5 is
        // unavailable, the empty buffer is returned.
        StringBuffer localStringBuffer = new StringBuffer();
        try {
            MessageDigest localMessageDigest = MessageDigest.getInstance("MD5");
            localMessageDigest.reset();
            localMessageDigest.update(paramArrayOfByte);
            byte[] arrayOfByte = localMessageDigest.digest();
            for (int i = 0; i < arrayOfByte.length; i++) {
                if (Integer.toHexString(0xFF & arrayOfByte[i]).length() == 1) {
                    localStringBuffer.append("0").append(Integer.toHexString(0xFF & arrayOfByte[i]));
                } else {
                    localStringBuffer.append(Integer.toHexString(0xFF & arrayOfByte[i]));
                }
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return localStringBuffer.toString();
    }


    /**
     * Wraps the article in a fixed mobile page with a viewport and base font sizes. The article is
     * concatenated as-is, so its own markup renders.
     */
    public static String getHtmlText(String article) {
        return "<html data-dpr=\"1\" style=\"font-size: 40px;\"><head><meta charset=\"utf-8\">" +
                "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1,maximum-scale=1,user-scalable=no\">" +
                "<meta name=\"misapplication-tap-highlight\" content=\"no\">" +
                "<meta name=\"HandheldFriendly\" content=\"true\">" +
                "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">" +
                "<title></title></head>" +
                "<body style=\"font-size: 12px;\">" +
                "<section id=\"app\"><section><p style=\"text-wrap: wrap;\">" + article + "</body></html>";
    }

    /**
     * Entities are decoded before tags are stripped, so an encoded tag such as "&lt;b&gt;" is
     * removed too. Only the exact "<br/>" becomes a newline; "<br>" is dropped.
     */
    public static String removeHtml(String content) {
        content = htmlEntityDecode(content);
        return content.replace("<br/>", "\n").replaceAll("<[^>]*>", "");
    }

    /**
     * "&amp;" is replaced last, so "&amp;lt;" becomes "&lt;", not "<". Each entity is decoded
     * once.
     */
    public static String htmlEntityDecode(String htmlEntity) {
        return htmlEntity.replace("&quot;", "\"")
                .replace("&apos;", "'")
                .replace("&lt;", "<")
                .replace("&gt;", ">")
                .replace("&amp;", "&");
    }

    public interface SizeResult {
        void didGet(float width, float height);
    }

    /**
     * The callback runs at most once. For a null or empty URL it runs at once on the caller's
     * thread with 0, 0. Otherwise it runs on the worker thread, not the main thread, and gets 0, 0
     * if the metadata can't be read or parsed.
     */
    public static void getVideoSize(String videoUrl, SizeResult result) {
        if (videoUrl == null || videoUrl.isEmpty()) {
            result.didGet(0, 0);
            return;
        }
        new Thread() {
            public void run() {
                super.run();
                float width = 0, height = 0;
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                try {
                    // read the remote video's metadata
                    if (videoUrl != null) {
                        Map<String, String> headers = new HashMap<>();
                        // A fixed browser user agent is sent with the metadata request.
                        headers.put("User-Agent", "Mozilla/5.0 (Linux; U; Android 4.4.2; zh-CN; MW-KW-001 Build/JRO03C) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 UCBrowser/1.0.0.001 U4/0.8.0 Mobile Safari/533.1");
                        retriever.setDataSource(videoUrl, headers);
                    }
                    width = Float.parseFloat(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    height = Float.parseFloat(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    try {
                        retriever.release();
                    } catch (Exception ignored) {
                    }
                    result.didGet(width, height);
                }
            }
        }.start();
    }


    /**
     * Downloads the image only far enough to read its bounds and always posts the result to the
     * main thread. A network failure reports 0, 0.
     */
    public static void getImageSize(String url, SizeResult result) {
        new Thread() {
            public void run() {
                super.run();
                int width = 0, height = 0;
                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    is = conn.getInputStream();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Only the header is parsed and no pixels are allocated, so large images cost
                    // little memory.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeStream(is, null, options);
                    width = options.outWidth;
                    height = options.outHeight;
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    CloseUtils.closeIO(is);
                    if (conn != null)
                        conn.disconnect();
                    // Copied into effectively final locals so that the posted Runnable can capture
                    // them.
                    int finalWidth = width;
                    int finalHeight = height;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            result.didGet(finalWidth, finalHeight);
                        }
                    });
                }
            }
        }.start();
    }

    public static String h5GameUrl(String userId) {
        return "https://www.gamehub.example";
    }

    /**
     * Labels stored in EnvData through value(). The constants for mobile generations start with
     * "$" because Java identifiers can't start with a digit.
     */
    public enum NetworkMode {
        none("UNKNOWN"),
        wifi("WIFI"),
        $2g("2G"),
        $3g("3G"),
        $4g("4G"),
        $5g("5G");
        String value;

        NetworkMode(String value) {
            this.value = value;
        }

        public String value() {
            return value;
        }
    }
}
