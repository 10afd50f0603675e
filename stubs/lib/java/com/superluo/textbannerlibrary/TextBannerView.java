/*
 * Stand-in for TextBannerView (no registry serves it), written from this app's callers: shows
 * one line of text at a time and, while its animator runs, rolls up to the next line every three
 * seconds; a tap reports the line shown.
 */
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses a fixed three-second interval, a 300 ms upward slide and gray 14sp single-line text, and
 * passes its attributes only to ViewFlipper, whereas the library's TextBannerView reads its
 * interval, animation duration, text colour and text size from its own attributes.
 */
public class TextBannerView extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private static final int DURATION = 300;

    private final List<String> datas = new ArrayList<>();
    private ITextBannerItemClickListener listener;
    private boolean running;

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(DURATION);
        return animation;
    }

    public void setDatas(List<String> datas) {
        this.datas.clear();
        if (datas != null) this.datas.addAll(datas);
        removeAllViews();
        for (int i = 0; i < this.datas.size(); i++) {
            final int position = i;
            TextView line = new TextView(getContext());
            line.setText(this.datas.get(i));
            line.setSingleLine();
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            line.setTextColor(Color.GRAY);
            line.setTextSize(14);
            line.setOnClickListener(v -> {
                if (listener != null) listener.onItemClick(this.datas.get(position), position);
            });
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // 动画先于数据启动时, 数据到了再开始滚动
        if (running) startViewAnimator();
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.listener = listener;
    }

    public void startViewAnimator() {
        running = true;
        if (datas.size() > 1) startFlipping();
    }

    public void stopViewAnimator() {
        running = false;
        stopFlipping();
    }
}
