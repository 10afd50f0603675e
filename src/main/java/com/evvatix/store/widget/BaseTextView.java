/*
 * Text view that draws every compound icon at one configured size and centers a start icon with
 * its text, as BaseRadioButton does. It adds setters that place an icon in one of the four
 * compound slots. Icon width and height are read once from attributes. onMeasure reapplies them to
 * all current drawables, and each setter sizes its new icon the same way before storing it.
 * Setters given a resource id ignore 0 and otherwise load the drawable through ResourceUtils.
 */
package com.evvatix.store.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.evvatix.store.R;

public class BaseTextView extends AppCompatTextView {

    /**
     * 设置图标高
     */
    private int iconHeight;
    /**
     * 设置图标宽
     */
    private int iconWidth;

    public BaseTextView(Context context) {
        this(context, null);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        if (ObjectUtils.isNotEmpty(attrs)) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseTextView);
            // Entry 1 is the shared default, falling back to the text size; entries 2 and 0
            // override width and height. With none set and 16 px text, icons become 16 by 16.
            int defaultSize = (int) typedArray.getDimensionPixelOffset(1, (int) getTextSize());
            iconWidth = typedArray.getDimensionPixelOffset(2, (int) defaultSize);
            iconHeight = typedArray.getDimensionPixelOffset(0, (int) defaultSize);
            // Recycled once both sizes are stored, since the array is not used again.
            typedArray.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable[] drawables = getCompoundDrawables();
        for (Drawable drawable : drawables) {
            if (ObjectUtils.isNotEmpty(drawable)) {
                // Applies the configured size to every present drawable, including ones set in
                // XML, before measuring.
                drawable.setBounds(0, 0, iconWidth, iconHeight);
            }
        }
        // Reassigning the resized drawables lets the TextView use their new bounds in the
        // super.onMeasure call that follows.
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        float contentWidth = 0;
        if (ObjectUtils.isNotEmpty(drawables)) {
            Drawable prefixDrawable = drawables[0];
            if (ObjectUtils.isNotEmpty(prefixDrawable)) {
                // Center the start icon together with the text horizontally
                float textWidth = getPaint().measureText(getText().toString());
                contentWidth = prefixDrawable.getBounds().width() + getCompoundDrawablePadding() + textWidth;
                // Width 300, a 32 px icon, 4 px padding and 100 px of text give content 136, so
                // the canvas shifts right by 82 px before the normal draw.
                canvas.translate((getWidth() - contentWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }

    /**
     * Resource id 0 leaves the current start icon in place.
     */
    public void setStartIcon(@DrawableRes int resId) {
        if (resId != 0) {
            Drawable drawable = ResourceUtils.getDrawable(resId);
            setStartIcon(drawable);
        }
    }

    /**
     * Replaces only slot 0, the left slot, and keeps the other three as read back. Bounds are set
     * here so the icon already has the configured size before the next measure pass.
     */
    public void setStartIcon(Drawable icon) {
        Drawable[] drawables = getCompoundDrawables();
        icon.setBounds(0, 0, iconWidth, iconHeight);
        setCompoundDrawables(icon, drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Resource id 0 is ignored, as in the other id-based setters.
     */
    public void setRightIcon(@DrawableRes int resId) {
        if (resId != 0) {
            Drawable drawable = ResourceUtils.getDrawable(resId);
            setRightIcon(drawable);
        }
    }

    /**
     * Slot 2 is the right position; the other three are kept.
     */
    public void setRightIcon(Drawable icon) {
        Drawable[] drawables = getCompoundDrawables();
        icon.setBounds(0, 0, iconWidth, iconHeight);
        setCompoundDrawables(drawables[0], drawables[1], icon, drawables[3]);
    }

    public void setTopIcon(@DrawableRes int resId) {
        if (resId != 0) {
            Drawable drawable = ResourceUtils.getDrawable(resId);
            setTopIcon(drawable);
        }
    }

    /**
     * Slot 1 is the top position; the others are kept.
     */
    public void setTopIcon(Drawable icon) {
        Drawable[] drawables = getCompoundDrawables();
        icon.setBounds(0, 0, iconWidth, iconHeight);
        setCompoundDrawables(drawables[0], icon, drawables[2], drawables[3]);
    }

    public void setBottomIcon(@DrawableRes int resId) {
        if (resId != 0) {
            Drawable drawable = ResourceUtils.getDrawable(resId);
            setBottomIcon(drawable);
        }
    }

    /**
     * Slot 3 is the bottom position; the others are kept.
     */
    public void setBottomIcon(Drawable icon) {
        Drawable[] drawables = getCompoundDrawables();
        icon.setBounds(0, 0, iconWidth, iconHeight);
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], icon);
    }
}
