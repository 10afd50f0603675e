/*
 * Adds the prompt form of confirm, which passes the entered text by reflection to the platform
 * JsPromptResult held in the inherited field.
 */
package com.evvatix.webkit;

import android.webkit.JsPromptResult;

public class WebKitJsPromptResult extends WebKitJsResult {

    public static WebKitJsPromptResult create(JsPromptResult jsResult) {
        WebKitJsPromptResult object = new WebKitJsPromptResult();
        object.jsResult = jsResult;
        return object;
    }

    public void confirm(String result) {
        Utils.callMethod(jsResult, "confirm", result);
    }
}
