/*
 * Holds the profile screen state: the MainMine payload from the user-info request, plus action and
 * game lists that the screen fills in. onUserRefresh publishes the whole response payload to the
 * base LiveData. When the payload carries a user, it also passes that user to UserManager. Errors
 * are logged and shown as a toast.
 */
package com.evvatix.store.ui.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.store.bean.MainMine;
import com.evvatix.store.bean.MineAction;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.support.PostBody;
import com.evvatix.store.utils.StoreUtils;

import java.util.ArrayList;

public class MainMineViewModel extends StoreViewModel<MainMine> {
    public MineAction welfareAction;
    public MineAction checkInfoAction;
    public MineAction saveMoneyCardAction;
    public ArrayList<MineAction> mineActions;
    public ArrayList<StoreGame> minePlayingGames;

    /**
     * Only delegates to the base class and adds no behaviour.
     */
    @Override
    public void setLifecycle(LifecycleOwner lifecycle) {
        super.setLifecycle(lifecycle);
    }

    /**
     * Reads the login state from UserManager at call time, so it is not cached here.
     */
    public boolean isLogged() {
        return UserManager.isLogged();
    }

    @Override
    public void onUserRefresh() {
        onSubscribe(getUserApi().getUserInfo(PostBody.of()), http -> {
            http.checkSuccess();
            // The payload is published even when it has no user; in that case only the UserManager
            // update is skipped.
            getLiveData().setValue(http.getData());
            if (ObjectUtils.isNotEmpty(http.getData().user)) {
                UserManager.updateUser(http.getData().user);
            }
        }, e -> {
            LogUtils.w(e);
            StoreUtils.centerShort(StoreUtils.fmtError(e));
        }, null);
    }

}
