/*
 * Builds request parameters as a map through chained add calls; of seeds deviceOaid and userToken,
 * and the paging helpers store page and limit.
 */
package com.evvatix.store.network.support;

import android.os.Bundle;

import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.store.data.EnvData;
import com.evvatix.store.manager.UserManager;

import java.util.HashMap;

public class PostBody extends HashMap<String, Object> {

    public static PostBody of() {
        PostBody body = new PostBody();
        return body.add("deviceOaid", EnvData.getInstance().getAndroidOaid())
                .add("userToken", UserManager.getUserToken() + "");
    }

    public PostBody currPage(int value) {
        return add("page", value);
    }

    public PostBody pageSize(int value) {
        return add("limit", value);
    }

    public PostBody add(String key, Object value) {
        // Null keys are dropped silently, and a repeated key replaces the earlier value.
        if (key != null) {
            super.put(key, value);
        }
        return this;
    }

    /**
     * Copies every bundle entry as it is; a null bundle adds nothing.
     */
    public PostBody add(Bundle bundle) {
        if (ObjectUtils.isNotEmpty(bundle)) {
            for (String key : bundle.keySet()) {
                add(key, bundle.get(key));
            }
        }
        return this;
    }
}
