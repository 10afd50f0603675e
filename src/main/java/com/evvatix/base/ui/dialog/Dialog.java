/*
 * Base for builder-configured dialogs: a Builder collects activity, layout, style, texts, size and
 * listeners, and its onShow builds the concrete dialog and shows it. The dialog constructor runs
 * all setup at once: cancel flags, content inflation, window attributes and binding of the title,
 * message and two button views found by fixed ids. Button clicks and dismissal are routed back
 * through the builder's listeners, whose boolean results decide whether the dialog closes or the
 * owning activity finishes. Subclasses hook in by overriding setDialogWindow, onInitView,
 * onShowing and onDismiss.
 */
package com.evvatix.base.ui.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.R;
import com.evvatix.base.utils.BaseUtils;

public abstract class Dialog<D extends Dialog, B extends Dialog.Builder> extends android.app.Dialog {
    View rootView;
    protected final B builder;

    /**
     * onInitDialog runs inside this constructor, before subclass field initializers run, so
     * subclass fields set in onInitView must be declared without initializers or they are reset
     * afterwards.
     */
    public Dialog(B mBuilder) {
        super(mBuilder.activity, mBuilder.styleRes);
        this.builder = mBuilder;
        onInitDialog(builder);
    }

    /**
     * setContentView must precede onInitView, which looks views up by id in the inflated layout;
     * the listeners are stored now and fire only once the dialog is shown or dismissed.
     */
    protected void onInitDialog(B mBuilder) {
        setCanceledOnTouchOutside(mBuilder.isOutsideCancelable());
        setCancelable(mBuilder.isCancelable());
        setOwnerActivity(mBuilder.activity);
        setOnDismissListener(this::onDismiss);
        //设置大小，透明度等
        setContentView(mBuilder.layoutRes);
        setOnShowListener(this::onShowing);
        setDialogWindow(getWindow());
        //初始化视图
        onInitView();
    }

    @Override
    public void setContentView(int layoutResId) {
        // Inflated with no parent so the root can be kept and returned by getRoot; the View
        // overload then installs it.
        rootView = View.inflate(builder.activity, layoutResId, null);
        setContentView(getRoot());
    }

    protected void setDialogWindow(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        //处理透明度以及位置
        params.dimAmount = builder.dimAmount;
        params.gravity = builder.gravity;
        //处理大小
        params.height = builder.height;
        params.width = builder.width;
        window.setAttributes(params);
    }

    /**
     * Each id is optional: a layout without it yields null and is skipped. A text that is null or
     * empty is set as text through fmtNull and hides its view with GONE.
     */
    protected void onInitView() {
        View title = findViewById(R.id.dialogTitle);
        View message = findViewById(R.id.dialogMessage);
        View negative = findViewById(R.id.dialogNegative);
        View positive = findViewById(R.id.dialogPositive);
        //处理标题以及消息
        if (title instanceof TextView) {
            ((TextView) title).setText(BaseUtils.fmtNull(builder.title));
            setViewVisible(title, ObjectUtils.isNotEmpty(builder.title));
        }
        if (message instanceof TextView) {
            ((TextView) message).setText(BaseUtils.fmtNull(builder.message));
            setViewVisible(message, ObjectUtils.isNotEmpty(builder.message));
        }
        //处理取消操作按钮以及事件
        if (negative instanceof TextView) {
            ((TextView) negative).setText(BaseUtils.fmtNull(builder.negative));
            setViewVisible(negative, ObjectUtils.isNotEmpty(builder.negative));
        }
        final View negativeView = negative;
        // The click listener is attached to any view carrying the button id, not only to
        // TextViews.
        if (ObjectUtils.isNotEmpty(negativeView)) {
            negative.setOnClickListener(this::onClick);
        }
        //处理确认操作按钮以及事件
        if (positive instanceof TextView) {
            ((TextView) positive).setText(BaseUtils.fmtNull(builder.positive));
            setViewVisible(positive, ObjectUtils.isNotEmpty(builder.positive));
        }
        final View positiveView = positive;
        if (ObjectUtils.isNotEmpty(positiveView)) {
            positive.setOnClickListener(this::onClick);
        }
    }

    /**
     * A listener returning true dismisses the dialog; returning false keeps it open, which lets a
     * listener reject input.
     */
    protected void onClick(View view) {
        if (view.getId() == R.id.dialogNegative) {
            //点击了取消按钮
            if (builder.getOnNegative().onClick(view, this, builder)) {
                dismiss();
            }
        } else if (view.getId() == R.id.dialogPositive) {
            //点击了确认按钮
            if (builder.getOnPositive().onClick(view, this, builder)) {
                dismiss();
            }
        }
    }

    public View getRoot() {
        return rootView;
    }

    protected void setTextViewText(TextView textView, String text) {
        if (ObjectUtils.isNotEmpty(textView)) {
            textView.setText(text);
        }
    }

