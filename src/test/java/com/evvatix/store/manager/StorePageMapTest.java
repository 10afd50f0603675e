/*
 * Checks every entry in the StorePageMap.json asset. Each key is routed through
 * UIRouter.toPageEvent, which must start a FragActivity naming the mapped page, and that activity
 * must then hold a fragment tagged with the page name. Setup follows a fixed order: the server, a
 * logged-in user, the splash that loads the store config, and a package signature, before
 * MainActivity supplies the view the router is given. Failures are collected per entry rather than
 * stopping the loop, so one run reports every broken page at once.
 */
package com.evvatix.store.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.Signature;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evvatix.base.ui.activity.FragActivity;
import com.evvatix.store.AppDriver;
import com.evvatix.store.ui.activity.MainActivity;
import com.evvatix.store.ui.fragment.SplashFragment;
import com.evvatix.store.utils.UIRouter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Every page that the server's events can name through assets/StorePageMap.json opens, as
 * UIRouter.toPageEvent opens it, for a logged-in user after the splash.
 */
@RunWith(RobolectricTestRunner.class)
public class StorePageMapTest {

    @Test
    public void everyMappedPageOpens() throws Exception {
        AppDriver.server();
        AppDriver.loginAs("player01");
        // The splash loads the store's config, which the pages read.
        AppDriver.open(SplashFragment.class, SplashFragment.args(false));
        // The wait needs both the init object and its protocol field, because the splash fills
        // them in after it opens.
        AppDriver.await(() -> DataManager.getStoreInit() != null && DataManager.getStoreInit().protocol != null);
        // An installed app is signed; the one-click log-in reads the signature.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(
                RuntimeEnvironment.getApplication().getPackageName()).signatures = new Signature[]{new Signature("3082")};
        // This activity is used only for its decor view, which the router takes as its anchor.
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        JsonObject map = JsonParser.parseReader(new InputStreamReader(
                RuntimeEnvironment.getApplication().getAssets().open("StorePageMap.json"), "UTF-8")).getAsJsonObject();
        List<String> failed = new ArrayList<>();
        for (Map.Entry<String, com.google.gson.JsonElement> entry : map.entrySet()) {
            // This line sits outside the try. An entry without a string "page" field therefore
            // fails the whole test here instead of being collected.
            String page = entry.getValue().getAsJsonObject().get("page").getAsString();
            try {
                UIRouter.toPageEvent(null, host.getWindow().getDecorView(), UIRouter.RouterEvent.page(entry.getKey(), new Bundle()));
                // The intent the router started is popped here. If nothing was started it is null,
                // the next getStringExtra throws, and the catch records that entry.
                Intent intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertEquals(page, intent.getStringExtra(FragActivity.BundleKey.fragment));
                FragActivity activity = Robolectric.buildActivity(FragActivity.class, intent).setup().get();
                AppDriver.await(() -> true);
                // The fragment is looked up by the page name used as its tag, so a page shown
                // under a different tag counts as failed.
                Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(page);
                assertNotNull(shown);
                activity.finish();
            } catch (Throwable e) {
                // Each failure is recorded as "key -> page: error", which keeps the key, the
                // mapped class and the cause together.
                failed.add(entry.getKey() + " -> " + page + ": " + e);
            }
        }
        // The joined list is the assertion message, so a failing run prints one line per broken
        // entry.
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
