/*
 * Bottom sheet that shows a protocol page, loaded from the builder's URL, in a web view, with the
 * positive button recording acceptance. It can't be cancelled by back key or outside touch; the
 * top navigation view closes it instead. Callers check Builder.isAccept after the dialog closes to
 * learn whether the user accepted.
 */
package com.evvatix.store.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.evvatix.base.ui.dialog.Dialog;
import com.evvatix.store.R;
import com.evvatix.webkit.BaseWebKit;

public class ShopProtocol extends Dialog<ShopProtocol,ShopProtocol.Builder>{
    public ShopProtocol(Builder builder) {
        super(builder);
    }

    @Override protected void setDialogWindow(Window dialogWindow) {
        super.setDialogWindow(dialogWindow);
        final int W = Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        WindowManager.LayoutParams par = dialogWindow.getAttributes();
        par.width = W;
        // Width is the shorter screen side and height adds a quarter of it. For example, W = 1080
        // gives a height of 1080 + 270 = 1350 px.
        par.height = W + (W/2)/2;
        par.dimAmount = 0.4f;
        dialogWindow.setAttributes(par);
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setStatusBarColor(0xFFFFFFFF);
        dialogWindow.setWindowAnimations(R.style.anim_bottom_in_out);
    }

    @Override protected void onInitView() {
        super.onInitView();
        BaseWebKit dialogWebKit = findViewById(R.id.dialogWebKit);
        dialogWebKit.loadUrl(((Builder) builder).loadUrl);
        findViewById(R.id.topNavigation).setOnClickListener(this::onClick);
    }

    @Override protected void onClick(View v) {
        // The accept flag is set before super.onClick, so any positive listener already sees it as
        // true. A top navigation tap dismisses and then still passes through super.onClick.
        if(v.getId() == R.id.dialogPositive){
            ((Builder) builder).isAccept = true;
        }else if(v.getId() == R.id.topNavigation){
            dismiss();
        }
        super.onClick(v);
    }

    public static class Builder extends Dialog.Builder<ShopProtocol,Builder>{
        private String loadUrl;         //加载的URL
        private boolean isAccept = false;

        public Builder(){
            super(ActivityUtils.getTopActivity(), R.layout.dialog_shop_protocol, R.style.store_dialog_bottom);
            setCancelable(false, false);
            setTitle(R.string.shop_protocol_title);
        }

        public Builder setLoadUrl(String loadUrl){
            this.loadUrl = loadUrl;
            return this;
        }

        public boolean isAccept(){
            return isAccept;
        }

        @Override public ShopProtocol onShow() {
            return new ShopProtocol(this).onShow();
        }
    }
}
