/*
 * Validates and sends a feedback form: a contact phone and non-blank content of at most 250
 * characters are required, while the QQ contact is optional. When images holds more than one entry
 * they are uploaded first through UploadViewModel and the form is sent from the upload callback;
 * all fields are trimmed, packed into one JSON string and posted under the key data.
 */
package com.evvatix.store.ui.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.event.OnValueListener;
import com.evvatix.store.R;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.support.PostBody;
import com.evvatix.store.utils.StoreUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class FeedbackViewModel extends UploadViewModel<Object> {

    public final MutableLiveData<String> feedbackType = new MutableLiveData<>();
    public final MutableLiveData<String> feedbackData = new MutableLiveData<>();
    public final MutableLiveData<String> contact_qq = new MutableLiveData<>();
    public final MutableLiveData<String> contact_phone = new MutableLiveData<>();

    public void setFeedbackType(String feedbackType) {
        this.feedbackType.setValue(feedbackType);
    }

    public void onSubmit(OnValueListener<Boolean> onSubmit) {
        // Only the phone is checked here; a blank QQ is accepted and sent as an empty string.
        if (TextUtils.isEmpty(contact_phone.getValue()) || TextUtils.isEmpty(contact_phone.getValue().trim())) {
            StoreUtils.centerShort(StringUtils.getString(R.string.error_add_feedback_qq_phne));
            return;
        }

        if (TextUtils.isEmpty(feedbackData.getValue()) || TextUtils.isEmpty(feedbackData.getValue().trim())) {
            StoreUtils.centerShort(StringUtils.getString(R.string.error_add_feedback_data));
            return;
        }

        // Length is counted after trimming, so 251 characters of text fail while surrounding
        // spaces do not count.
        if (feedbackData.getValue().trim().length() > 250) {
            StoreUtils.centerShort(StringUtils.getString(R.string.error_add_feedback_data_length));
            return;
        }


        // One or no entry in images sends at once; the upload result is not inspected before
        // submitting.
        if (images.size() <= 1) {
            onSubmitFeedback(onSubmit);
        } else {
            onUploadImages(result -> {
                onSubmitFeedback(onSubmit);
            });
        }
    }

    private void onSubmitFeedback(OnValueListener<Boolean> onSubmit) {
        onShowLoading(StringUtils.getString(R.string.data_submit_waiting), false, false);
        Map<String, Object> params = new HashMap<>();
        // feedbackType must have been set through setFeedbackType, as it is trimmed without a null
        // check.
        params.put("type", feedbackType.getValue().trim());
        params.put("content", feedbackData.getValue().trim());
        params.put("qq", contact_qq.getValue() == null ? "" : contact_qq.getValue().trim());
        params.put("phone", contact_phone.getValue().trim());
        // When images were uploaded, this is read from inside the upload callback.
        params.put("attachment", getImageString());

        Log.d("yzsoflt", new JSONObject(params).toString());
        onSubscribe(getApi().doFeedback(PostBody.of().add("data", new JSONObject(params).toString())),
                http -> {
                    http.checkSuccess();
                    // Loading is hidden only after checkSuccess returns.
                    onHideLoading();
                    onSubmit.onValue(true);
                    StoreUtils.centerShort(http.getMsg());
                },
                e -> {
                    onHideLoading();
                    LogUtils.w(e);
                    StoreUtils.centerShort(StoreUtils.fmtError(e));
                }, null
        );
    }
}
