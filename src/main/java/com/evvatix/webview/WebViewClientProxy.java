/*
 * Forwards WebView page, navigation, request and error events to a WebKitCallback. It wraps the
 * platform request and error objects in WebKitResourceRequest and WebKitResourceError, so the
 * callback sees one form whether the URL-string overloads or the request-object overloads fire.
 * The callback's return values decide whether a URL load is overridden and which response an
 * intercepted request gets. HTTP errors are only logged, and SSL errors are logged and then passed
 * to the default WebViewClient handling.
 */
package com.evvatix.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.webkit.WebKitCallback;
import com.evvatix.webkit.WebKitResourceError;
import com.evvatix.webkit.WebKitResourceRequest;

public class WebViewClientProxy extends WebViewClient {
	/**
	 * Must be non-null, since every forwarded event dereferences it.
	 */
	private final WebKitCallback callback;

	public WebViewClientProxy(WebKitCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		callback.onPageStarted(view, url, favicon);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		callback.onPageFinished(view, url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		return callback.shouldOverrideUrlLoading(view, WebKitResourceRequest.create(request));
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return callback.shouldOverrideUrlLoading(view, WebKitResourceRequest.create(view, url));
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
		return callback.shouldInterceptRequest(view, WebKitResourceRequest.create(request));
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
		return callback.shouldInterceptRequest(view, WebKitResourceRequest.create(view, url));
	}

	@Override
	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		// Only report errors of the page currently shown
		String requestUrl = request.getUrl() == null ? null : request.getUrl().toString();
		// ObjectUtils.equals treats two nulls as equal, so a request with no URL still counts as
		// the current page when the view has no URL either.
		if (ObjectUtils.equals(view.getUrl(), requestUrl)) {
			callback.onReceivedError(view, WebKitResourceRequest.create(request), WebKitResourceError.create(error));
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// This older overload reports every error without the current-page check used above.
		callback.onReceivedError(view, WebKitResourceRequest.create(view, failingUrl), WebKitResourceError.create(errorCode, description));
	}

	@Override
	public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
		LogUtils.d(view, request, errorResponse);
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		LogUtils.d(view, handler, error);
		// The default WebViewClient handling cancels the load on an SSL error.
		super.onReceivedSslError(view, handler, error);
	}
}
