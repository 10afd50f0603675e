/*
 * Default form fields for API calls: each new instance starts with the device OAID, the current
 * user token and a limit of 10, which a later put of the same key replaces.
 */
package com.evvatix.store.v1.network;

import com.evvatix.store.data.EnvData;
import com.evvatix.store.manager.UserManager;

import java.util.HashMap;

public class ApiParams extends HashMap<String, Object> {

    public ApiParams() {
        put("deviceOaid", EnvData.getInstance().getAndroidOaid());
        put("userToken", UserManager.getUserToken());
        put("limit", 10);
    }
}
