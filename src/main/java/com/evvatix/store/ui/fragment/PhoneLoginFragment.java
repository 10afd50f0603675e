/*
 * Runs one-tap phone-number login through the YJYZ library. On view creation, and again on the
 * quick-login button, it checks UserManager.isPreLogin. Only then does it build the two auth-page
 * configs, register extra views on that page and open it, in that order, because login() reads the
 * config fields that setUiConfig() fills. A completed auth hands the operator token to the view
 * model, which does the server log-in. Success then arrives through onUserLogged and leads to the
 * main page, while errors and server refusals are shown as toasts.
 */
package com.evvatix.store.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.StoreApp;
import com.evvatix.store.databinding.PhoneLoginFragmentBinding;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.ui.viewmodel.PhoneLoginViewModel;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.bytedance.applog.AppLog;
import com.out.proxy.device.YJYZ;
import com.out.proxy.device.YJYZResult;
import com.out.proxy.yjyz.entity.UiConfig;
import com.out.proxy.yjyz.entity.UiConfigBuilder;
import com.out.proxy.yjyz.entity.UiConfigHzt;
import com.out.proxy.yjyz.entity.UiConfigHztBuilder;
import com.out.proxy.yjyz.exception.YJYZException;

import java.util.ArrayList;
import java.util.List;

public class PhoneLoginFragment extends StoreFragment {
    @AutoViewBind
    private PhoneLoginFragmentBinding binding;
    @AutoViewModel
    private PhoneLoginViewModel viewModel;
    /**
     * Both configs stay null until setUiConfig runs, and login() passes them as they are, so it
     * must come after setUiConfig.
     */
    private UiConfig uiConfig;
    private UiConfigHzt uiConfigHzt;
    private static final String TAG = "PhoneLoginFragment";

