/*
 * A thin SmartRefreshLayout subclass that exposes the library's protected refresh and load-more
 * flags as getters. It also lets callers switch the refreshing state directly through the
 * library's setStateRefreshing.
 */
package com.evvatix.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 自定义刷新加载布局
 */
public class BaseRefreshLayout extends SmartRefreshLayout {

    public BaseRefreshLayout(Context context) {
        super(context);
    }

    public BaseRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 是否允许下拉刷新 */
    public boolean isEnableRefresh() {
        return mEnableRefresh;
    }

    /** 是否允许加载 */
    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    /** 修改为刷新中状态 */
    public void setRefreshing(boolean refreshing) {
        setStateRefreshing(refreshing);
    }
}
