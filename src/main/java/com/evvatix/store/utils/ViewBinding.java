/*
 * Static helpers that set view properties: fake bold text, HTML in an X5 web view, a RecyclerView
 * adapter and a SettingItemView label. They come on top of the helpers the base class provides.
 */
package com.evvatix.store.utils;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvatix.store.widget.SettingItemView;
import com.evvatix.store.widget.dsbridge.X5BaseWebView;

/**
 * The store's binding adapters, on top of the base ones (click, visibility, images, html).
 */
public class ViewBinding extends com.evvatix.base.utils.ViewBinding {

    /**
     * 文字加粗（中文粗体）
     */
    public static void setFakeBold(TextView textView, boolean bold) {
        // Fake bold thickens the strokes of the current typeface, with no bold font needed.
        // invalidate redraws, since changing the paint does not trigger a redraw by itself.
        textView.getPaint().setFakeBoldText(bold);
        textView.invalidate();
    }

    /**
     * 网页加载html文本
     */
    public static void loadDataWithText(X5BaseWebView webView, String html) {
        // A null html loads an empty page instead of failing. There is no base URL.
        webView.loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
    }

    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        // Setting the same adapter again is skipped, which saves RecyclerView a full reset and
        // rebind of its items.
        if (recyclerView.getAdapter() != adapter) {
            recyclerView.setAdapter(adapter);
        }
    }

    public static void setLabelText(SettingItemView itemView, String text) {
        itemView.setLabelText(text);
    }
}
