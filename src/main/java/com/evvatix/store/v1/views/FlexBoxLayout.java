/*
 * Places its children left to right and wraps to a new row when the next child would pass the
 * right padding, like flowing words. onMeasure and onLayout apply the same wrapping rule, the
 * first against the width size it is given and the second against the final width, so the reserved
 * height follows the rows the children end up in. The gaps between items and between rows are set
 * in dp through setHorizontalSpace and setVerticalSpace and converted to pixels by dip2px using
 * the display density.
 */
package com.evvatix.store.v1.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FlexBoxLayout extends FrameLayout {
    private int horizontalSpace;
    private int verticalSpace;
    private int mScreenWidth;
    private float mDensity;

    public FlexBoxLayout(Context context) {
        this(context, null);
    }

    public FlexBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        mScreenWidth = context.getResources().getDisplayMetrics().widthPixels;
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int childCount = getChildCount();
        int lineWidth = getPaddingLeft(); //换行前的宽度，从左Padding开始
        int lineHeight = 0;//换行前高度叠加
        int lineMaxHeight = 0;//上一行的最大高度

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (lineWidth > getPaddingLeft()) {//判断已经加到线上的子view
                // The gap goes only before a child that is not first on its row. With 300 px
                // available, no padding, density 2, a 5dp (10 px) gap and three 100 px children,
                // the running width is 100, then 210, then 320, which passes 300, so the third
                // child starts a new row at 100.
                lineWidth += dip2px(horizontalSpace);
            }
            lineWidth += child.getMeasuredWidth();//加上自己的宽度
            if (lineWidth > widthSize - getPaddingRight()) {
                //加上自己的宽度超过一行，即换行，放不下自己 +左右Padding
                lineWidth = getPaddingLeft() + child.getMeasuredWidth();
                if (lineHeight > 0) {
                    lineHeight += dip2px(verticalSpace);//如果不是第一行
                }
                // A finished row adds its tallest child to the total, and the child that wrapped
                // becomes the new row's first maximum.
                lineHeight += lineMaxHeight;
                lineMaxHeight = child.getMeasuredHeight();
            } else if (child.getMeasuredHeight() > lineMaxHeight) {
                lineMaxHeight = child.getMeasuredHeight();
            }
        }
        if (lineMaxHeight > 0) {
            lineHeight += lineMaxHeight + dip2px(verticalSpace);//最后一个View也必须叠加
            //竖直方向还要加下边距
        }
        // With an UNSPECIFIED width, the view takes the full screen width rather than the width of
        // its children; otherwise it takes the given width.
        int selfWidth = widthMode == MeasureSpec.UNSPECIFIED ? mScreenWidth : widthSize;
        // Unless the height is exact, the view asks for the summed row heights plus top and bottom
        // padding.
        int selfHeight = heightMode == MeasureSpec.EXACTLY ? heightSize : lineHeight + getPaddingBottom() + getPaddingTop();
        setMeasuredDimension(selfWidth, selfHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int lineTop = getPaddingTop();//上下左右为控件自身边距
        int lineLeft = getPaddingLeft();
        //下一个控件的左边
        int nextLeft = lineLeft;
        int childCount = getChildCount();
        int lineMaxHeight = 0;//当前行的最大高度
        for (int i = 0; i < childCount; i++) {
            //遍历判断个子View所需要的位置
            View child = getChildAt(i);
            if (i > 0) {
                // lineMaxHeight tracks the tallest child placed so far on the current row, so a
                // wrap moves the next row below it.
                lineMaxHeight = getChildAt(i - 1).getMeasuredHeight() > lineMaxHeight ?
                        getChildAt(i - 1).getMeasuredHeight() : lineMaxHeight;//记录之前行的最大高度，子view可能有不同高
                nextLeft += getChildAt(i - 1).getMeasuredWidth() + dip2px(horizontalSpace);//上个控件的宽度+固定间距，为下一个控件的左侧位置
                if (nextLeft + child.getMeasuredWidth() > getWidth() - getPaddingRight()) { //当一行宽度不够时，进行换行
                    nextLeft = lineLeft; //回归左侧Padding，新的一行左侧起始位置
                    lineTop += lineMaxHeight + dip2px(verticalSpace);//下移一行，当前行的top加上最大高度和间距，使每行都对齐
                    lineMaxHeight = 0; //新的一行，最大高度要重置为0
                }
            }
            child.layout(nextLeft, lineTop, nextLeft + child.getMeasuredWidth(), lineTop + child.getMeasuredHeight());
            //layout中进行子View的位置布局
        }
    }

    //单位换算，dip转化到px，保证在不同的设置显示一致
    private int dip2px(float dip) {
        // Rounds to the nearest pixel; 5dp at density 2.75 gives 13.75 + 0.5, truncated to 14 px.
        return (int) (dip * mDensity + 0.5f);
    }

    /**
     * The value is in dp and takes effect at the next measure and layout, as no relayout is
     * requested here.
     */
    public void setHorizontalSpace(int horizontalSpace) {
        this.horizontalSpace = horizontalSpace;
    }

    public void setVerticalSpace(int verticalSpace) {
        this.verticalSpace = verticalSpace;
    }
}
