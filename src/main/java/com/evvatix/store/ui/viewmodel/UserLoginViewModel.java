/*
 * Backs the login form: account and password are bound live data, and the submit button's enabled
 * state follows whether both are filled. Submitting checks the account format, the password rule
 * and the agreement checkbox in that order. It shows a toast and stops at the first failure, then
 * posts the credentials and hands the result to UserManager.
 */
package com.evvatix.store.ui.viewmodel;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.store.R;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.network.support.PostBody;
import com.evvatix.store.utils.StoreUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class UserLoginViewModel extends StoreViewModel<Object> {

    public final MutableLiveData<String> account = new MutableLiveData<>();
    public final MutableLiveData<String> password = new MutableLiveData<>();
    /**
     * Agreement checkbox state. It starts false and flips on each tap of fl_check, so submission
     * is refused until the user ticks it.
     */
    public final MutableLiveData<Boolean> allow = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> enable = new MutableLiveData<>(false);

    /**
     * Must be called with the screen's owner before enable reacts to typing; until then enable
     * stays false.
     */
    @Override
    public void setLifecycle(LifecycleOwner owner) {
        super.setLifecycle(owner);
        account.observe(owner, input -> checkSubmitEnable());
        password.observe(owner, input -> checkSubmitEnable());
    }

    private void checkSubmitEnable() {
        this.enable.setValue(ObjectUtils.isNotEmpty(account.getValue()) && ObjectUtils.isNotEmpty(password.getValue()));
    }

    @Override
    public void onClick(View view, Object o, int i) {
        super.onClick(view, o, i);
        if (view.getId() == R.id.loginSubmit) {
            if (!RegexUtils.isUsername(account.getValue())) {
                StoreUtils.centerShort(StringUtils.getString(R.string.login_account_invalid));
                return;
            }
            if (!StoreUtils.isPassword(password.getValue())) {
                StoreUtils.centerShort(StringUtils.getString(R.string.user_password_invalid));
                return;
            }
            if (!allow.getValue()) {
                StoreUtils.centerShort(StringUtils.getString(R.string.login_protocol_unread));
                return;
            }
            doUserLogin();
        } else if (view.getId() == R.id.fl_check) {
            allow.setValue(!allow.getValue());
        }
    }

    private void doUserLogin() {
        onShowLoading(StringUtils.getString(R.string.user_login_waiting), false, false);
        // The password is sent under the key userTemp.
        onSubscribe(getUserApi().doUserLogin(PostBody.of().add("loginName", account.getValue()).add("userTemp", password.getValue())), http -> {
            http.checkSuccess();
            if (http.isSuccess()) {
                // Clears the show.activation flag in app preferences after a successful login.
                StoreUtils.getAppSP().put("show.activation", false);
            }
            StoreUtils.centerShort(http.getMsg());
            UserManager.updateLogin(http.getData());
        }, error -> {
            onHideLoading();
            LogUtils.w(error);
            StoreUtils.centerShort(StoreUtils.fmtError(error));
        }, null);
    }

    /**
     * Fetches the user profile, stores its user field through UserManager and reports true. On
     * failure it shows the error and reports false.
     */
    public void onUserRefresh(Function1<Boolean, Unit> callback) {
        onSubscribe(getUserApi().getUserInfo(PostBody.of()), http -> {
            http.checkSuccess();
            UserManager.updateUser(http.getData().user);
            callback.invoke(true);
        }, error -> {
            LogUtils.w(error);
            StoreUtils.centerShort(StoreUtils.fmtError(error));
            callback.invoke(false);
        }, null);
    }

}
