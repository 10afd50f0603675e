/*
 * A pager title that, on top of the parent's color transition, scales between full size and a
 * smaller minimum and can show fake bold text while selected.
 */
package com.evvatix.store.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 变色+缩放的TitleView
 */
public class TrumpetTradeTitleView extends ColorTransitionPagerTitleView {

    private int maxValue = 18;
    private int minValue = 16;

    /**
     * 1.0 by default, so no scaling happens until setTextScale lowers it.
     */
    private float mMinScale = 1.0f;
    private boolean selectedTextBold;

    public TrumpetTradeTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {  // 进入
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // The scale grows from mMinScale at enterPercent 0 to 1 at enterPercent 1.
        setScaleX(mMinScale + (1 - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1 - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {   // 离开
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirror of onEnter: the scale falls from 1 at leavePercent 0 to mMinScale at 1.
        setScaleX(1 + (mMinScale - 1) * leavePercent);
        setScaleY(1 + (mMinScale - 1) * leavePercent);
    }

    @Override
    public void onSelected(int index, int totalCount) {  //选中
        // Bold is switched only here and in onDeselected, so setBoldAtSelected takes effect on the
        // next selection.
        this.getPaint().setFakeBoldText(selectedTextBold);   // 选中时加粗
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        this.getPaint().setFakeBoldText(false);
    }

    public void setTextScale(int min,int max){
        // Example: min 16 and max 18 give a minimum scale of about 0.889, so halfway through
        // entering the title is at about 0.944.
        mMinScale = min / (float)max;
    }

    public void setBoldAtSelected(boolean bold) {
        this.selectedTextBold = bold;
    }
}