    protected void setViewVisible(View mView, boolean isShow) {
        if (ObjectUtils.isNotEmpty(mView))
            mView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * The owning activity is finished only when callDismiss is set and the close listener returns
     * true; the default listener returns false, so by default only the dialog closes.
     */
    protected void onDismiss(DialogInterface dialogInterface) {
        if (builder.callDismiss && builder.getOnDismiss().onClosed(this, builder)) {
            builder.activity.finishAfterTransition();
        }
    }

    protected void onShowing(DialogInterface dialogInterface) {

    }

    /**
     * create is called before show so the window exists before it appears; the unchecked cast
     * returns the concrete dialog type.
     */
    protected D onShow() {
        super.create();
        super.show();
        return (D) this;
    }

    public boolean isCancelable() {
        return builder.isCancelable();
    }

    public boolean isOutsideCancelable() {
        return builder.isOutsideCancelable();
    }

    public interface OnClickListener<D extends Dialog, B extends Builder> {
        boolean onClick(View view, D dialog, B builder);
    }

    public interface OnCloseListener<D extends Dialog, B extends Builder> {
        boolean onClosed(D dialog, B builder);
    }

    /**
     * Builder fields are package-visible and read directly by the dialog classes; setters return
     * the concrete builder type B through an unchecked cast so calls can be chained.
     */
    public static abstract class Builder<D extends Dialog, B extends Builder> {
        //Dialog自身参数
        boolean cancelable, outsideCancelable;//标识点击返回键和背景部分事件是否取消操作
        Activity activity;//Dialog所依附的Activity
        String title, message;//标题以及提示消息
        float dimAmount = 0.3f;//灰色调的深浅程度，0全透明，1全黑
        int gravity = Gravity.CENTER;//指定方向
        int width = ViewGroup.LayoutParams.MATCH_PARENT;//指定宽度
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;//指定高度
        //事件监听以及操作按钮（提供默认）
        OnClickListener<D, B> onNegative = (view, dialog, builder) -> true;
        OnClickListener<D, B> onPositive = (view, dialog, builder) -> true;
        OnCloseListener<D, B> onDismiss = (dialog, builder) -> false;
        boolean callDismiss = true;//是否触发onDismiss事件
        String positive, negative;//显示的文本
        int styleRes;//自定义Dialog样式
        int layoutRes;//自定义布局资源代码

        protected Builder(Activity activity, @LayoutRes int layoutRes) {
            this(activity, layoutRes, R.style.base_dialog_alpha);
        }

        protected Builder(Activity activity, @LayoutRes int layoutRes, int styleRes) {
            //默认只改变宽度，高度自适应
            setSize(Math.min(ScreenUtils.getScreenHeight(), ScreenUtils.getScreenWidth()) * 2 / 3, height);
            this.activity = activity;
            this.layoutRes = layoutRes;
            this.styleRes = styleRes;
        }

        public Activity getActivity() {
            return activity;
        }

        public B setTitle(@StringRes int res) {
            return setTitle(StringUtils.getString(res));
        }

        public B setTitle(String title) {
            this.title = title;
            return (B) this;
        }

        public String getTitle() {
            return title;
        }

        public B setMessage(@StringRes int res) {
            return setMessage(StringUtils.getString(res));
        }

        public B setMessage(String message) {
            this.message = message;
            return (B) this;
        }

        public String getMessage() {
            return message;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setSize(int width, int height) {
            this.height = height;
            this.width = width;
            return (B) this;
        }

        public B setCancelable(boolean cancelable, boolean outside) {
            this.outsideCancelable = outside;
            this.cancelable = cancelable;
            return (B) this;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public boolean isOutsideCancelable() {
            return outsideCancelable;
        }

        public B setNegative(@StringRes int res, OnClickListener<D, B> listener) {
            return setNegative(StringUtils.getString(res), listener);
        }

        public B setNegative(String text, OnClickListener<D, B> listener) {
            // A null or empty listener keeps the current one, so the default that returns true and
            // dismisses stays in place; the text is still replaced.
            this.onNegative = ObjectUtils.isEmpty(listener) ? onNegative : listener;
            this.negative = text;
            return (B) this;
        }

        public String getNegative() {
            return negative;
        }

        public OnClickListener<D, B> getOnNegative() {
            return onNegative;
        }

        public B setPositive(@StringRes int res, OnClickListener<D, B> listener) {
            return setPositive(StringUtils.getString(res), listener);
        }

        public B setPositive(String text, OnClickListener<D, B> listener) {
            this.onPositive = ObjectUtils.isEmpty(listener) ? onPositive : listener;
            this.positive = text;
            return (B) this;
        }

        public String getPositive() {
            return positive;
        }

        public OnClickListener<D, B> getOnPositive() {
            return onPositive;
        }

        public B setDismiss(OnCloseListener<D, B> onClositener) {
            // A null or empty listener leaves the current close listener in place.
            this.onDismiss = ObjectUtils.isEmpty(onClositener) ? onDismiss : onClositener;
            return (B) this;
        }

        public OnCloseListener<D, B> getOnDismiss() {
            return onDismiss;
        }

        public B setCallDismiss(boolean callDismiss) {
            this.callDismiss = callDismiss;
            return (B) this;
        }

        public abstract D onShow();
    }
}