    @Override
    protected Object getContentView() {
        return R.layout.phone_login_fragment;
    }

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        super.onInitView(view, savedInstanceState);
        // Formats the agreement text under the form with the same helper the register page uses.
        UserRegisterFragment.setProtocolFormat(binding.userProtocol);
        // Quick login is tried at once on entry, without waiting for a tap.
        phoneQuickLogin();
    }

    @Override
    public void onClick(View view, Object userObj, int position) {
        super.onClick(view, userObj, position);
        if (view.getId() == R.id.userRegister) {
            UIRouter.toRegister(this, view);
        } else if (view.getId() == R.id.accountLogin) {
            UIRouter.toUserLogin(this, view);
        } else if (view.getId() == R.id.quick_phone_login) {
            phoneQuickLogin();
        }
    }

    @Override
    protected void onUserLogged() {
        // When the auth switch is on, nothing happens here, so a logged-in user stays on this
        // page.
        if (!StoreApp.isAuthSwitch()) {
            // The user is refreshed before leaving. The main page opens only if that refresh
            // reports ok, and a failed refresh leaves the page as it is. The null return only
            // meets the callback's return type.
            viewModel.onUserRefresh(ok -> {
                if (ok) {
                    AppLog.onEventV3("active");
                    UIRouter.toMainPage(PhoneLoginFragment.this, getRootView(),
                            true);
                }
                return null;
            });
        }
    }


    private void phoneQuickLogin() {
        // Stays false when pre-login has not succeeded, so no auth page is opened and the view
        // model is told quick login was not started.
        boolean isPrelogin = false;
        if (UserManager.isPreLogin) {
            setUiConfig();
            customizedView();
            login();
            isPrelogin = true;
        }
        // Written on every call and true only when this call opened the auth page, so a later call
        // after pre-login succeeds switches it on.
        viewModel.show.setValue(isPrelogin);
    }

    private void login() {
        YJYZ.setDebugMode(false);
        // Auto-dismiss closes the auth page itself once the flow ends. Other-login and cancel get
        // empty handlers, so those choices do nothing here, while completion and error go to
        // loginSuccess and loginErr.
        YJYZ.login().defaultImpl()
                .setUiConfig(uiConfig, uiConfigHzt)
                .autoDismissAuthActivity(true)
                .openAuth(logCall -> {
                    logCall.onOtherLogin(() -> {
                    });
                    logCall.onCancel(() -> {
                    });
                    logCall.onComplete(this::loginSuccess);
                    logCall.onError(this::loginErr);
                    // The extra page events are only logged, each with a timestamp and a label,
                    // and types outside 1 to 7 are ignored.
                    logCall.authActivityOtherCallback(type -> {
                        if (type == 1) {
                            LogUtils.i(TAG, System.currentTimeMillis() + " opened-authactivity");
                        } else if (type == 2) {
                            LogUtils.i(TAG, System.currentTimeMillis() + " closed-authactivity");
                        } else if (type == 3) {
                            LogUtils.i(TAG, System.currentTimeMillis() + " clicked-loginButton");
                        } else if (type == 4) {
                            LogUtils.i(TAG, System.currentTimeMillis() + " clicked-privicy");
                        } else if (type == 5) {
                            LogUtils.i(TAG, System.currentTimeMillis() + " closed-privicyactivity");
                        } else if (type == 6) {
                            LogUtils.i(TAG, System.currentTimeMillis() + " click-cusprivicyOne");
                        } else if (type == 7) {
                            LogUtils.i(TAG, System.currentTimeMillis() + " click-cusprivicyTwo");
                        }
                    });
                });
    }


    /**
     * Builds one config of each type the login call takes. Both share drawables and privacy
     * wording, and that wording includes the app name from resources, so the fragment must be
     * attached. They differ in margins and in the consent checkbox: the first shows it unchecked,
     * the second hides it and starts it checked.
     */
    private void setUiConfig() {
        uiConfig = new UiConfigBuilder()
                //授权页导航栏开关
                .setNavHidden(false)
                //授权页导航栏返回图标
                .setNavReturnImgDrawable(getResources().getDrawable(R.drawable.ic_left_323232))
                //授权页LOGO图片
                .setLogoImgDrawable(getResources().getDrawable(R.drawable.brsdk_logo_))
                //切换账号其他方式开关
                .setSwitchAccHidden(true)
                //授权页登录按钮图片
                .setLoginBtnImgDrawable(getResources().getDrawable(R.drawable.theme_circle))
                //授权页登录按钮宽度
                .setLoginBtnWidth(250)
                //隐藏一键登录√
                .setCheckboxHidden(false)
                //一键登录√默认值
                .setCheckboxDefaultState(false)
                .setSloganTopMargin(180)
                //同意xx协议部分(隐私) 显示的 普通文本
                .setPrivacyTextStart("同意")
                .setPrivacyTextEnd("并授权一键验证"+getString(R.string.store_app_name)+"获取本机号码")
                .setPrivacyCmccText("《移动统一认证服务条款》")
                .setPrivacyCuccText("《联通统一认证服务条款》")
                .setPrivacyCtccText("《电信统一认证服务条款》")
                .setPrivacyLeftMargin(75)
                .setPrivacyRightMargin(75)
                .setPrivacyGravityLeft(false)
                .build();

        uiConfigHzt = new UiConfigHztBuilder()
                //授权页导航栏开关
                .setNavHidden(false)
                //授权页导航栏返回图标
                .setNavReturnImgDrawable(getResources().getDrawable(R.drawable.ic_left_323232))
                //授权页LOGO图片
                .setLogoImgDrawable(getResources().getDrawable(R.drawable.brsdk_logo_))
                .setLogoWidth(45)
                .setLogoHeight(45)
                .setLogoTopMargin(10)
                .setPhoneTopMargin(60)
                //切换账号其他方式开关
                .setSwitchAccHidden(true)
                //授权页登录按钮图片
                .setLoginBtnImgDrawable(getResources().getDrawable(R.drawable.theme_circle))
                .setLoginBtnTopMargin(120)
                .setLoginBtnWidth(250)
                //隐藏一键登录√
                .setCheckboxHidden(true)
                //一键登录√默认值
                .setCheckboxDefaultState(true)
                .setSloganTopMargin(90)
                //同意xx协议部分(隐私) 显示的 普通文本
                .setPrivacyTextStart("同意")
                .setPrivacyTextEnd("并授权一键验证"+getString(R.string.store_app_name)+"获取本机号码")
                .setPrivacyCmccText("《移动统一认证服务条款》")
                .setPrivacyCuccText("《联通统一认证服务条款》")
                .setPrivacyCtccText("《电信统一认证服务条款》")
                .setPrivacyBottomMargin(20)
                .setPrivacyGravityLeft(false)
                .build();
    }


    /**
     * Adds native views to the auth page plus one click handler for all of them. The handler tells
     * them apart only by the literal ids set here, 1 to 5, so changing an id means changing it in
     * both places.
     */
    private void customizedView() {
        TextView bt_other_login = new TextView(requireContext());
        bt_other_login.setId(1);
        bt_other_login.setText("其他方式登录");
        RelativeLayout.LayoutParams layoutParams_other = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams_other.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams_other.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The text sits 95dp above the bottom, which places it over the icon row at 50dp.
        layoutParams_other.bottomMargin = (SizeUtils.dp2px(95));
        bt_other_login.setLayoutParams(layoutParams_other);
        List<View> bodyViews = new ArrayList<>();
        // 1x1 anchor that the two icons are placed around
        TextView text = new TextView(requireContext());
        text.setId(2);
        RelativeLayout.LayoutParams layoutParams_other2 = new RelativeLayout.LayoutParams(
                1, 1);
        layoutParams_other2.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams_other2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        layoutParams_other2.bottomMargin = (SizeUtils.dp2px(50));
        text.setLayoutParams(layoutParams_other2);
        ImageView imageView = new ImageView(requireContext());
        imageView.setId(3);
        imageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_mobile_phone));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // LEFT_OF id 2 with a 20dp right margin puts this icon 20dp left of the centred anchor,
        // and image_mine mirrors it on the right, so the pair stays symmetric about the centre.
        // The rule only resolves when the anchor is in the same parent, which is why the anchor is
        // added to bodyViews as well.
        layoutParams.addRule(RelativeLayout.LEFT_OF,2);

        layoutParams.rightMargin = (SizeUtils.dp2px(20));
        layoutParams.bottomMargin = (SizeUtils.dp2px(50));
        imageView.setLayoutParams(layoutParams);
        ImageView image_mine = new ImageView(requireContext());
        image_mine.setId(4);
        image_mine.setImageDrawable(getResources().getDrawable(R.drawable.main_mine_9d9d9d));

        RelativeLayout.LayoutParams mineLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        mineLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        mineLayoutParams.addRule(RelativeLayout.RIGHT_OF,2);

        mineLayoutParams.leftMargin = (SizeUtils.dp2px(20));
        mineLayoutParams.bottomMargin = (SizeUtils.dp2px(50));
        image_mine.setLayoutParams(mineLayoutParams);

        bodyViews.add(bt_other_login);
        bodyViews.add(imageView);
        bodyViews.add(text);
        bodyViews.add(image_mine);

        List<View> titleViews = new ArrayList<>();
        TextView back = new TextView(requireContext());
        // The back text goes into the title bar, 35dp from the left edge and centred vertically.
        back.setText(R.string.jm_back);
        back.setId(5);
        back.setTextColor(Color.BLACK);
        back.setTextSize(16);
        RelativeLayout.LayoutParams layoutParams_back = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams_back.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams_back.leftMargin = (SizeUtils.dp2px(35));
        back.setLayoutParams(layoutParams_back);

        titleViews.add(back);
        YJYZ.addCustomView().defaultImpl()
                .addBodyViews(bodyViews)
                .addTitleViews(titleViews)
                .add(checkCallback -> {
                    if (checkCallback.getId() == 3) {
                        YJYZ.finishAuthActivity();
                    }
                    if (checkCallback.getId() == 4) {
                        UIRouter.toUserLogin(this,checkCallback);
                        YJYZ.finishAuthActivity();
                        requireActivity().finish();
                    }
                    if(checkCallback.getId()==5){
                        YJYZ.finishAuthActivity();
                        requireActivity().finish();
                    }
                });
    }

    private void loginSuccess(YJYZResult yjyzResult) {
        // A null result is dropped without any message.
        if (yjyzResult != null) {
            Log.d(TAG, "quick login completed, operator: " + yjyzResult.getOperator());
            // Sends the result's tag, seq id and operator, together with the MD5 of the app
            // signature, to the view model. A null user means the server refused, and its message
            // is toasted.
            viewModel.doPhoneQuickLogin(yjyzResult.getTag(), yjyzResult.getSeqId()
                    , yjyzResult.getOperator(), yjyzResult.getOperator(), StoreUtils.getSignMD5(YJYZ.getContext()), (msg,user) -> {
                        // An accepted log-in goes on through onUserLogged, which opens the main page.
                        if (user==null){
                            ToastUtils.showShort(msg);
                        }
                        return null;
                    });
        }
    }

    private void loginErr(YJYZException yjyzException) {
        LogUtils.e(TAG, "preLogin failed", yjyzException);
        // Example: a code of 1001, the message "timeout" and a cause reading "socket closed" give
        // three lines: code, message and detail. The detail line is left out when there is no
        // cause or its message is null or empty; TextUtils.isEmpty covers both cases in one check.
        StringBuilder builder = new StringBuilder();
        builder.append("错误码: ").append(yjyzException.getCode())
                .append("\n错误信息: ").append(yjyzException.getMessage());
        Throwable throwable = yjyzException.getCause();
        String detail = null;
        if (throwable != null) {
            detail = throwable.getMessage();
        }
        if (!TextUtils.isEmpty(detail)) {
            builder.append("\n详细信息: ").append(detail);
        }
        ToastUtils.showShort(builder.toString(),0);
    }

    /**
     * Link span that opens a URL in the in-app web page under the given title.
     */
    public static class ClickSpan extends ClickableSpan {
        private final String url;
        private final String title;

        ClickSpan(String title, String url) {
            this.title = title;
            this.url = url;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Cancels the host view's pending click so that only the span handles the tap.
            widget.cancelPendingInputEvents();
            Bundle args = StoreWebFragment.args(title, url);
            UIRouter.toPageEvent(null, widget, UIRouter.RouterEvent.web(url, args));
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setAntiAlias(true);
        }
    }
}
