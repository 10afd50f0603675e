/*
 * Shows an app-update dialog that downloads the latest APK with OkHttp, reports progress on its
 * positive button and progress bar, and then starts installation. Builder holds the target
 * directory and the StoreInit.Latest entry; onInitView derives the APK file from them. The
 * positive click either opens the URL in a browser, installs an already present file, or starts a
 * download. Network callbacks arrive off the main thread, so every view change goes through
 * setDownloadState, which posts to the main handler. The dialog stays non-cancelable from the
 * first state update onward.
 */
package com.evvatix.store.ui.dialog;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.evvatix.base.network.Intercept;
import com.evvatix.base.network.Network;
import com.evvatix.base.ui.dialog.Dialog;
import com.evvatix.base.utils.OSCode;
import com.evvatix.base.utils.Worker;
import com.evvatix.store.R;
import com.evvatix.store.bean.StoreInit;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class Update extends Dialog<Update, Update.Builder> implements Callback {

    private TextView positiveView;
    private ProgressBar progressBar;

    /**
     * Target APK path; it only appears once a download has been fully written, so file.exists() is
     * how every method here tells "finished" from "not yet downloaded".
     */
    private File file;

    private Update(Update.Builder builder) {
        super(builder);
    }

    @Override
    protected void onInitView() {
        super.onInitView();

        progressBar = findViewById(R.id.dialogProgress);
        positiveView = findViewById(R.id.dialogPositive);

        String fileName = String.format("%s.%s.apk", builder.latest.name, builder.latest.code);
        String md5Name = EncryptUtils.encryptMD5ToString(builder.latest.url);
        // Naming by the MD5 hex of the URL gives each distinct URL one stable file, so reopening
        // the dialog for the same release reuses an earlier download.
        file = new File(builder.file, md5Name + ".apk");
        setDownloadState(-1);
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    protected void setDialogWindow(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        int width = ScreenUtils.getScreenWidth();
        int height = ScreenUtils.getScreenHeight();
        // Three quarters of the shorter screen side, so the width is the same in portrait and
        // landscape, e.g. 1080x2340 gives 1080 * 3 / 4 = 810 px.
        params.width = Math.min(width, height) * 3 / 4;
        window.setAttributes(params);
    }

    @Override
    public Update onShow() {
        super.onShow();
        // A file left by an earlier session switches the button straight to the install label.
        if (file.exists()) {
            setDownloadState(100);
        }
        return this;
    }

    @Override
    protected void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.dialogPositive) {
            // For entries flagged this way the URL is handed to a browser and nothing is
            // downloaded here.
            if (builder.latest.isH5Get()) {
                UIRouter.toBrowser(view, builder.latest.url);
                return;
            }
            if (file.exists()) {
                onDownloadSuccess();
                return;
            }
            // Locks the dialog before the download so it cannot be dismissed while bytes are still
            // being written.
            setCanceledOnTouchOutside(false);
            setCancelable(false);
            onStartDownload();
        }
    }

    private void onDownloadSuccess() {
        setDownloadState(100);
        // On Android O and later, installing needs the "install unknown apps" permission; without
        // it the user is sent to that settings page and must tap the button again, which lands
        // here once more because the file now exists.
        if (OSCode.is26O8()) {
            boolean canInstall = builder.getActivity().getPackageManager().canRequestPackageInstalls();
            if (!canInstall) {
                StoreUtils.centerLong(StringUtils.getString(R.string.request_install_package));
                Uri uri = Uri.parse("package:" + AppUtils.getAppPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                builder.getActivity().startActivity(intent);
                return;
            }
        }
        AppUtils.installApp(file);
    }

    /**
     * Percent encodes the state: -1 is idle, 0 to 99 is downloading, 100 or more is done. For
     * example, 42 shows "42%", makes the bar visible at 42 and makes the button unclickable; 100
     * with the file present shows the install label and a hidden, full bar.
     */
    private void setDownloadState(int percent) {
        // Updates arriving while the dialog is not showing are dropped.
        if (!isShowing()) return;
        ThreadUtils.getMainHandler().post(new Worker() {
            @Override
            public void onRunning() throws Throwable {
                positiveView.setText(
                        file.exists() ? StringUtils.getString(R.string.download_event_install) :
                                percent >= 0 && percent < 100 ? percent + "%" :
                                        StringUtils.getString(R.string.store_download_text)
                );
                progressBar.setVisibility(percent >= 0 && percent < 100 ? View.VISIBLE : View.INVISIBLE);
                progressBar.setProgress(!file.exists() && percent < 100 ? Math.max(percent, 0) : 100);
                positiveView.setClickable(percent < 0 || percent >= 100);
                setCanceledOnTouchOutside(false);
                setCancelable(false);
            }
        });
    }

    private void onStartDownload() {
        setDownloadState(0);
        Request request = new Request.Builder()
                .addHeader("Connection", "close")
                .url(builder.latest.url).get().build();
        OkHttpClient okHttpClient = Network.getOkHttp().newBuilder()
                .addNetworkInterceptor(Intercept.download(this::onDownloading))
                .build();
        okHttpClient.newCall(request).enqueue(this);
    }

    private void onDownloading(long currentBytesCount, long totalBytesCount) {
        // The byte count is multiplied before dividing, in long arithmetic, so precision is kept:
        // 5,000,000 of 20,000,000 bytes gives 500,000,000 / 20,000,000 = 25.
        int progress = (int) ((currentBytesCount * 100) / totalBytesCount);
        setDownloadState(progress);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ThreadUtils.getMainHandler().post(new Worker() {
            @Override
            public void onRunning() throws Throwable {
                StoreUtils.bottomLong(StringUtils.getString(R.string.update_error_text));
                positiveView.setText(StringUtils.getString(R.string.download_event_retry));
                // Idle state makes the button clickable again so the user can retry.
                setDownloadState(-1);
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Non-2xx responses are closed and then handled exactly like a network failure.
        if (!response.isSuccessful()) {
            CloseUtils.closeIOQuietly(response);
            onFailure(call, new IOException("HTTP " + response.code()));
            return;
        }
        // Writing to a sibling ".temp" file keeps a partial download from ever appearing under the
        // final name.
        File tempFile = new File(file.getParent(), file.getName() + ".temp");
        InputStream inputStream = response.body().byteStream();
        OutputStream outputStream = null;
        boolean written = false;
        try {
            outputStream = new FileOutputStream(tempFile);
            byte[] buffer = new byte[4096];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, count);
            }
            outputStream.flush();
            written = true;
        } finally {
            CloseUtils.closeIOQuietly(outputStream, inputStream);
            // If the copy threw, the partial temp file is removed and the exception leaves this
            // method without reaching the move below.
            if (!written) {
                tempFile.delete();
            }
        }
        // Only a completely copied file is moved to the final name, which is what makes
        // file.exists() mean "download finished".
        FileUtils.move(tempFile, file);
        onDownloadSuccess();
    }

    public static class Builder extends Dialog.Builder<Update, Update.Builder> {

        /**
         * Defaults to the app's external download directory.
         */
        private File file = new File(PathUtils.getExternalAppDownloadPath());
        /**
         * Must be set through setLatest before the dialog is shown, because onInitView reads its
         * url, name and code.
         */
        private StoreInit.Latest latest;

        public Builder() {
            super(ActivityUtils.getTopActivity(), R.layout.dialog_store_update, R.style.base_dialog_alpha);
            setPositive(R.string.store_update_text, (view, dialog, builder) -> false);
            setCancelable(false, false);
            setDismiss((dialog, builder) -> false);
        }

        public Builder setLatest(StoreInit.Latest latest) {
            // A cancel button is only added for non-forced updates, so a forced update offers no
            // way out of the dialog.
            if (!latest.isForce()) {
                setNegative(R.string.base_cancel_text, (view, dialog, builder) -> true);
            }
            setTitle(StringUtils.getString(R.string.store_update_title, latest.name));
            setMessage(latest.describe);
            this.latest = latest;
            return this;
        }

        @Override
        public Builder setMessage(String message) {
            // An empty or null release description is replaced with a fallback string, so the
            // message area is never blank.
            message = ObjectUtils.isEmpty(message) ? StringUtils.getString(R.string.update_describe_empty) : message;
            return super.setMessage(message);
        }

        @Override
        public Update onShow() {
            return new Update(Builder.this).onShow();
        }
    }

}
