/*
 * Process-wide user state held in LiveData: the login, which carries the token, and the user
 * profile. The token is persisted in the evvatix.user preferences under the key token. The
 * enum-held singleton's constructor restores the saved token, so isLogged reflects an earlier
 * session.
 */
package com.evvatix.store.manager;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.store.bean.StoreLogin;
import com.evvatix.store.bean.StoreUser;

public class UserManager {

    enum Instance {

        INSTANCE;
        UserManager instance = new UserManager();
    }

    public static boolean isPreLogin = false;
    private final MutableLiveData<StoreUser> user = new MutableLiveData<>(new StoreUser());
    private final MutableLiveData<StoreLogin> logged = new MutableLiveData<>(new StoreLogin());

    private final static String userSP = "evvatix.user";
    private final static String userTokenKey = "token";

    private UserManager() {
        logged.getValue().token = SPUtils.getInstance(userSP).getString(userTokenKey);
    }

    public static boolean isLogged() {
        return !StringUtils.isEmpty(getUserToken());
    }

    public static void updateLogin(StoreLogin login) {
        // The token is saved before the new login is published. The login name also goes to
        // analytics, which signs off when the name is empty.
        SPUtils.getInstance(userSP).put(userTokenKey, login.token);
        UMengManager.onLogin(login.loginName);
        // setValue, unlike the postValue used in updateUser, must be called on the main thread.
        getLoginData().setValue(login);
    }

    public static MutableLiveData<StoreLogin> getLoginData() {
        return Instance.INSTANCE.instance.logged;
    }

    /**
     * A missing value or null token yields "", so isLogged only has to test for emptiness.
     */
    public static String getUserToken() {
        String token = "";
        if (getLoginData() != null && getLoginData().getValue() != null) {
            token = getLoginData().getValue().token;
        }
        return token != null ? token : "";
    }

    public static void updateUser(StoreUser user) {
        Instance.INSTANCE.instance.user.postValue(user);
    }

    public static MutableLiveData<StoreUser> getUserData() {
        return Instance.INSTANCE.instance.user;
    }

    public static StoreUser getUser() {
        return getUserData().getValue();
    }

    /**
     * Both LiveData values are replaced with fresh objects. The new login's token is also written
     * to preferences, replacing the saved one.
     */
    public static void logout() {
        updateUser(new StoreUser());
        updateLogin(new StoreLogin());
    }

}
