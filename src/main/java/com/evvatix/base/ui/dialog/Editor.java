/*
 * Confirm dialog whose message view acts as a text input. Once the window is shown it focuses that
 * view and opens the soft keyboard after a short delay, then closes the keyboard on dismiss.
 * getContent reads back the entered text, falling back to the builder's message.
 */
package com.evvatix.base.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.R;

public class Editor extends Confirm {
    private View root;

    Editor(Builder mBuilder) {
        super(mBuilder);
    }

    @Override
    protected Editor onShow() {
        return (Editor) super.onShow();
    }

    /**
     * The message view is looked up only after showing, and focus is posted 100ms later so the
     * window is ready to take the keyboard.
     */
    @Override
    protected void onShowing(DialogInterface dialogInterface) {
        super.onShowing(dialogInterface);
        root = findViewById(R.id.dialogMessage);
        if (ObjectUtils.isNotEmpty(root)) {
            root.postDelayed(this::showSoftInput, 100);
        }
    }

    @Override
    protected void onDismiss(DialogInterface dialogInterface) {
        // The base handler runs first and may finish the activity before the keyboard is hidden.
        super.onDismiss(dialogInterface);
        if (ObjectUtils.isNotEmpty(root)) {
            KeyboardUtils.hideSoftInput(root);

        }
    }

    /**
     * For an EditText holding a preset message, the cursor is moved to its end: a message of "abc"
     * gives selection 3.
     */
    void showSoftInput() {
        root.setFocusableInTouchMode(true);
        root.setFocusable(true);
        root.requestFocus();
        KeyboardUtils.showSoftInput(root);
        if (root instanceof EditText && ObjectUtils.isNotEmpty(builder.getMessage())) {
            ((EditText) root).setSelection(builder.getMessage().length());
        }
    }

    /**
     * An empty field returns the builder's message, so clearing the input yields the original
     * message rather than an empty string; before showing, root is unset and the builder message
     * is returned.
     */
    public String getContent() {
        String message = root instanceof TextView ? String.valueOf(((TextView) root).getText()) : null;
        return StringUtils.isEmpty(message) ? builder.getMessage() : message;
    }

    public static class Builder extends Confirm.Builder {

        public Builder(Activity activity) {
            this(activity, R.layout.base_dialog_editor);
        }

        public Builder(Activity activity, int layoutRes) {
            this(activity, layoutRes, R.style.base_dialog_alpha);
        }

        public Builder(Activity activity, int layoutRes, int styleRes) {
            super(activity, layoutRes, styleRes);
        }

        @Override
        public Editor onShow() {
            return new Editor(this).onShow();
        }
    }
}
