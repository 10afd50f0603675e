/*
 * Loading indicator dialog with an optional progress bar and an optional countdown that closes it
 * automatically. The Builder defaults to wrap-content size, the loading style and a close listener
 * that never finishes the activity. When a countdown is set, a once-a-second timer started on
 * showing can rewrite the message with the remaining seconds and dismisses the dialog when it
 * completes, and dismissal disposes the timer.
 */
package com.evvatix.base.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.base.R;
import com.evvatix.base.utils.BaseUtils;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class Loading extends Dialog<Loading, Loading.Builder> {
    private View loading, content;
    private Disposable countdown;

    private Loading(Builder mBuilder) {
        super(mBuilder);
    }

    @Override
    protected void onInitView() {
        super.onInitView();
        loading = findViewById(R.id.loadingBar);
        content = findViewById(R.id.dialogMessage);
        setViewVisible(loading, builder.showProgress);
    }

    @Override
    protected void onShowing(DialogInterface dialogInterface) {
        // A countdown of zero or less starts no timer, so the dialog stays until dismissed.
        if (builder.dismissSeconds > 0) {
            setDelayDismiss(builder.dismissSeconds);
        }
        //当显示进度条的时候，处理视图边距
        if (builder.showProgress && content.getParent() instanceof LinearLayout) {
            int orientation = ((LinearLayout) content.getParent()).getOrientation();
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) content.getLayoutParams();
            if (orientation == LinearLayout.HORIZONTAL) {
                params.leftMargin = SizeUtils.dp2px(16);
            } else if (orientation == LinearLayout.VERTICAL) {
                params.topMargin = SizeUtils.dp2px(8);
            } else return;
            content.setLayoutParams(params);
        }

    }

    protected void setDelayDismiss(long time) {
        // The builder's activity must be an AppCompatActivity for this cast; the binding stops the
        // timer when that activity is destroyed.
        LifecycleProvider<Lifecycle.Event> provider = AndroidLifecycle.createLifecycleProvider((AppCompatActivity) builder.activity);
        // intervalRange emits 0 through time, the first at once and then one per second: with time
        // 3 it emits 0, 1, 2 and 3, displays 3, 2, 1 and 0, then completes and dismisses.
        countdown = Flowable.intervalRange(0, 1 + time, 0, 1, TimeUnit.SECONDS)
                .compose(provider.bindUntilEvent(Lifecycle.Event.ON_DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    Long countdown = builder.dismissSeconds - aLong;
                    // The builder's message is used as the format only when it contains "%d"; text
                    // set later through setMessage is not used as the format.
                    if (ObjectUtils.isNotEmpty(builder.message) && content instanceof TextView && builder.message.contains("%d")) {
                        setTextViewText((TextView) content, String.format(builder.message, countdown));
                    }
                })
                .doOnComplete(this::dismiss)
                .subscribe();
    }

    /**
     * A null or empty message hides the message view instead of leaving a blank line.
     */
    public void setMessage(String message) {
        if (content instanceof TextView) {
            setTextViewText((TextView) content, BaseUtils.fmtNull(message));
            setViewVisible(content, ObjectUtils.isNotEmpty(message));
        }
    }

    @Override
    protected void onDismiss(DialogInterface dialogInterface) {
        // The timer is disposed before the base handler so it cannot call dismiss again once the
        // dialog has closed.
        if (ObjectUtils.isNotEmpty(countdown) && !countdown.isDisposed())
            countdown.dispose();
        super.onDismiss(dialogInterface);
    }

    public static final class Builder extends Dialog.Builder<Loading, Builder> {
        boolean showProgress = true;
        long dismissSeconds = 0;

        public Builder(@NonNull Activity activity, @LayoutRes int layoutRes) {
            // The close listener returns false, so dismissing a loading dialog never finishes the
            // activity.
            super(activity, layoutRes, R.style.base_dialog_loading);
            setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            setDismiss((dialog, builder) -> false);
        }

        public Builder() {
            this(ActivityUtils.getTopActivity(), R.layout.base_dialog_loading);
        }

        public Builder showProgress(boolean showProgress) {
            this.showProgress = showProgress;
            return this;
        }

        public Builder setCountdown(long seconds) {
            this.dismissSeconds = seconds;
            return this;
        }

        @Override
        public String getMessage() {
            return super.getMessage();
        }

        @Override
        public Loading onShow() {
            return new Loading(this).onShow();
        }
    }
}
