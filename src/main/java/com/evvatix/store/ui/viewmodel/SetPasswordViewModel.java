/*
 * Sets a login password using a phone verification code. It reuses the phone, code and password
 * fields of FindPasswordViewModel but requests the code from the set-password endpoint. A click on
 * setPassword runs the inherited input check, then the password rule, then the repeat match, and
 * posts only if all three pass. Success is reported to the listener set with setOnPassword.
 */
package com.evvatix.store.ui.viewmodel;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.event.OnValueListener;
import com.evvatix.store.R;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.support.PostBody;
import com.evvatix.store.utils.StoreUtils;

import io.reactivex.Observable;

public class SetPasswordViewModel extends FindPasswordViewModel {

    private OnValueListener<Boolean> onPassword = null;

    public void setOnPassword(OnValueListener<Boolean> onPassword) {
        this.onPassword = onPassword;
    }

    @Override
    protected Observable<Http<Object>> getPhoneCode() {
        return getUserApi().getSetPasswordCode(PostBody.of().add("phone", getPhoneNum()));
    }

    @Override
    public void onClick(View view, Object target, int pos) {
        super.onClick(view, target, pos);
        if (view.getId() == R.id.setPassword) {
            // Stops here when the inherited isValidInput check fails, before either password is
            // looked at.
            if (!isValidInput()) return;
            if (!StoreUtils.isPassword(password.getValue())) {
                StoreUtils.centerShort(StringUtils.getString(R.string.user_password_invalid));
                return;
            }
            if (!StringUtils.equals(password.getValue(), password2.getValue())) {
                StoreUtils.centerShort(StringUtils.getString(R.string.password_repeat_failed));
                return;
            }
            doSetPassword();
        }
    }

    private void doSetPassword() {
        onShowLoading(StringUtils.getString(R.string.data_submit_waiting), false, false);
        final PostBody post = PostBody.of()
                .add("phone", getPhoneNum())
                .add("phoneCode", phoneCode.getValue())
                .add("userTemp", password.getValue());
        onSubscribe(getUserApi().doSetPassword(post), http -> {
            // The toast and the listener run only after checkSuccess returns.
            http.checkSuccess();
            StoreUtils.centerShort(http.getMsg());
            onPassword.onValue(true);
        }, e -> {
            StoreUtils.centerShort(StoreUtils.fmtError(e));
            onHideLoading();
            LogUtils.w(e);
        }, null);
    }
}
