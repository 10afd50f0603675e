/*
 * Confirmation dialog that keeps the shared Dialog behaviour but sizes its window to a capped
 * width. The Builder defaults to the top activity, the confirm layout and the alpha style, and
 * onShow constructs the dialog and shows it.
 */
package com.evvatix.base.ui.dialog;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.base.R;

public class Confirm extends Dialog<Confirm, Confirm.Builder> {

    public Confirm(Builder mBuilder) {
        super(mBuilder);
    }

    @Override
    protected void setDialogWindow(Window window) {
        // The width is the smaller of 306dp and the screen width minus 26dp on each side: a 360dp
        // screen gives min(306, 308) = 306dp, a 320dp screen gives 268dp.
        int maxWidth = SizeUtils.dp2px(306);
        int maxOutsideWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(2 * 26);

        // Because this replaces the base method, the builder's dimAmount, gravity, width and
        // height are not applied to the window.
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = Math.min(maxWidth, maxOutsideWidth);
        window.setAttributes(params);
    }

    public static class Builder extends Dialog.Builder<Confirm, Builder> {

        public Builder() {
            this(ActivityUtils.getTopActivity());
        }

        public Builder(Activity activity) {
            this(activity, R.layout.base_dialog_confirm, R.style.base_dialog_alpha);
        }

        public Builder(Activity activity, int layoutRes, int styleRes) {
            super(activity, layoutRes, styleRes);
        }

        @Override
        public Confirm onShow() {
            // Construction runs all view setup; the instance's onShow then creates and shows the
            // window.
            return new Confirm(this).onShow();
        }
    }
}
