/*
 * Edits the signed-in user's profile and exposes the user data held by UserManager as live data.
 * An avatar change takes two requests: the file upload returns a server path, which is then
 * submitted as the avatar URL. A nickname change takes one request. Each success shows the server
 * message and refreshes the user.
 */
package com.evvatix.store.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.store.R;
import com.evvatix.store.bean.StoreUser;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.network.support.FileBody;
import com.evvatix.store.network.support.PostBody;
import com.evvatix.store.utils.StoreUtils;

import java.io.File;

public class UserInfoViewModel extends StoreViewModel<StoreUser> {

    @Override
    public MutableLiveData<StoreUser> getLiveData() {
        return UserManager.getUserData();
    }

    public void onUploadAvatar(final File file) {
        onShowLoading(StringUtils.getString(R.string.file_upload_waiting), false, false);
        onSubscribe(getApi().doFileUpload(FileBody.of().file(file).body()), http -> {
            http.checkSuccess();
            // The uploaded file is deleted on both success and failure, so the file passed in is
            // consumed either way.
            FileUtils.delete(file);
            onSubmitAvatar(http.getData().path);
        }, error -> {
            LogUtils.w(error);
            StoreUtils.bottomShort(StoreUtils.fmtError(error));
            FileUtils.delete(file);
            onHideLoading();
        }, null);
    }

    /**
     * Runs while the upload's loading dialog is still showing; within this class only its error
     * path hides the dialog.
     */
    private void onSubmitAvatar(String avatarUrl) {
        onSubscribe(getUserApi().doUpdateAvatar(PostBody.of().add("avatar", avatarUrl)), http -> {
            http.checkSuccess();
            StoreUtils.centerShort(http.getMsg());
            onUserRefresh();
        }, error -> {
            onHideLoading();
            LogUtils.w(error);
            StoreUtils.bottomShort(StoreUtils.fmtError(error));
        }, null);
    }

    /**
     * Sends the nickname under the key nickName with no local validation.
     */
    public void onSetNickname(String nickname) {
        onShowLoading(StringUtils.getString(R.string.data_submit_waiting), false, false);
        onSubscribe(getUserApi().doUpdateNickname(PostBody.of().add("nickName", nickname)), http -> {
            http.checkSuccess();
            StoreUtils.centerShort(http.getMsg());
            onUserRefresh();
        }, error -> {
            onHideLoading();
            LogUtils.w(error);
            StoreUtils.bottomShort(StoreUtils.fmtError(error));
        }, null);
    }

}
