/*
 * Builds a system AlertDialog from string resources and shows it. The negative button has a null
 * listener, so it only closes the dialog.
 */
package com.evvatix.store.v1.ui.home.newgame.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.evvatix.store.R;

/**
 * Shown when a reservation needs notifications and they are off. The positive button opens the
 * app's notification settings.
 */
public class NotificationPermissionDialog {

    public static void showDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.fl_notification_title)
                .setMessage(R.string.fl_notification_message)
                .setNegativeButton(R.string.fl_notification_cancel, null)
                .setPositiveButton(R.string.fl_notification_open, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The intent names the settings page by action and the app by
                        // EXTRA_APP_PACKAGE, so the screen that opens holds this app's
                        // notification switches. The given context starts the activity.
                        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                        context.startActivity(intent);
                    }
                })
                .show();
    }
}
