/*
 * Button that fills a rounded bar from left to right in proportion to progress between a min and a
 * max. The fill is drawn inside a path clipped to the rounded button shape, under the label.
 * setProgress swaps the background to the progress track drawable and redraws. Once onDraw sees
 * progress reach the max, it restores the plain button background and sets the finish flag, and
 * setProgress is then ignored until reset.
 */
package com.evvatix.store.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.evvatix.store.R;

public class ProgressButton extends AppCompatButton {
    // 圆角半径
    private float mCornerRadius = 0;
    // 背景边缘到进度条宽度
    private float mProgressMargin = 0;
    private GradientDrawable mDrawableButton;
    private GradientDrawable mDrawableProgress;
    private GradientDrawable mDrawableProgressBackground;
    // 最大进度
    private int mMaxProgress = 100;
    // 最小进度
    private int mMinProgress = 0;
    // 当前进度
    private int mProgress;
    // 完成
    private boolean mFinish;

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        mDrawableProgressBackground = new GradientDrawable();
        mDrawableProgress = new GradientDrawable();
        mDrawableButton = new GradientDrawable();
        int buttonColor = getResources().getColor(R.color.colorGray, null);
        int progressColor = getResources().getColor(R.color.colorGreen, null);
        int progressBackgroundColor = getResources().getColor(R.color.colorGray, null);
        // Attributes are read by their index in the ProgressButton styleable array, so each index
        // decides which field an attribute fills; missing attributes keep the defaults above.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton);
        try {
            mProgressMargin = a.getDimension(7, mProgressMargin);
            mCornerRadius = a.getDimension(1, mCornerRadius);
            buttonColor = a.getColor(0, buttonColor);
            mDrawableButton.setColor(buttonColor);
            progressBackgroundColor = a.getColor(5, progressBackgroundColor);
            mDrawableProgressBackground.setColor(progressBackgroundColor);
            progressColor = a.getColor(6, progressColor);
            mDrawableProgress.setColor(progressColor);
            mProgress = a.getInteger(4, mProgress);
            mMinProgress = a.getInteger(3, mMinProgress);
            mMaxProgress = a.getInteger(2, mMaxProgress);
        } finally {
            a.recycle();
        }
        mDrawableButton.setCornerRadius(mCornerRadius);
        mDrawableProgressBackground.setCornerRadius(mCornerRadius);
        // The fill's corner radius is reduced by the margin so its corners sit inside the outer
        // ones.
        mDrawableProgress.setCornerRadius(mCornerRadius - mProgressMargin);
        setBackgroundDrawable(mDrawableButton);
        mFinish = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = mCornerRadius;
        // 防止矩形不显示
        if (mCornerRadius > getMeasuredHeight() / 2.0f) {
            // Caps the radius at half the height: a 40 px tall button with radius 30 uses 20.
            r = getMeasuredHeight() / 2.0f;
        }
        // 边框裁剪
        Path path = new Path();
        path.moveTo(r, getMeasuredHeight());
        path.arcTo(new RectF(0, getMeasuredHeight() - 2 * r, 2 * r, getMeasuredHeight()), 90, 90);
        path.lineTo(0, r);
        path.arcTo(new RectF(0, 0, 0 + 2 * r, 0 + 2 * r), 180, 90);
        path.lineTo(getMeasuredHeight() - r, 0);
        path.arcTo(new RectF(getMeasuredWidth() - 2 * r, 0, getMeasuredWidth(), 0 + 2 * r), 270, 90);
        path.lineTo(getMeasuredWidth(), getMeasuredHeight() - r);
        path.arcTo(new RectF(getMeasuredWidth() - 2 * r, getMeasuredHeight() - 2 * r, getMeasuredWidth(), getMeasuredHeight()), 0, 90);
        path.lineTo(r, getMeasuredHeight());
        path.close();
        // Clipping to this outline keeps the fill inside the rounded shape.
        canvas.clipPath(path);
        // No fill is drawn when progress is at or below the min, above the max, or after
        // finishing.
        if (mProgress > mMinProgress && mProgress <= mMaxProgress && !mFinish) {
            // With width 300, min 0, max 100 and progress 40, right = 300 * 0.4 = 120, so the fill
            // spans from the margin to 120 minus the margin.
            float right = getMeasuredWidth() * ((float) (mProgress - mMinProgress) / (mMaxProgress - mMinProgress));
            mDrawableProgress.setBounds((int) mProgressMargin, (int) mProgressMargin, (int) (right - mProgressMargin), getMeasuredHeight() - (int) mProgressMargin);
            mDrawableProgress.draw(canvas);
            if (mProgress == mMaxProgress) {
                setBackgroundDrawable(mDrawableButton);
                mFinish = true;
            }
        }
        // Drawn last so the label sits on top of the fill.
        super.onDraw(canvas);
    }

    /**
     * Ignored after completion; otherwise it shows the track background and requests a redraw.
     */
    public void setProgress(int progress) {
        if (!mFinish) {
            mProgress = progress;
            setBackgroundDrawable(mDrawableProgressBackground);
            invalidate();
        }
    }

    /**
     * The bounds are read only in onDraw, so a change shows on the next redraw.
     */
    public void setMaxProgress(int maxProgress) {
        mMaxProgress = maxProgress;
    }

    public void setMinProgress(int minProgress) {
        mMinProgress = minProgress;
    }

    /**
     * Clears the finish flag and returns progress to the min so setProgress works again. It does
     * not invalidate, so the change shows on the next redraw.
     */
    public void reset() {
        mFinish = false;
        mProgress = mMinProgress;
    }
}
