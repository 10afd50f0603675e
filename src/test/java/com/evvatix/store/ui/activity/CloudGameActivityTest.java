/*
 * Runs cloud play end to end. startCloudGame logs in, opens game 101's detail, refreshes the user
 * through the fragment's private view model and taps the cloud-play button. It then builds
 * CloudGameActivity from the started intent and waits for a new cloud-token request and for the
 * engine status to reach 2. The tests drive the floating button and its menu, the time-left sync
 * and the exit confirmation. They also feed the engine's message channel messages from the game: a
 * role report and payment requests. Private fields are read by reflection, so renaming them breaks
 * these tests.
 */
package com.evvatix.store.ui.activity;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.loginAs;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.AppDriver.toast;
import static com.evvatix.store.ui.fragment.GameInfoFragmentTest.openGame;
import static com.evvatix.store.ui.fragment.GameInfoFragmentTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.evvatix.store.R;
import com.evvatix.store.manager.FloatManager;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.sdk.BRUIWebView;
import com.evvatix.store.ui.fragment.GameInfoFragment;
import com.evvatix.store.ui.viewmodel.StoreViewModel;
import com.google.gson.JsonObject;
import com.volcengine.cloudgame.VeGameEngine;
import com.volcengine.cloudphone.apiservice.IMessageChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CloudGameActivityTest {

    /**
     * A message from the game on the cloud device, with the SDK parameters the game sends: its
     * user token is the one the app handed over when the game's SDK was ready (onInitEnd).
     */
    private static String fromGame(String type, String... fields) {
        JsonObject sdk = new JsonObject();
        for (String key : new String[]{"appId", "appKey", "userToken", "runRomSystem", "phoneModel", "imei", "oaid", "adid",
                "gVerCode", "gVerName", "sdkVersionCode", "sdkVersion", "gamePlatform", "sdkPlatform", "trumpetToken",
                "network", "deviceId", "simulator", "mac", "channelCode"}) {
            // appId is fixed to ve-101, and userToken is read from UserManager at call time so it
            // matches the logged-in user; every other key is "1".
            sdk.addProperty(key, key.equals("appId") ? "ve-101" : key.equals("userToken") ? UserManager.getUserToken() : "1");
        }
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        // fields are read as name, value pairs; for example ("roleId", "cloud-r1", "roleLevel",
        // "12") adds two properties. An odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) {
            message.addProperty(fields[i], fields[i + 1]);
        }
        // The SDK parameters go into the message as a JSON string, not as a nested object.
        message.addProperty("publicParameters", sdk.toString());
        return message.toString();
    }

    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at (1, 1) in the view's coordinates make a tap. Idling
        // afterwards runs any click work posted to the main looper.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper();
    }

    /** Opens the game's detail as a logged-in user with a profile and starts its cloud play. */
    private static CloudGameActivity startCloudGame() throws Exception {
        server();
        loginAs("player01");
        GameInfoFragment info = openGame("101");
        // the user's profile, as the pages that show it load it
        Field model = GameInfoFragment.class.getDeclaredField("viewModel");
        model.setAccessible(true);
        ((StoreViewModel<?>) model.get(info)).onUserRefresh();
        await(() -> UserManager.getUser() != null && UserManager.getUser().account != null);
        withText(info.requireView(), "云玩").performClick();
        Intent start = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Requests are counted before the activity exists, so the wait below only succeeds on a
        // request made by this activity.
        int tokens = server().requests("/auth/getCloudToken").size();

        CloudGameActivity game = Robolectric.buildActivity(CloudGameActivity.class, start).setup().get();
        await(() -> server().requests("/auth/getCloudToken").size() > tokens);
        // the engine starts 100 ms after the token arrived
        await(() -> {
            // Each poll moves the main looper's clock on by 100 ms. Idling without advancing time
            // would never reach a delayed start.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return VeGameEngine.getInstance().getStatus() == 2;
        });
        return game;
    }

    @Test
    public void playsWithTheTimeLeftSyncedAndExitsOnConfirm() throws Exception {
        // Counted before the session starts, so every update_time report the session makes falls
        // after this index.
        int synced = server().requests("/mb/cloud_game/update_time").size();
        CloudGameActivity game = startCloudGame();

        java.lang.reflect.Field floatField = FloatManager.class.getDeclaredField("floatLayout");
        floatField.setAccessible(true);
        // floatLayout is private on FloatManager, so it is read by reflection. Tapping it opens
        // the menu popup.
        tap((View) floatField.get(FloatManager.Companion.getInstance(game)));
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // 58 or 59 minutes are both accepted, since some time passes between the start and the
        // reading.
        assertTrue(texts(menu.getContentView()), texts(menu.getContentView()).matches(".*剩余时长：5[89]分.*"));

        // Moves the main looper on by 16 seconds, so a time-driven sync can come due. The wait
        // then requires at least one new update_time request.
        ShadowLooper.idleMainLooper(16, TimeUnit.SECONDS);
        await(() -> server().requests("/mb/cloud_game/update_time").size() > synced);
        // The first report after the earlier count is read by its index, synced.
        int remainder = Integer.parseInt(server().requests("/mb/cloud_game/update_time").get(synced).get("remainder"));
        // The remainder must lie strictly between 3500 and 3600 seconds: under an hour left, with
        // less than 100 seconds used.
        assertTrue(String.valueOf(remainder), remainder < 3600 && remainder > 3500);

        menu.getContentView().findViewById(R.id.ll_exit_game).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains(game.getString(R.string.exit_game_title)));
        // Counted after the earlier syncs, so the wait below proves that confirming the exit sends
        // its own update.
        int beforeExit = server().requests("/mb/cloud_game/update_time").size();
        confirm.findViewById(R.id.dialogPositive).performClick();
        // Confirming must finish the activity straight away; the time update may arrive later,
        // which is why it is awaited.
        assertTrue(game.isFinishing());
        await(() -> server().requests("/mb/cloud_game/update_time").size() > beforeExit);
    }

    @Test
    public void theFloatDraggedOntoItsHideZoneGoesAway() throws Exception {
        CloudGameActivity game = startCloudGame();
        await(() -> FloatManager.Companion.getInstance(game).getFloatLayout() != null);
        View button = FloatManager.Companion.getInstance(game).getFloatLayout();
        // the zone lies at the bottom of the screen, in its middle
        float x = game.getWindowManager().getDefaultDisplay().getWidth() / 2f;
        float y = game.getWindowManager().getDefaultDisplay().getHeight() - 10;
        long now = SystemClock.uptimeMillis();
        // A down at (1, 1), a move to the zone point and an up there, each 50 ms apart, make a
        // drag that ends on the hide zone.
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x, y, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, button.getVisibility());
    }

    @Test
    public void reportsTheRoleAndOpensTheGamePaymentUnpaid() throws Exception {
        CloudGameActivity game = startCloudGame();
        // The engine's messageChannel field and the channel's receiver field are read by
        // reflection to get the app's receiver. The test can then call it as if messages arrived
        // from the game.
        Field channelField = VeGameEngine.class.getDeclaredField("messageChannel");
        channelField.setAccessible(true);
        Object channel = channelField.get(VeGameEngine.getInstance());
        Field receiverField = channel.getClass().getDeclaredField("receiver");
        receiverField.setAccessible(true);
        IMessageChannel.IMessageReceiver app = (IMessageChannel.IMessageReceiver) receiverField.get(channel);

        app.onReceiveMessage(() -> fromGame("onUpRole", "roleId", "cloud-r1", "roleName", "云中侠",
                "serverId", "s1", "serverName", "双线1服", "roleLevel", "12"));
        // Waits until the server has stored a roles row with roleId cloud-r1, which shows the role
        // report reached it.
        await(() -> server().data().rows("roles").stream().anyMatch(r -> r.get("roleId").getAsString().equals("cloud-r1")));

        int orders = server().requests("/game/init").size();
        app.onReceiveMessage(() -> fromGame("onPay", "productName", "元宝", "productId", "p6", "productPrice", "600",
                "roleId", "cloud-r1", "roleName", "云中侠", "serverId", "s1", "extInfo", "order-ext"));
        await(() -> ShadowDialog.getLatestDialog() instanceof BRUIWebView && ShadowDialog.getLatestDialog().isShowing());
        // Exactly one /game/init request must follow a single pay message.
        assertEquals(orders + 1, server().requests("/game/init").size());
        BRUIWebView pay = (BRUIWebView) ShadowDialog.getLatestDialog();
        WebView page = pay.findViewById(R.id.brWebView);
        // The payment dialog's web view must have loaded a URL containing /pay/.
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl(), Shadows.shadowOf(page).getLastLoadedUrl().contains("/pay/"));
        Object js = Shadows.shadowOf(page).getJavascriptInterface("appAndroidJS");
        // The bridge object's type is not named here, so its methods are looked up and invoked by
        // reflection.
        js.getClass().getMethod("hideCloseButtonJS").invoke(js);
        // The dialog's texts must begin with the payment title followed by "|", and the close
        // button must be gone once hideCloseButtonJS has run.
        await(() -> texts(pay.getWindow().getDecorView()).startsWith(game.getString(R.string.sdk_payment_title) + "|")
                && pay.findViewById(R.id.brClose).getVisibility() == View.GONE);
        // Reporting "unpaid" with 2 must close the dialog and show the cancel toast.
        js.getClass().getMethod("gamePayFinishJS", String.class, int.class).invoke(js, "unpaid", 2);
        await(() -> !pay.isShowing());
        assertEquals(game.getString(R.string.payment_result_cancel), toast());

        // A price of 0 with an empty extInfo must be refused: a dialog shows the order-amount
        // error together with the retry text.
        app.onReceiveMessage(() -> fromGame("onPay", "productName", "元宝", "productId", "p6", "productPrice", "0",
                "roleId", "cloud-r1", "roleName", "云中侠", "serverId", "s1", "extInfo", ""));
        await(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("订单金额有误"));
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(game.getString(R.string.download_event_retry)));
    }
}
