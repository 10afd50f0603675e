/*
 * Puts a centered state panel, a spinner plus a message, over a FrameLayout's own children and
 * switches between it and them. showLoading and showError show the panel and hide every other
 * child. showContent and hideAll hide the panel and set the other children visible or gone. The
 * panel is built in the constructor but only attached in onFinishInflate or, for a layout built in
 * code, on the first state shown. contentShowed is only stored and read back here.
 */
package com.evvatix.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * 状态布局：内容、加载中、错误三种状态切换
 */
public class BaseStatefulLayout extends FrameLayout {

    private final LinearLayout stateView;
    private final ProgressBar progressView;
    private final TextView messageView;
    private boolean contentShowed;

    public BaseStatefulLayout(Context context) {
        this(context, null);
    }

    public BaseStatefulLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        stateView = new LinearLayout(context);
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        progressView = new ProgressBar(context);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, SizeUtils.dp2px(12), 0, 0);
        stateView.addView(progressView);
        stateView.addView(messageView);
        stateView.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The panel is added after the inflated children, so it sits last and draws above them.
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean isContentShowed() {
        return contentShowed;
    }

    public void setContentShowed(boolean contentShowed) {
        this.contentShowed = contentShowed;
    }

    /** 加载中 */
    public void showLoading() {
        showLoading(null);
    }

    public void showLoading(String message) {
        showState(true, message, null);
    }

    /** 加载失败，点击重试 */
    public void showError(String message, OnClickListener retry) {
        showState(false, message, retry);
    }

    /** 显示内容 */
    public void showContent() {
        stateView.setVisibility(GONE);
        setContentVisibility(VISIBLE);
    }

    /** 隐藏全部状态和内容 */
    public void hideAll() {
        stateView.setVisibility(GONE);
        setContentVisibility(GONE);
    }

    private void showState(boolean loading, String message, OnClickListener click) {
        // A layout made in code never gets onFinishInflate, so the panel is attached here on first
        // use; the parent check keeps it from being added twice.
        if (stateView.getParent() == null) {
            addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setContentVisibility(GONE);
        progressView.setVisibility(loading ? VISIBLE : GONE);
        messageView.setText(message);
        // An empty or null message hides the text, leaving only the spinner or a blank panel.
        messageView.setVisibility(ObjectUtils.isEmpty(message) ? GONE : VISIBLE);
        stateView.setOnClickListener(click);
        // The panel takes taps only when a retry listener is given, so the loading state is not
        // clickable.
        stateView.setClickable(click != null);
        stateView.setVisibility(VISIBLE);
        // Moves the panel to the end of the child list so it draws above children added after it.
        stateView.bringToFront();
    }

    private void setContentVisibility(int visibility) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The panel is skipped, so its visibility is set only by the callers above.
            if (child != stateView) {
                child.setVisibility(visibility);
            }
        }
    }
}
