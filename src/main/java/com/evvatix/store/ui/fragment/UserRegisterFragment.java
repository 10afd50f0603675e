/*
 * Registration screen. Its view model calls onRegisterSuccess when registration completes, which
 * reports the register and activation analytics events and closes the screen. The class also owns
 * the static protocol formatter shared with the login screen; it turns each 《…》 section of the
 * protocol string into a coloured clickable link. After a login is reported the screen closes,
 * unless isAuthSwitch is true.
 */
package com.evvatix.store.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.StoreApp;
import com.evvatix.store.databinding.UserRegisterFragmentBinding;
import com.evvatix.store.manager.DataManager;
import com.evvatix.store.ui.viewmodel.UserRegisterViewModel;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.game.GameReportHelper;

import java.util.Iterator;

public class UserRegisterFragment extends StoreFragment {

    @AutoViewBind
    private UserRegisterFragmentBinding binding;
    @AutoViewModel
    private UserRegisterViewModel viewModel;

    /**
     * 布局
     */
    @Override
    protected Object getContentView() {
        return R.layout.user_register_fragment;
    }

    /**
     * 界面-初始化
     */
    @Override
    protected void onInitView(View rootView, Bundle savedInstanceState) {
        super.onInitView(rootView, savedInstanceState);
        // Connects the view model's register completion to this fragment during view setup.
        viewModel.setOnRegister(this::onRegisterSuccess);
        setProtocolFormat(binding.userProtocol);
    }

    /**
     * 注册成功
     */
    private void onRegisterSuccess(boolean status) {
        // The status flag from the view model is passed to the register event unchanged; the
        // screen closes whatever its value.
        GameReportHelper.onEventRegister("phone", status);
        //注册成功激活
        AppLog.onEventV3("active_register");
        Log.i("regiter","onRegisterSuccess");
        //返回上一级
        onTopNavigationPressed(getRootView());
    }

    /**
     * 协议格式化
     */
    public static void setProtocolFormat(@NonNull TextView textView) {
        int dp_12 = SizeUtils.dp2px(12f);
        int protocolColor = ColorUtils.getColor(R.color.store_6fb3ff_solid);
        String protocolText = StringUtils.getString(R.string.user_login_protocol);
        // If either bracket character is missing, the text view is left untouched, including its
        // compound drawable.
        if (protocolText.contains("《") && protocolText.contains("》")) {
            //协议文本格式化
            SpannableString spannableText = new SpannableString(protocolText);
            int startPosition = protocolText.indexOf("《");
            // finishPosition is one past the closing bracket, so each span includes both brackets.
            int finishPosition = protocolText.indexOf("》", startPosition) + 1;
            //用户协议与隐私政策地址
            Iterator<String> urlIterator = ArrayUtils.asList(
              DataManager.getStoreInit().protocol.userAgree,
              DataManager.getStoreInit().protocol.priPolicy
            ).iterator();
            // Pairs each bracketed title, in order, with the next URL: first the user agreement,
            // then the privacy policy, then empty strings. Example: for "Agree 《A》 and 《B》", the
            // first span covers 《A》 with label A and the user-agreement URL, and indexOf from
            // start+1 then finds 《B》. The loop stops when no further 《 exists (start becomes -1)
            // or no 》 follows it (finish becomes 0).
            while (startPosition >= 0 && finishPosition > startPosition) {
                // The link label excludes the brackets.
                String clickText = protocolText.substring(startPosition + 1, finishPosition - 1);
                spannableText.setSpan(new PhoneLoginFragment.ClickSpan(clickText, urlIterator.hasNext() ? urlIterator.next() : ""), startPosition, finishPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableText.setSpan(new ForegroundColorSpan(protocolColor), startPosition, finishPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                //寻找下一个
                startPosition = protocolText.indexOf("《", startPosition + 1);
                finishPosition = protocolText.indexOf("》", startPosition) + 1;
            }
            //格式化赋值
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight colour hides the press tint that link taps would otherwise
            // show.
            textView.setHighlightColor(Color.TRANSPARENT);
            textView.setText(spannableText);
            //定位
            Drawable checkDrawable = textView.getCompoundDrawablesRelative()[0];
            // Takes the first relative compound drawable, which the text view must have set,
            // resizes it to 12dp square and applies it again as the left drawable.
            checkDrawable.setBounds(0, 0, dp_12, dp_12);
            textView.setCompoundDrawables(checkDrawable, null, null, null);
        }
    }

    /**
     * 界面-点击
     */
    @Override
    public void onClick(View view, Object obj, int pos) {
        super.onClick(view, obj, pos);
    }

    /**
     * 用户登录
     */
    @Override
    protected void onUserLogged() {
        // Closes the screen once a login is reported, unless isAuthSwitch is true.
        if (!StoreApp.isAuthSwitch()) {
            //关闭当前页面
            onTopNavigationPressed(getRootView());
        }
    }
}
