/*
 * Static helpers that report carrier, SIM, network and data-subscription state, find the
 * foreground activity through reflection, generate compact ids, look up string resources by
 * composed name and format stack traces. Carrier detection runs through runWithTimeout, so a
 * main-thread caller waits at most 800 ms for a worker thread: getCarrierType turns the operator
 * numeric string into a type, and getCarrierName turns that type into a short name. Many methods
 * catch every Throwable and fall back to a default (unknown carrier, null, false, true or -1)
 * rather than throwing.
 */
package auth.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import sdk.core.AppContext;
import sdk.core.auth.async.task.ResultTask;
import auth.config.CarrierConfig;
import sdk.core.auth.log.Logger;
import app.cache.core.ReflectUtil;
import sdk.core.tools.utils.ResHelper;
import sdk.core.tools.utils.collector.Reflector;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

public class CarrierUtils {

    private static final String tag = "Utils";

    /**
     * 获取运营商名称简称
     *
     * @return CMCC CUCC CTCC UNKNOWN
     */
    public static String getCarrierName() {
        // Relies on getCarrierType, which never throws and reports unknownType on failure or
        // timeout, so the default branch yields "UNKNOWN".
        String carrierName;
        switch (getCarrierType()) {
            case CarrierConfig.cmccType:
                carrierName = CarrierConfig.cmccName;
                break;
            case CarrierConfig.cuccType:
                carrierName = CarrierConfig.cuccName;
                break;

            case CarrierConfig.ctccType:
                carrierName = CarrierConfig.ctccName;
                break;

            case CarrierConfig.unknownType:
            default:
                carrierName = CarrierConfig.unknownName;
                break;
        }
        return carrierName;
    }

    public static int getCarrierType() {
        Integer carrierType = null;
        try {
            // The lookup is wrapped so that on the main thread it gets a bounded wait; a lookup
            // that has not finished in time leaves the result null.
            carrierType = runWithTimeout(new ResultTask<Integer>() {
                @Override
                public Integer call() {
                    int type = CarrierConfig.unknownType;
                    try {
                        String mnc = NetworkUtils.getOperatorNumeric();

                        // A string outside all three lists, including null, falls to unknownType.
                        if ("46000".equals(mnc) || "46002".equals(mnc) || "46004".equals(mnc) || "46007".equals(mnc) || "46008".equals(mnc)) {
                            type = CarrierConfig.cmccType;

                        } else if ("46001".equals(mnc) || "46006".equals(mnc) || "46009".equals(mnc)) {
                            type = CarrierConfig.cuccType;

                        } else if ("46003".equals(mnc) || "46005".equals(mnc) || "46011".equals(mnc)) {
                            type = CarrierConfig.ctccType;

                        } else {
                            type = CarrierConfig.unknownType;
                        }
                    } catch (Throwable e) {
                        Logger.logError(e, "Check mobile data encountered exception");
                        type = CarrierConfig.unknownType;
                    }
                    return type;
                }
            });
        } catch (Throwable e) {
        }
        // A null result (timeout) and a thrown task error both end as unknownType.
        return carrierType == null ? CarrierConfig.unknownType : carrierType;
    }

    /**
     * 获取MNC
     */
    public static String getMnc() {
        // Returns null when the lookup throws, so callers must handle null.
        String mnc = null;
        try {
            mnc = NetworkUtils.getOperatorNumeric();
        } catch (Throwable e) {
            Logger.logError(e, "getMNC encountered exception");
        }
        return mnc;
    }

