/*
 * A ClassicsFooter variant that trims its children on every layout pass. It keeps the child with
 * id footerIndicator and any TextViews and removes all others, then shows either the loading view
 * or the text according to the no-more-data flag. setNoMoreData applies the same switch before the
 * library updates its own state. setHintText only works after a layout pass has found the text
 * view.
 */
package com.evvatix.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.base.R;
import com.evvatix.base.utils.ViewBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * 自定义刷新加载状态提示
 */
public class FooterIndicator extends ClassicsFooter {

    private TextView loadedText;
    private View loadingView;

    public FooterIndicator(Context context) {
        this(context, null);
    }

    public FooterIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 布局前整理子view
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are removed before the superclass lays them out, so removed views never take
        // part in the pass.
        hideAllView();
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * 隐藏不需要view
     */
    private void hideAllView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getId() == R.id.footerIndicator) {
                loadingView = child;
            } else if (child instanceof TextView) {
                loadedText = (TextView) child;
                // When several TextViews are present, the last one becomes loadedText.
                ViewBinding.showView(loadedText, mNoMoreData);
            } else {
                removeView(child);
                // Stepping back keeps the index on the child that moved into the freed slot;
                // without it, that child would be skipped.
                i--;
            }
        }
        setIndicatorView(mNoMoreData);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Before the first layout pass both views are still null, so only the library's own flag
        // changes here.
        setIndicatorView(noMoreData);
        return super.setNoMoreData(noMoreData);
    }

    /**
     * 控制显示view
     *
     * @param noMoreData 没有更多
     */
    private void setIndicatorView(boolean noMoreData) {
        if (ObjectUtils.isNotEmpty(loadingView)) {
            ViewBinding.showView(loadingView, !noMoreData);
        }
        if (ObjectUtils.isNotEmpty(loadedText)) {
            ViewBinding.showView(loadedText, noMoreData);
        }
    }

    /**
     * 设置提示文本
     *
     * @param text 文本
     */
    public void setHintText(String text) {
        if (ObjectUtils.isNotEmpty(loadedText)) {
            loadedText.setText(text);
        }
    }
}
