/*
 * Resets a forgotten password by phone: a reset code is requested for the entered number, and the
 * submit button enables only when the inherited code state allows it and both password fields are
 * filled. Submitting checks the inputs, the password format and that both entries match, then
 * posts phone, code and the new password; success shows the server message and reports true to the
 * listener set through setOnFound.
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
import com.evvatix.store.network.Http;
import com.evvatix.store.network.support.PostBody;
import com.evvatix.store.utils.StoreUtils;

import io.reactivex.Observable;

public class FindPasswordViewModel extends PhoneCodeViewModel<Object> {
    public final MutableLiveData<String> password = new MutableLiveData<>();
    public final MutableLiveData<String> password2 = new MutableLiveData<>();
    public final MutableLiveData<Boolean> enable = new MutableLiveData<>();

    private OnValueListener<Boolean> onFound = null;

    public void setOnFound(OnValueListener<Boolean> onFound) {
        this.onFound = onFound;
    }

    @Override
    public void setLifecycle(LifecycleOwner owner) {
        super.setLifecycle(owner);
        // Each change to either field recomputes enable, so these observers must be in place for
        // the button state to follow typing.
        password.observe(owner, password1 -> checkSubmitEnable());
        password2.observe(owner, password2 -> checkSubmitEnable());
    }

    @Override
    protected void checkSubmitEnable() {
        // enableCode must hold a non-null value here, as it is unboxed directly.
        enable.setValue(enableCode.getValue() && ObjectUtils.isNotEmpty(password.getValue())
                && ObjectUtils.isNotEmpty(password2.getValue()));
    }

    @Override
    protected Observable<Http<Object>> getPhoneCode() {
        return getUserApi().getFindPhoneCode(PostBody.of().add("phone", getPhoneNum()));
    }

    @Override
    public void onClick(View view, Object data, int position) {
        super.onClick(view, data, position);
        if (view.getId() == R.id.findSubmit) {
            if (!isValidInput()) {
                return;
            }

            // Checks run in order and stop at the first failure, each with its own message.
            if (!StoreUtils.isPassword(password.getValue())) {
                StoreUtils.centerShort(StringUtils.getString(R.string.user_password_invalid));
                return;
            }

            if (!StringUtils.equals(password.getValue(), password2.getValue())) {
                StoreUtils.centerShort(StringUtils.getString(R.string.password_repeat_failed));
                return;
            }

            doFindPassword();
        }
    }

    private void doFindPassword() {
        onShowLoading(StringUtils.getString(R.string.find_password_waiting), false, false);
        // The new password is posted under the key userTemp.
        onSubscribe(getUserApi().doFindPassword(PostBody.of()
                        .add("phone", getPhoneNum())
                        .add("phoneCode", phoneCode.getValue())
                        .add("userTemp", password.getValue())),
                http -> {
                    http.checkSuccess();
                    StoreUtils.centerShort(http.getMsg());
                    // Loading is left showing on success; only the error path hides it.
                    onFound.onValue(true);
                },
                e -> {
                    StoreUtils.centerShort(StoreUtils.fmtError(e));
                    onHideLoading();
                    LogUtils.w(e);
                }, null
        );
    }
}
