/*
 * Builds an AlertDialog around an inflated layout and shows it at once. The tick box keeps its
 * state only in the view's selected flag, which is read when confirm is tapped.
 */
package com.evvatix.store.v1.ui.home.newgame.views;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.store.databinding.MainHomeNewGameSubscribeDialogBinding;

/**
 * Asks before a new game is reserved. The box ticks "do not ask again today".
 */
public class HomeNewGameSubscribeDialog {

    public interface SubscribeClickListener {
        /**
         * hideNexDay is the box's selected state at the moment confirm is tapped.
         */
        void onSubscribe(boolean hideNexDay);
    }

    /**
     * Confirm calls the listener with the box's state and closes; cancel only closes.
     */
    public static void showDialog(Context context, SubscribeClickListener listener) {
        MainHomeNewGameSubscribeDialogBinding binding = MainHomeNewGameSubscribeDialogBinding.inflate(LayoutInflater.from(context));
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();

        binding.buttonBoxView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.buttonBoxView.setSelected(!binding.buttonBoxView.isSelected());
            }
        });
        binding.buttonCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        binding.buttonConfirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it sees the dialog still open.
                listener.onSubscribe(binding.buttonBoxView.isSelected());
                alertDialog.dismiss();
            }
        });

        // show() comes before the window changes so that they act on the dialog on screen.
        alertDialog.show();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        Window dialogWindow = alertDialog.getWindow();
        // A null background drops the default dialog frame, leaving the layout's own background.
        dialogWindow.setBackgroundDrawable(null);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Leaves 40dp on each side: at density 3 on a 1080px screen, 1080 - 240 = 840px.
        p.width = width - SizeUtils.dp2px(80);
        dialogWindow.setAttributes(p);
    }
}
