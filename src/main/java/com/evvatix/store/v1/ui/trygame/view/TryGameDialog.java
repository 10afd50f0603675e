/*
 * Inflates the layout into an AlertDialog whose only button dismisses it. Nothing is returned or
 * called back, so the caller cannot tell when it closes.
 */
package com.evvatix.store.v1.ui.trygame.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.store.databinding.TryGamePickDialogBinding;

/**
 * Tells that a try-game task or its award was taken; the button closes it.
 */
public class TryGameDialog {

    public static void showDialog(Context context) {
        TryGamePickDialogBinding binding = TryGamePickDialogBinding.inflate(LayoutInflater.from(context));
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();

        binding.buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // Window attributes are changed after show() so they apply to the dialog on screen.
        alertDialog.show();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        Window dialogWindow = alertDialog.getWindow();
        // A null background drops the default dialog frame around the layout.
        dialogWindow.setBackgroundDrawable(null);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Leaves 40dp per side: on a 720px screen at density 2, 720 - 160 = 560px.
        p.width = width - SizeUtils.dp2px(80);
        dialogWindow.setAttributes(p);
    }
}
