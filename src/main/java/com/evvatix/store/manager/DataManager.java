/*
 * Process-wide holder for store init data and a tag-to-page map loaded from the StorePageMap.json
 * asset. The single instance lives in an enum constant and is created when Instance is first used.
 * The static methods read or replace its fields.
 */
package com.evvatix.store.manager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.evvatix.store.bean.StoreInit;
import com.evvatix.store.bean.StorePage;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class DataManager {

    enum Instance {

        INSTANCE;
        DataManager instance = new DataManager();
    }

    private Map<String, StorePage> pageMap = new HashMap<>();
    private StoreInit storeInit = new StoreInit();

    /**
     * A read or parse failure is only logged. The map then stays empty, and getStorePage returns
     * tags unchanged.
     */
    private DataManager() {

        try {
            InputStream is = Utils.getApp().getAssets().open("StorePageMap.json");
            String pageJson = ConvertUtils.inputStream2String(is, StandardCharsets.UTF_8.name());

            Type mapType = new TypeToken<HashMap<String, StorePage>>() {}.getType();
            pageMap = GsonUtils.fromJson(pageJson, mapType);
        } catch (Throwable e) {
            LogUtils.w(e);
        }

    }

    public static StoreInit getStoreInit() {
        return Instance.INSTANCE.instance.storeInit;
    }

    public static void setStoreInit(StoreInit init) {
        Instance.INSTANCE.instance.storeInit = init;
    }

    /**
     * Unknown tags fall back to the tag itself. For example, a tag absent from the map, such as
     * "home", returns "home".
     */
    public static String getStorePage(String tag) {
        if (Instance.INSTANCE.instance.pageMap.containsKey(tag)) {
            return Instance.INSTANCE.instance.pageMap.get(tag).page;
        } else {
            return tag;
        }
    }
}
