/*
 * Carries calls from the page to native objects through one injected Bridge object. Bridge.call
 * hands each call to call, which splits off the namespace, finds the object registered under it
 * and invokes a matching annotated method by reflection. The outcome or error is returned to the
 * page as JSON. Calls the other way go through callHandler, which builds a script and runs it on
 * the main thread.
 */
package com.evvatix.store.widget.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Web view with a JavaScript bridge. Native objects are added under a namespace; the page calls
 * their @JavascriptInterface methods through {@code _dsbridge.call("namespace.method", args)},
 * args being a JSON text {"data": value}, and gets back {"code": 0, "data": result}.
 * Native code calls page functions with {@link #callHandler}.
 */
public class DWebView extends X5BaseWebView {

    private static final String BRIDGE_NAME = "_dsbridge";
    /**
     * Keyed by namespace, with "" holding the object for unqualified names; call reads it and the
     * add/remove methods change it.
     */
    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        this(context, null);
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Registered in the constructor, so the bridge exists before any page is loaded.
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /**
     * The page can reach only the annotated call method of this object.
     */
    public class Bridge {
        @JavascriptInterface
        public String call(String method, String args) {
            return DWebView.this.call(method, args);
        }
    }

    /**
     * @param namespace "" for methods called without a namespace
     */
    public void addJavascriptObject(Object object, String namespace) {
        // A null namespace means the same slot as ""; registering a namespace again replaces the
        // object held for it.
        javaScriptNamespaceInterfaces.put(namespace == null ? "" : namespace, object);
    }

    public void removeJavascriptObject(String namespace) {
        javaScriptNamespaceInterfaces.remove(namespace == null ? "" : namespace);
    }

    String call(String methodName, String args) {
        JSONObject ret = new JSONObject();
        try {
            String namespace = "";
            // Splitting at the last dot allows dotted namespaces: "a.b.echo" gives namespace "a.b"
            // and method "echo", while "echo" alone uses namespace "".
            int dot = methodName.lastIndexOf('.');
            if (dot >= 0) {
                namespace = methodName.substring(0, dot);
                methodName = methodName.substring(dot + 1);
            }
            Object target = javaScriptNamespaceInterfaces.get(namespace);
            if (target == null) {
                // Failures reach the page as code -1 with a message in data, not as thrown
                // exceptions.
                return ret.put("code", -1).put("data", "no namespace: " + namespace).toString();
            }
            // args must be JSON object text; a missing "data" key gives null, and malformed text
            // throws JSONException, which the catch below turns into code -1.
            Object arg = args == null ? null : new JSONObject(args).opt("data");
            for (Method method : target.getClass().getMethods()) {
                // getMethods includes inherited public methods, and only annotated ones may run;
                // among overloads with this name, which one matches first depends on getMethods'
                // order, which Java does not specify.
                if (!method.getName().equals(methodName) || !method.isAnnotationPresent(JavascriptInterface.class)) {
                    continue;
                }
                // Zero-parameter methods ignore the argument; others get the one value, with JSON
                // null passed as Java null. A type mismatch or extra parameters make invoke throw,
                // which ends as code -1.
                Object result = method.getParameterTypes().length == 0
                        ? method.invoke(target)
                        : method.invoke(target, arg == JSONObject.NULL ? null : arg);
                // A null result is sent as "", because JSONObject.put with null removes the key
                // and data would be missing.
                return ret.put("code", 0).put("data", result == null ? "" : result).toString();
            }
            return ret.put("code", -1).put("data", "no method: " + methodName).toString();
        } catch (Throwable t) {
            try {
                return ret.put("code", -1).put("data", String.valueOf(t.getMessage())).toString();
            } catch (Exception e) {
                // Fixed text for the case where building the error object fails itself.
                return "{\"code\":-1}";
            }
        }
    }

    /**
     * Calls window[handlerName](args...) in the page, on the main thread; arguments are sent as
     * JSON values.
     */
    public void callHandler(String handlerName, Object... args) {
        // The script has the form "window.x && window.x(...)", so a handler the page has not
        // defined does nothing instead of raising a script error.
        StringBuilder script = new StringBuilder("window.").append(handlerName).append(" && window.")
                .append(handlerName).append('(');
        for (int i = 0; args != null && i < args.length; i++) {
            if (i > 0) script.append(',');
            // Strings are quoted and escaped by JSONObject.quote; other values are written as
            // wrap's JSON text, null as "null". callHandler("onPay", "ok", 3) builds window.onPay
            // && window.onPay("ok",3).
            script.append(JSONObject.wrap(args[i]) instanceof String
                    ? JSONObject.quote((String) args[i]) : String.valueOf(JSONObject.wrap(args[i])));
        }
        script.append(')');
        // Posting lets this be called from any thread, while evaluateJavascript always runs on the
        // main thread.
        mainHandler.post(() -> evaluateJavascript(script.toString(), null));
    }
}
