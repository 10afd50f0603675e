/*
 * Collects a real name and an 18-digit ID card number, pre-filled from the current user, and
 * submits them to the user API for identity verification. Observers registered in setLifecycle
 * keep the enable flag in step with both fields. A click on the submit button validates the fields
 * again before doSetIdentify posts them. On success the listener set through setOnIdentify
 * receives true and the stored user is refreshed. On failure a formatted error toast is shown and
 * the loading dialog is hidden.
 */
package com.evvatix.store.ui.viewmodel;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.error.ResponseException;
import com.evvatix.base.event.OnValueListener;
import com.evvatix.store.R;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.network.support.PostBody;
import com.evvatix.store.utils.StoreUtils;

public class SetIdentifyViewModel extends StoreViewModel<Object> {
    public final MutableLiveData<String> name = new MutableLiveData<>();
    public final MutableLiveData<String> code = new MutableLiveData<>();
    /**
     * Starts false and becomes true only once both name and code are non-empty, as computed by
     * checkSubmitEnable.
     */
    public final MutableLiveData<Boolean> enable = new MutableLiveData<>(false);

    private OnValueListener<Boolean> onIdentify = null;

    public void setOnIdentify(OnValueListener<Boolean> onIdentify) {
        this.onIdentify = onIdentify;
    }

    public SetIdentifyViewModel() {
        // Pre-fills both fields from the stored user, so the observers added in setLifecycle
        // compute the enable flag from these values as soon as the owner is active.
        name.setValue(UserManager.getUser().realName);
        code.setValue(UserManager.getUser().identify);
    }

    @Override
    public void setLifecycle(LifecycleOwner owner) {
        super.setLifecycle(owner);
        name.observe(owner, value -> checkSubmitEnable());
        code.observe(owner, value -> checkSubmitEnable());
    }

    private void checkSubmitEnable() {
        boolean ret = ObjectUtils.isNotEmpty(name.getValue()) && ObjectUtils.isNotEmpty(code.getValue());
        enable.setValue(ret);
    }

    @Override
    public void onClick(View view, Object target, int pos) {
        super.onClick(view, target, pos);
        if (view.getId() == R.id.identifySubmit) {
            if (ObjectUtils.isEmpty(name.getValue())) {
                StoreUtils.centerShort(StringUtils.getString(R.string.realname_name_invalid));
                return;
            }
            // An enabled button only means the code is non-empty, so the 18-character ID card
            // format is enforced here. For example, a 15-digit number shows the invalid-code toast
            // and nothing is sent.
            if (!RegexUtils.isIDCard18(code.getValue())) {
                StoreUtils.centerShort(StringUtils.getString(R.string.realname_code_invalid));
                return;
            }
            doSetIdentify();
        }
    }

    private void doSetIdentify() {
        onShowLoading(StringUtils.getString(R.string.data_submit_waiting), false, false);
        final PostBody post = PostBody.of()
                .add("identify", code.getValue())
                .add("realName", name.getValue());
        // A non-success response is rethrown as a ResponseException, so it ends in the error
        // consumer below rather than in the success branch.
        onSubscribe(getUserApi().setUpdateIdentify(post), http -> {
            if (http.isSuccess()) {
                StoreUtils.centerShort(http.getMsg());
                onIdentify.onValue(true);
                // 更新用户信息
                onUserRefresh();
            } else {
                throw new ResponseException(http);
            }
        }, e -> {
            LogUtils.e(e);
            onHideLoading();
            StoreUtils.centerShort(StoreUtils.fmtError(e));
        }, null);
    }
}
