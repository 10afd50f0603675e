/*
 * A horizontal row made of a label text view, the children declared inside the row, and an action
 * text view at the end. onInitView reads texts, sizes, colors, icons, spacing and the action
 * view's id from the SettingItemView styleable, and creates the two text views without adding
 * them. Each measure pass applies the icons or hides empty views, and takeoutChildViews rebuilds
 * the row once, re-adding the declared children between label and action. Clicks on the action
 * view reach the listener given to setOnClickListener when the action view has an id.
 */
package com.evvatix.store.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.base.utils.OSCode;
import com.evvatix.store.R;

/**
 * 设置项目控件{左【icon+padding+text】+右【text+padding+icon】}
 */
public class SettingItemView extends LinearLayout implements View.OnClickListener {

    /** 标签 和 内容间隔 */
    private int startSpace, endSpace, labelSize, labelColor, labelIcon, labelWidth;
    /** 中间内容 */
    protected View[] contentViews;
    /** 标签文字 */
    private String labelText;
    /** 标签*/
    private TextView labelView;
    /** 右边的大小 和 颜色 */
    private int actionSize, actionColor, actionIcon;
    /** 右边的文字提示 */
    private String actionText;
    /** 右边的操作控件 */
    private TextView actionView;
    /** 点击事件回调 */
    private OnClickListener listener;


    public SettingItemView(Context context) {
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInitView(context, attrs);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        onInitView(context, attrs);
    }

    private void onInitView(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);
        // attrs may be null here; every read then falls back to its default, e.g. a 16dp start
        // space, an 8dp end space and a 14sp label.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        startSpace = typedArray.getDimensionPixelOffset(11, SizeUtils.dp2px(16));
        endSpace = typedArray.getDimensionPixelOffset(5, SizeUtils.dp2px(8));
        labelSize = typedArray.getDimensionPixelSize(8, SizeUtils.sp2px(14));
        labelColor = typedArray.getColor(6, Color.GRAY);
        labelIcon = typedArray.getResourceId(7, 0);

        labelText = typedArray.getString(9);
        // A missing label attribute gives the default text, so the hide-when-empty branch in
        // onMeasure applies only to a label given as an empty string.
        labelText = (labelText == null) ? "标签" : labelText;
        // 0 means the label has no minimum width.
        labelWidth = typedArray.getDimensionPixelSize(10, 0);

        // This id is given to the action view and also decides whether it forwards clicks; with 0
        // the action view has no id and no click handling.
        int actionId = typedArray.getResourceId(2, 0);
        actionSize = typedArray.getDimensionPixelSize(3, SizeUtils.dp2px(24));
        actionColor = typedArray.getColor(0, Color.GRAY);
        actionIcon = typedArray.getResourceId(1, 0);

        actionText = typedArray.getString(4);
        typedArray.recycle();

