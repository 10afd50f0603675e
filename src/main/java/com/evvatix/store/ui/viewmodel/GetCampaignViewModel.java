/*
 * Loads the campaign list for the current arguments and submits a claim for one entry.
 * onGetCampaign posts the arguments plus the chosen role's id and the remark text while a loading
 * dialog is shown. It reports the outcome to the caller as a Bundle holding a success flag and a
 * message, on both the success path and the error path.
 */
package com.evvatix.store.ui.viewmodel;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.event.OnValueListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.CampaignRS;
import com.evvatix.store.bean.StoreRole;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.support.PostBody;
import com.evvatix.store.utils.StoreUtils;

import io.reactivex.Observable;

import java.util.List;

public class GetCampaignViewModel extends StoreViewModel<List<CampaignRS>> {
    public CampaignRS trumpet = null;
    /**
     * Must be set before onGetCampaign runs, because its id is read while the request body is
     * built.
     */
    public StoreRole servRole = null;
    /**
     * Starts as an empty string, so the remark field is sent even when the user typed nothing.
     */
    public MutableLiveData<String> remark = new MutableLiveData<>("");

    @Override
    protected Observable<Http<List<CampaignRS>>> getApi(int currPage, int pageSize) {
        return getApi().getCampaignRS(PostBody.of().add(arguments));
    }

    public void onGetCampaign(OnValueListener<Bundle> onResult) {
        onShowLoading(StringUtils.getString(R.string.data_request_waiting), false, false);
        onSubscribe(getApi().getCampaign(PostBody.of().add(arguments).add("brRoleId", servRole.id).add("remark", remark.getValue())), http -> {
            // checkSuccess runs before the dialog is hidden. If it throws, the error handler below
            // hides the dialog and reports the failure.
            http.checkSuccess();
            onHideLoading();
            Bundle bundle = new Bundle();
            bundle.putBoolean("success", true);
            bundle.putString("message", http.getMsg());
            onResult.onValue(bundle);
        }, e -> {
            // Hides the dialog, then reports success=false with the formatted error text, so the
            // caller reads both outcomes from the same Bundle keys.
            onHideLoading();
            LogUtils.w(e);
            Bundle bundle = new Bundle();
            bundle.putBoolean("success", false);
            bundle.putString("message", StoreUtils.fmtError(e));
            onResult.onValue(bundle);
        }, null);
    }
}
