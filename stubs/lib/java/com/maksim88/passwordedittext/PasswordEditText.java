/*
 * Stand-in for maksim88's PasswordEditText (no registry serves it), written from this app's
 * callers: a password field with a toggle at its end; tapping the toggle shows or hides the
 * password (hollow circle: hidden, filled circle: shown).
 */
package com.maksim88.passwordedittext;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Draws a plain circle as the toggle and passes its attributes only to AppCompatEditText, so show
 * or hide icons set in a layout are ignored, unlike maksim88's PasswordEditText, which reads those
 * icons from its own attributes.
 */
public class PasswordEditText extends AppCompatEditText {
    private boolean passwordVisible;
    private Drawable toggle;

    public PasswordEditText(Context context) {
        super(context);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int type = getInputType();
        if (type != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                && type != (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)) {
            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        showPassword(false);
    }

    private void showPassword(boolean visible) {
        passwordVisible = visible;
        int start = getSelectionStart(), end = getSelectionEnd();
        setTransformationMethod(visible ? null : PasswordTransformationMethod.getInstance());
        if (start >= 0 && end >= 0) setSelection(start, end);
        int size = (int) (getTextSize() * 1.2f);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setSize(size, size);
        circle.setStroke(Math.max(2, size / 10), Color.GRAY);
        circle.setColor(visible ? Color.GRAY : Color.TRANSPARENT);
        toggle = circle;
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], toggle, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (toggle != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float toggleEdge = rtl ? getPaddingLeft() + toggle.getBounds().width()
                    : getWidth() - getPaddingRight() - toggle.getBounds().width();
            if (rtl ? event.getX() <= toggleEdge : event.getX() >= toggleEdge) {
                showPassword(!passwordVisible);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