        /* 实例化 标签 和 操作 */
        this.labelView = new TextView(context);
        labelView.setText(labelText);
        labelView.setTextColor(labelColor);
        labelView.setGravity(Gravity.CENTER_VERTICAL);
        // Sizes were read as pixels, so the text size is set in pixels, not sp.
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelSize);
        if (labelWidth > 0) {labelView.setMinWidth(labelWidth);}

        this.actionView = new TextView(context);
        actionView.setId(actionId);
        if (actionId != 0) {actionView.setOnClickListener(this);}
        actionView.setText(actionText);
        actionView.setTextColor(actionColor);
        actionView.setGravity(Gravity.CENTER_VERTICAL);
        // actionSize is both the action text size and the side of the square icon set in
        // onMeasure.
        actionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, actionSize);
        actionView.setCompoundDrawablePadding(SizeUtils.dp2px(4));
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // The listener is set on the row and also stored, so taps on the whole row and on the
        // action view reach the same listener; the view passed in tells them apart.
        super.setOnClickListener(listener);
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // Reached only through the action view, which uses this as its listener when it has an id.
        if (ObjectUtils.isNotEmpty(listener)) {listener.onClick(v);}
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //处理 图标标签
        if (labelIcon != 0) {
            // The drawable is reloaded and rebound on every measure pass. Its bounds are a
            // labelSize square, so a 42px label gives a 42x42 icon, and it is tinted with the
            // label color only when OSCode.is21L5() returns true.
            Drawable icon = ContextCompat.getDrawable(getContext(), labelIcon);
            if (ObjectUtils.isNotEmpty(icon)) {
                icon.setBounds(0, 0, labelSize, labelSize);
                if (OSCode.is21L5()) {icon.setTint(labelColor);}
                labelView.setCompoundDrawables(icon, null, null, null);
            }
        } else if (ObjectUtils.isEmpty(labelText)) {
            labelView.setVisibility(View.GONE);
        }

        //处理 右边图标标签
        if (actionIcon != 0) {
            Drawable icon = ContextCompat.getDrawable(getContext(), actionIcon);
            if (ObjectUtils.isNotEmpty(icon)) {
                icon.setBounds(0, 0, actionSize, actionSize);
                if (OSCode.is21L5()) {icon.setTint(actionColor);}
                // The action icon sits to the right of the action text.
                actionView.setCompoundDrawables(null, null, icon, null);
            }
        } else if (ObjectUtils.isEmpty(actionText)) {
            actionView.setVisibility(View.GONE);
        }

        //正式的 操作View。析下子类
        takeoutChildViews();
    }

    /**
     * 将子控件取出来，然后移除掉全部子控件，
     * 再按 标签、子控件、操作 的顺序重新添加：
     *  有子控件时，最后一个子控件占满剩余空间，
     *  没有子控件时，标签占满剩余空间。
     */
    protected void takeoutChildViews() {
        // Rebuilds only while contentViews is unset. Children declared in XML are captured once
        // and re-added between the label and the action view. A subclass that fills contentViews
        // beforehand skips the rebuild. addView requests a new layout, so the rebuilt row is
        // measured in the following pass.
        if (contentViews == null) {
            // With no declared children this is a zero-length array. It is non-null, so the
            // rebuild still runs only once, but ObjectUtils treats it as empty, so the label takes
            // the remaining space.
            contentViews = new View[getChildCount()];
            if (ObjectUtils.isNotEmpty(contentViews)) {
                for (int i = 0; i < contentViews.length; i++) {
                    contentViews[i] = getChildAt(i);
                }
            }
            removeAllViews();
            this.addLabelView();
            this.fillContentViews();
            addView(actionView);
        }
    }

    private void addLabelView() {
        if (ObjectUtils.isNotEmpty(contentViews)) {
            addView(labelView);
        } else {
            // Zero width with weight 1 lets the label fill whatever space the action view leaves,
            // which pushes the action to the right end.
            LayoutParams layoutParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            addView(labelView, layoutParams);
        }
    }

    private void fillContentViews() {
        if (ObjectUtils.isNotEmpty(contentViews)) {
            for (int i = 0; i < contentViews.length; i++) {
                View view = contentViews[i];
                // The cast expects LinearLayout params, which children inflated inside this
                // LinearLayout carry; a child with no params gets wrap-content ones.
                LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
                if (ObjectUtils.isEmpty(layoutParams)) {
                    layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                }
                // Example with three children: the first gets startSpace on its left, the third
                // gets weight 1 and endSpace on its right, and the middle one gets no margins. A
                // single child gets both margins and the weight.
                if (i == contentViews.length-1) {layoutParams.weight = 1;}
                layoutParams.leftMargin = (i == 0) ? startSpace : 0;
                layoutParams.rightMargin = (i == contentViews.length-1) ? endSpace : 0;
                addView(view, layoutParams);
            }
        }
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
        // isEmpty is true when the text is present: present text is shown, while null or empty
        // text hides the action view.
        boolean isEmpty = ObjectUtils.isNotEmpty(actionText);
        actionView.setText(isEmpty ? actionText : "");
        actionView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }


    public void setLabelText(String labelText) {
        this.labelText = labelText;
        boolean isEmpty = ObjectUtils.isNotEmpty(labelText);
        this.labelView.setText(isEmpty ? labelText : "");
        this.labelView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    public void setActionColor(int actionColor) {
        if (actionColor == 0) {return;}
        // Unlike the color from the attributes, this takes a color resource id and resolves it; 0
        // leaves the current color.
        actionView.setTextColor(ContextCompat.getColor(getContext(), actionColor));
    }

    public void setActionClick(View.OnClickListener listener) {
        // This replaces the forwarding set up from the action id, so the row listener no longer
        // receives taps on the action view.
        this.actionView.setOnClickListener(listener);
    }
}
