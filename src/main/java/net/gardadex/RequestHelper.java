/*
 * Sends SDK requests through the HttpClient singleton, taking parameter maps from RequestParams
 * and URLs from Endpoints. The page-view report gives no result: it quietly skips when privacy is
 * denied and only logs failures. The init-sec request checks its preconditions first and throws
 * SdkException, and any post failure also reaches the caller.
 */
package net.gardadex;

import android.text.TextUtils;

import java.util.HashMap;

import sdk.core.AppContext;
import sdk.core.net.error.exception.SdkException;
import sdk.core.net.constants.ErrorCodes;
import sdk.core.net.log.LogUtils;

public class RequestHelper {

    public static void reportPageView() {
        if (AppContext.isPrivacyDenied()) {
            return;
        }
        HashMap<String, Object> params = RequestParams.commonParams();
        String url = Endpoints.buildUrl(Endpoints.TYPE_PV);
        try {
            HttpClient.getInstance().post(params, url);
        } catch (Throwable e) {
            LogUtils.logError(e);
        }
    }

    /**
     * Privacy is checked before the app key, so a caller failing both checks gets
     * C_PRIVACY_NOT_ACCEPTED_ERROR.
     */
    public static HashMap<String, Object> requestInitSec() throws SdkException {
        if (AppContext.isPrivacyDenied()) {
            throw new SdkException(ErrorCodes.C_PRIVACY_NOT_ACCEPTED_ERROR);
        }
        if (TextUtils.isEmpty(AppContext.getAppKey())) {
            throw new SdkException(ErrorCodes.C_APPKEY_NULL);
        }
        HashMap<String, Object> params = RequestParams.initSecParams();
        String url = Endpoints.buildUrl(Endpoints.TYPE_INIT_SEC);
        return HttpClient.getInstance().post(params, url);
    }

    /**
     * Unlike the other methods, this makes no privacy or app-key check and posts to whatever URL
     * the caller passes.
     */
    public static HashMap<String, Object> postWithParams(String url, String key, String value) throws Throwable {
        HashMap<String, Object> params = RequestParams.paramsFor(key, value);
        return HttpClient.getInstance().post(params, url);
    }
}
