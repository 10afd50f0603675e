/*
 * Confirms the phone on the signed-in account: the number comes from the stored user, a check code
 * is requested without sending any number, and a press on the check submit button posts only the
 * code. A successful check shows the server message, reports true to the listener from setOnCheck
 * and refreshes the user.
 */
package com.evvatix.store.ui.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.event.OnValueListener;
import com.evvatix.store.R;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.support.PostBody;
import com.evvatix.store.utils.StoreUtils;

import io.reactivex.Observable;

public class CheckPhoneViewModel extends PhoneCodeViewModel<Object> {
    public final MutableLiveData<Boolean> enable = new MutableLiveData<>(false);

    private OnValueListener<Boolean> onCheck = null;

    public CheckPhoneViewModel() {
        // The phone checked is the account's own, the one the page shows.
        phoneNum.setValue(UserManager.getUser().phoneNum);
    }

    /**
     * Needed before submitting, since the success path calls it directly.
     */
    public void setOnCheck(OnValueListener<Boolean> onCheck) {
        this.onCheck = onCheck;
    }

    @Override
    protected Observable<Http<Object>> getPhoneCode() {
        // An empty body is posted; the phone number is not part of this request.
        return getUserApi().getCheckPhoneCode(PostBody.of());
    }

    @Override
    public void onClick(View view, Object data, int position) {
        super.onClick(view, data, position);
        // Only the check submit button goes past super.onClick, and only when isValidInput passes.
        if (view.getId() == R.id.checkSubmit) {
            if (!isValidInput()) {
                return;
            }

            doCheckPhone();
        }
    }

    private void doCheckPhone() {
        onShowLoading(StringUtils.getString(R.string.check_phone_waiting), false, false);
        onSubscribe(getApi().doCheckPhone(PostBody.of().add("phoneCode", phoneCode.getValue())),
                http -> {
                    http.checkSuccess();
                    StoreUtils.centerShort(http.getMsg());
                    onCheck.onValue(true);
                    onUserRefresh();
                },
                e -> {
                    LogUtils.e(e);
                    onHideLoading();
                    StoreUtils.centerShort(StoreUtils.fmtError(e));
                }, null
        );
    }
}
