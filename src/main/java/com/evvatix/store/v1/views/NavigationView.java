package com.evvatix.store.v1.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.store.R;

/**
 * The top bar of the v1 pages. It sits under the status bar, so its top padding is the status
 * bar height, then a 44dp bar with items on the left, the title (navTitle) in the middle and
 * items on the right.
 */
public class NavigationView extends FrameLayout {

    private LinearLayout leftLayout;
    private LinearLayout rightLayout;
    private TextView titleView;

    public NavigationView(Context context) {
        this(context, null);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setPadding(0, getStatusHeight(), 0, 0);

        FrameLayout barLayout = new FrameLayout(context);
        addView(barLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(44)));

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setGravity(Gravity.CENTER);
        barLayout.addView(titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        leftLayout = new LinearLayout(context);
        leftLayout.setOrientation(LinearLayout.HORIZONTAL);
        barLayout.addView(leftLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));

        rightLayout = new LinearLayout(context);
        rightLayout.setOrientation(LinearLayout.HORIZONTAL);
        barLayout.addView(rightLayout, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FLNavigationView);
        titleView.setText(array.getString(R.styleable.FLNavigationView_navTitle));
        array.recycle();
    }

    public int getStatusHeight() {
        return BarUtils.getStatusBarHeight();
    }

    /**
     * Puts a back item at the left end of the bar.
     */
    public void addBack(OnClickListener listener) {
        TextView backView = new TextView(getContext());
        backView.setText(R.string.fl_navigation_back);
        backView.setTextColor(Color.parseColor("#3D3D3D"));
        backView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        backView.setGravity(Gravity.CENTER);
        backView.setPadding(SizeUtils.dp2px(15), 0, SizeUtils.dp2px(15), 0);
        backView.setOnClickListener(listener);
        leftLayout.addView(backView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Items are added from left to right, keeping the layout params they carry.
     */
    public void addRightItem(View view) {
        rightLayout.addView(view);
    }
}
