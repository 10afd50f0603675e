/*
 * Base for forms that request a verification code for a phone number and then submit. The number
 * and the code are held in LiveData. Once setLifecycle is called, each change to either one
 * re-evaluates enableCode and lets subclasses update their submit state through checkSubmitEnable.
 * Tapping sendVerify validates the number, starts the countdown at once and sends the subclass's
 * getPhoneCode request. A failed reply or an error resets the countdown to zero, which also stops
 * the ticking.
 */
package com.evvatix.store.ui.viewmodel;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.evvatix.store.R;
import com.evvatix.store.network.Http;
import com.evvatix.store.utils.StoreUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class PhoneCodeViewModel<D> extends StoreViewModel<D> {
    public final MutableLiveData<String> phoneNum = new MutableLiveData<>();
    public final MutableLiveData<String> phoneCode = new MutableLiveData<>();
    public final MutableLiveData<Integer> countdown = new MutableLiveData<>(0);
    public final MutableLiveData<Boolean> enableCode = new MutableLiveData<>(false);
    /**
     * Read from resources once per instance. The countdown shows this value and counts down to 0.
     */
    private final int countdownSeconds = Utils.getApp().getResources().getInteger(R.integer.phone_code_countdown);
    private Disposable countdownDisposable;

    @Override
    public void setLifecycle(LifecycleOwner lifecycle) {
        super.setLifecycle(lifecycle);
        // The observers are bound to the given owner, so enableCode only changes after
        // setLifecycle has been called and while the owner is active.
        phoneNum.observe(lifecycle, s -> checkSendEnable());
        phoneCode.observe(lifecycle, s -> checkSendEnable());
    }

    protected String getPhoneNum() {
        // Strips spaces, so input such as 123 4567 8901 is sent as 12345678901. phoneNum must
        // already hold a value.
        return phoneNum.getValue().replace(" ", "");
    }

    private void checkSendEnable() {
        enableCode.setValue(ObjectUtils.isNotEmpty(phoneNum.getValue()));
        checkSubmitEnable();
    }

    public void onRequestPhoneCode() {
        // The countdown starts before the request is sent, and it is rolled back to 0 below if
        // sending fails.
        startCountdown();
        onSubscribe(getPhoneCode(), http -> {
            StoreUtils.centerShort(http.getMsg());
            if (!http.isSuccess()) {
                setCountdown(0);
            }
        }, e -> {
            StoreUtils.centerShort(StoreUtils.fmtError(e));
            setCountdown(0);
            LogUtils.w(e);
        }, null);
    }

    protected void startCountdown() {
        // intervalRange emits 0 through countdownSeconds at one-second steps, starting
        // immediately. With 60 the view sees 60, 59, down to 0, and the final 0 makes setCountdown
        // dispose the stream.
        addDisposable(countdownDisposable = onSubscribe(Observable.intervalRange(0, countdownSeconds + 1, 0, 1, TimeUnit.SECONDS), l -> setCountdown(countdownSeconds - l.intValue())));
    }

    protected void setCountdown(int second) {
        countdown.setValue(second);
        if (second <= 0) {
            // Disposes the most recent countdown stream, so startCountdown must have run before
            // any call with a value of 0 or less.
            countdownDisposable.dispose();
        }
    }

    /**
     * Subclasses supply the request that sends the code. Its reply message is always shown as a
     * toast.
     */
    protected abstract Observable<Http<Object>> getPhoneCode();


    @Override
    public void onClick(View view, Object argument, int position) {
        super.onClick(view, argument, position);
        // The base click handling runs first. The code is requested only for the sendVerify view
        // and a number that passes isValidPhone.
        if (view.getId() == R.id.sendVerify && isValidPhone()) {
            onRequestPhoneCode();
        }
    }

    protected boolean isValidPhone() {
        // Accepts a leading 1 followed by 10 to 12 characters that are digits or spaces. For
        // example, 123 4567 8901 matches (1 plus 12 characters), but a 10-digit number does not.
        if (!RegexUtils.isMatch("^[1][\\d ]{10,12}$", phoneNum.getValue())) {
            StoreUtils.centerShort(StringUtils.getString(R.string.phone_num_invalid));
            return false;
        }
        return true;
    }

    protected boolean isValidInput() {
        if (!isValidPhone()) {
            return false;
        }
        // The code must be 4 to 6 digits. isValidPhone runs first and returns early, so each check
        // shows at most one toast.
        if (!RegexUtils.isMatch("^[\\d]{4,6}$", phoneCode.getValue())) {
            StoreUtils.centerShort(StringUtils.getString(R.string.verify_code_invalid));
            return false;
        }
        return true;
    }

    /**
     * Hook called after each enableCode update; subclasses override it to recompute their own
     * submit state.
     */
    protected void checkSubmitEnable() {
        // do nothing
    }
}
