/*
 * Backs the registration form on top of the phone-code flow from PhoneCodeViewModel, which
 * supplies the phone number and the code. This class adds two password fields and the agreement
 * checkbox. Submission checks the parent's input, the password rule, that both passwords match and
 * that the agreement is ticked. It then registers, logs the user in through UserManager and
 * notifies onRegister.
 */
package com.evvatix.store.ui.viewmodel;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.event.OnValueListener;
import com.evvatix.store.R;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.support.PostBody;
import com.evvatix.store.utils.StoreUtils;

import io.reactivex.Observable;

public class UserRegisterViewModel extends PhoneCodeViewModel<Object> {

    public final MutableLiveData<String> password = new MutableLiveData<>();
    public final MutableLiveData<String> password2 = new MutableLiveData<>();
    public final MutableLiveData<Boolean> allow = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> enable = new MutableLiveData<>(false);

    /**
     * Must be set before a registration succeeds, because the success path calls it without a null
     * check.
     */
    private OnValueListener<Boolean> onRegister = null;

    public void setOnRegister(OnValueListener<Boolean> onRegister) {
        this.onRegister = onRegister;
    }

    @Override
    public void setLifecycle(LifecycleOwner owner) {
        super.setLifecycle(owner);
        password.observe(owner, input -> checkSubmitEnable());
        password2.observe(owner, input -> checkSubmitEnable());
        // allow is observed too, so ticking the checkbox re-evaluates enable.
        allow.observe(owner, input -> checkSubmitEnable());
    }

    @Override
    protected void checkSubmitEnable() {
        boolean pwd1Enable = ObjectUtils.isNotEmpty(password.getValue());
        boolean pwd2Enable = ObjectUtils.isNotEmpty(password2.getValue());
        // Submit is enabled only when the parent's enableCode is true and both passwords are
        // non-empty; the agreement is checked at submit time instead.
        this.enable.setValue(enableCode.getValue() && pwd1Enable && pwd2Enable);
    }

    @Override
    protected Observable<Http<Object>> getPhoneCode() {
        // Supplies the registration-specific code request for the parent's send-code flow.
        return getUserApi().getRegisterCode(PostBody.of().add("phone", getPhoneNum()));
    }

    @Override
    public void onClick(View view, Object o, int i) {
        super.onClick(view, o, i);
        if (view.getId() == R.id.registerSubmit) {
            if (!isValidInput()) return;
            if (!StoreUtils.isPassword(password.getValue())) {
                StoreUtils.centerShort(StringUtils.getString(R.string.user_password_invalid));
                return;
            }
            if (!StringUtils.equals(password.getValue(), password2.getValue())) {
                StoreUtils.centerShort(StringUtils.getString(R.string.password_repeat_failed));
                return;
            }
            if (!allow.getValue()) {
                StoreUtils.centerShort(StringUtils.getString(R.string.login_protocol_unread));
                return;
            }
            doUserRegister();
        } else if (view.getId() == R.id.fl_check) {
            allow.setValue(!allow.getValue());
        }
    }

    private void doUserRegister() {
        onShowLoading(StringUtils.getString(R.string.user_register_waiting), false, false);
        // Sends the phone, the code and the password under userTemp. The loading dialog is hidden
        // here only on failure.
        onSubscribe(getUserApi().doUserRegister(PostBody.of().add("phone", getPhoneNum()).add("phoneCode", phoneCode.getValue()).add("userTemp", password.getValue())), http -> {
            http.checkSuccess();
            StoreUtils.centerShort(http.getMsg());
            UserManager.updateLogin(http.getData());
            onRegister.onValue(true);
        }, error -> {
            StoreUtils.centerShort(StoreUtils.fmtError(error));
            onHideLoading();
            LogUtils.w(error);
        }, null);
    }
}
