/*
 * Phone-binding screen logic built on PhoneCodeViewModel: the inherited code flow requests a bind
 * code for the entered number, and a press on the bind submit button that passes isValidInput
 * sends the number and code to bind them. On success the server message is shown, the listener set
 * through setOnLogin gets true and the user is refreshed.
 */
package com.evvatix.store.ui.viewmodel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.event.OnValueListener;
import com.evvatix.store.R;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.support.PostBody;
import com.evvatix.store.utils.StoreUtils;

import io.reactivex.Observable;

public class BindPhoneViewModel extends PhoneCodeViewModel<Object> {
    public final MutableLiveData<Boolean> enable = new MutableLiveData<>(false);

    private OnValueListener<Boolean> onBound = null;

    /**
     * Must be set before a bind is submitted, as the success path calls it without a null check.
     */
    public void setOnLogin(OnValueListener<Boolean> onBound) {
        this.onBound = onBound;
    }

    @Override
    protected Observable<Http<Object>> getPhoneCode() {
        return getUserApi().getBindPhoneCode(PostBody.of().add("phone", getPhoneNum()));
    }

    @Override
    public void onClick(View view, Object data, int position) {
        super.onClick(view, data, position);
        // super.onClick runs for every click; only the bind submit button goes further here.
        if (view.getId() == R.id.bindSubmit) {
            if (!isValidInput()) {
                return;
            }

            doBindPhone();
        }
    }

    private void doBindPhone() {
        onShowLoading(StringUtils.getString(R.string.data_submit_waiting), false, false);
        onSubscribe(getApi().doBindPhone(PostBody.of().add("phoneCode", phoneCode.getValue())
                        .add("phone", getPhoneNum())),
                http -> {
                    http.checkSuccess();
                    StoreUtils.centerShort(http.getMsg());
                    onBound.onValue(true);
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