    /**
     * API 30 and later read the active data subscription; earlier versions read the default one.
     * -1 stays as the result if the call throws.
     */
    public static int getDefaultDataSubId() {
        int subId = -1;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                subId = SubscriptionManager.getActiveDataSubscriptionId();
            } else {
                subId = SubscriptionManager.getDefaultDataSubscriptionId();
            }
        } catch (Exception e) {
        }
        return subId;
    }

    /**
     * 生成uuid
     */
    public static String generateUuid() {
        String uuid = UUID.randomUUID().toString();
        try {
            // A name-based UUID is derived from the random one plus the current time and a random
            // double; if encoding fails, the plain random UUID is kept.
            uuid = UUID.nameUUIDFromBytes((uuid + System.currentTimeMillis() + Math.random()).getBytes("utf8")).toString();
        } catch (Throwable throwable) {
        }
        if (!TextUtils.isEmpty(uuid)) {
            // Dropping the four dashes turns the 36-character form into 32 hex characters.
            uuid = uuid.replace("-", "");
        }
        return uuid;
    }

    /**
     * 判断当前网络是否是已知网络类型
     */
    public static boolean isKnownNetworkType() {
        // A null or any other type string gives false, because equalsIgnoreCase on a literal
        // accepts null.
        String networkType = NetworkUtils.getNetworkType();
        return "wifi".equalsIgnoreCase(networkType) ||
                "2g".equalsIgnoreCase(networkType) ||
                "3g".equalsIgnoreCase(networkType) ||
                "4g".equalsIgnoreCase(networkType) ||
                "5g".equalsIgnoreCase(networkType);
    }


    /**
     * Scans the values of ActivityThread's mActivities map twice: first for a record not paused,
     * then for one not stopped, returning that record's activity. Which match wins depends on the
     * map's iteration order. Any reflection failure, or no match, returns null.
     */
    public static Activity getTopActivity() {
        try {
            // 反射读取ActivityThread中的mActivities，优先返回未暂停的，其次返回未停止的
            Object activityThread = Reflector.getActivityThread();
            Map<Object, Object> activities = (Map<Object, Object>) ReflectUtil.getField(activityThread, "mActivities");
            Iterator<Object> it = activities.values().iterator();
            while (it.hasNext()) {
                Object obj = it.next();
                boolean paused = (boolean) ReflectUtil.getField(obj, "paused");
                if (!paused) {
                    return (Activity) ReflectUtil.getField(obj, "activity");
                }

            }
            it = activities.values().iterator();
            while (it.hasNext()) {
                Object obj = it.next();
                boolean stopped = (boolean) ReflectUtil.getField(obj, "stopped");
                if (!stopped) {
                    return (Activity) ReflectUtil.getField(obj, "activity");
                }
            }
        } catch (Throwable e) {

        }
        return null;
    }

    public static boolean isMobileDataEnabled(Context context) {
        try {
            if (!isSimReady(context)) {
                return false;
            }
            ConnectivityManager connectivityManager = (ConnectivityManager) Reflector.getSystemService(Context.CONNECTIVITY_SERVICE);
            // If the reflective call returns null, unboxing on return throws and the catch reports
            // false.
            Boolean enabled = (Boolean) Reflector.invokeMethod(connectivityManager, "getMobileDataEnabled");
            return enabled;
        } catch (Throwable e) {
            Logger.logError(e, "isMobileDataEnabled");
            return false;
        }
    }

    /**
     * Reports true only when the async network type equals "wifi", ignoring case; the error is
     * passed through unchanged, and a null callback is skipped.
     */
    public static void checkWifiAsync(final NetworkUtils.ResultCallback<Boolean> callback) {
        NetworkUtils.getNetworkTypeAsync(new NetworkUtils.ResultCallback<String>() {
            @Override
            public void onResult(String networkType, Throwable e) {
                if (callback != null) {
                    callback.onResult("wifi".equalsIgnoreCase(networkType), e);
                }
            }
        });
    }


    /**
     * 是否有检测到sim卡
     *
     * @return true 有sim卡或检测时出现异常 false表示未检测到sim卡
     */
    public static boolean isSimReady(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Only an explicit absent state gives false; any other state, or an exception, counts
            // as a SIM present.
            if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT) {
                return false;
            }
        } catch (Throwable e) {
        }
        return true;
    }

    /**
     * The resource name is built from the code, e.g. 1001 gives "yjyz_error_msg_1001"; an id of 0
     * or less means no such string, so defaultMsg is returned.
     */
    public static String getErrorMessage(int code, String defaultMsg) {
        int id = ResHelper.getResourceId(AppContext.getContext(), "yjyz_error_msg_" + code);
        if (id > 0) {
            return AppContext.getContext().getString(id);
        } else {
            return defaultMsg;
        }
    }

    /**
     * Same lookup scheme as getErrorMessage, but with the page prefix plus key, read through
     * ResourceUtils.
     */
    public static String getPageStringResource(String key, String defaultVal) {
        int id = ResHelper.getResourceId(AppContext.getContext(), "yjyz_page_one_key_login_" + key);
        if (id > 0) {
            return ResourceUtils.getStringById(id);
        } else {
            return defaultVal;
        }
    }

    public static void checkMobileDataAsync(NetworkUtils.ResultCallback<Boolean> callback) {
        NetworkUtils.queryDataStateAsync(callback);
    }

    /**
     * A null throwable gives an empty string instead of a trace.
     */
    public static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        } else {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw, true);
            tr.printStackTrace(pw);
            sw.getBuffer().toString();
            return sw.getBuffer().toString();
        }
    }

    /**
     * On the main thread the task runs on a new thread and the caller waits at most 800 ms. Other
     * threads run the task inline and get its result or its exception directly.
     */
    public static <T> T runWithTimeout(final ResultTask<T> task) throws Throwable {
        // 主线程中改为在子线程执行，最多等待800毫秒
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Thread worker = new Thread(new TaskHelper.TaskRunnable() {
                @Override
                public void onRun() {
                    if (task != null) {
                        task.execute();
                    }
                }
            });
            worker.start();
            // join returns after 800 ms even if the worker is still running, so the result read
            // next may be null while the thread keeps going.
            worker.join(800L);
            T result = task.getResult();
            // The stored error is thrown only when no result exists; a non-null result is returned
            // even if an error was also recorded.
            if (result == null && task.getError() != null) {
                throw task.getError();
            }
            return result;
        } else {
            return task.execute();
        }
    }

    /**
     * 获取运营商名称简称
     *
     * @return 根据mnc判断，无法判断则返回UNKNOWN
     */
    public static String getCarrierNameFromMnc() {
        // Uses the same numeric lists as getCarrierType but calls getMnc with no timeout, so on
        // the main thread it waits for however long the lookup takes.
        String carrierName = CarrierConfig.unknownName;
        String mnc = null;
        try {
            mnc = getMnc();
            if ("46000".equals(mnc) || "46002".equals(mnc) || "46004".equals(mnc) || "46007".equals(mnc) || "46008".equals(mnc)) {
                carrierName = CarrierConfig.cmccName;
            } else if ("46001".equals(mnc) || "46006".equals(mnc) || "46009".equals(mnc)) {
                carrierName = CarrierConfig.cuccName;
            } else if ("46003".equals(mnc) || "46005".equals(mnc) || "46011".equals(mnc)) {
                carrierName = CarrierConfig.ctccName;
            } else {
                carrierName = CarrierConfig.unknownName;
            }
        } catch (Throwable e) {
        }
        return carrierName;
    }

    /**
     * Unlike getCarrierName, it accepts 4 and returns cuxwName; every other value, including 0,
     * returns unknownName.
     */
    public static String getCarrierNameFromType(int carrierType) {
        String carrierName = CarrierConfig.unknownName;
        switch (carrierType) {
            case CarrierConfig.cmccType:
                carrierName = CarrierConfig.cmccName;
                break;

            case CarrierConfig.cuccType:
                carrierName = CarrierConfig.cuccName;
                break;

            case 4:
                carrierName = CarrierConfig.cuxwName;
                break;


            case CarrierConfig.ctccType:
                carrierName = CarrierConfig.ctccName;
                break;
        }
        return carrierName;
    }

}
