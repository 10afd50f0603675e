/*
 * Shows a modal confirm/cancel alert over the current top activity, sized to three quarters of the
 * shorter screen side. The Builder starts with an empty title and message, blocks cancelling by
 * back key and by outside touch, and wires both buttons. The positive button hands the dialog to
 * the ConfirmCallback when one is set, so that callback becomes responsible for dismissing it;
 * without a callback the dialog dismisses itself. Callers chain setters on Builder and then call
 * onShow, which constructs the dialog and shows it.
 */
package com.evvatix.store.ui.dialog;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.evvatix.base.ui.dialog.Dialog;
import com.evvatix.store.R;

public class AlertConfirmDialog extends Dialog<AlertConfirmDialog,AlertConfirmDialog.Builder>{
    private AlertConfirmDialog(Builder builder){
        super(builder);
    }

    /**
     * Uses the shorter side so the width fits in both orientations. For example, a 1080x2340
     * screen gives 1080 * 3 / 4 = 810 px. Only the width is changed.
     */
    @Override protected void setDialogWindow(Window dialogWindow) {
        WindowManager.LayoutParams par = dialogWindow.getAttributes();
        int w = ScreenUtils.getScreenWidth();
        int h = ScreenUtils.getScreenHeight();
        int min = Math.min(h, w);
        par.width = min * 3 / 4;
        dialogWindow.setAttributes(par);
    }

    public interface ConfirmCallback{
        void didConfirm(AlertConfirmDialog dialog);
    }

    public static class Builder extends Dialog.Builder<AlertConfirmDialog,Builder>{
        private ConfirmCallback callback;

        public Builder() {
            super(ActivityUtils.getTopActivity(), R.layout.dialog_confirm, R.style.base_dialog_alpha);
            setTitle("");
            setMessage("");
            setCancelable(false, false);
            setDismiss((dialog, builder1) -> {
                return false;
            });
            setNegative("取消", new OnClickListener<AlertConfirmDialog, Builder>() {
                @Override public boolean onClick(View v, AlertConfirmDialog dialog, Builder builder) {
                    dialog.dismiss();
                    return false;
                }
            });
            setPositive("确认", new OnClickListener<AlertConfirmDialog, Builder>() {
                @Override public boolean onClick(View v, AlertConfirmDialog dialog, Builder builder) {
                    // With a callback set, the dialog stays open until the callback dismisses it.
                    if(Builder.this.callback!=null){
                        Builder.this.callback.didConfirm(dialog);
                    }else{
                        dialog.dismiss();
                    }
                    return false;
                }
            });
        }

        @Override public AlertConfirmDialog onShow() {
            return new AlertConfirmDialog(this).onShow();
        }

        public Builder setCallback(ConfirmCallback cb){
            this.callback = cb;
            return this;
        }
    }
}
