/*
 * Drives the trumpet sale form end to end against the test server. The form opens behind a notice
 * that must be accepted, a role is picked from the trumpet's roles, and a price and description
 * are typed. A screenshot comes back from an image pick, and submit is tried first below and then
 * above the server's least price. The second test checks that picking a role after typing a price
 * leaves the shown net amount alone. pickTheRole drives the role chooser dialog the way a user
 * would, and last reads the parameters of the latest request sent to a path.
 */
package com.evvatix.store.ui.fragment;

import static com.evvatix.store.AppDriver.await;
import static com.evvatix.store.AppDriver.click;
import static com.evvatix.store.AppDriver.open;
import static com.evvatix.store.AppDriver.server;
import static com.evvatix.store.AppDriver.texts;
import static com.evvatix.store.AppDriver.toast;
import static com.evvatix.store.ui.fragment.TradeScreens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evvatix.store.AppDriver;
import com.evvatix.store.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class TrumpetSaleFragmentTest {

    @Test
    public void putsATrumpetUpForSaleWithAScreenshot() throws Exception {
        server();
        AppDriver.storeInit();
        AppDriver.loginAs("player01");
        // Storage and media permissions are granted before the form opens so the screenshot pick
        // further down is not held up by a permission check.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        // As the sell test's readArgument checks show, the third argument is the trumpet id and
        // the last one is the trumpet type.
        TrumpetSaleFragment form = open(TrumpetSaleFragment.class, TrumpetSaleFragment.args("101", "剑影江湖", "t1", "小号1", 1));
        View notice = TradeScreens.windowWith(R.id.dialogWebKit);
        assertTrue(texts(notice).contains("交易须知"));
        // The notice has to be accepted before the form underneath is used.
        click(notice.findViewById(R.id.dialogPositive));
        View root = form.requireView();

        // The server and role come from the trumpet's roles.
        pickTheRole(root);
        assertEquals("双线1服", ((TextView) root.findViewById(R.id.saleServer)).getText().toString());
        // The role list request carried trumpet t1 and an isRecover of 0.
        assertEquals("t1", last("/trumpet/my/role_list").get("trumpet"));
        assertEquals("0", last("/trumpet/my/role_list").get("isRecover"));

        // A third decimal is refused; the commission from init (5%) comes off the price.
        EditText price = root.findViewById(R.id.saleAmount);
        price.setText("3.45");
        // Appending here would make 3.456, which the field refuses, so the text stays 3.45.
        price.append("6");
        assertEquals("3.45", price.getText().toString());
        // texts joins each view's text with a trailing |, so |5%| only matches a view showing
        // exactly 5%. The net is 3.45 × 0.95 = 3.2775, shown rounded to 3.28.
        await(() -> texts(root).contains("|5%|") && texts(root).contains("3.28"));
        // The second EditText of the form takes the description.
        AppDriver.edits(root).get(1).setText("满级号，带全套时装");

        // An 8×8 PNG is written to the cache dir so the picker result below points at a real image
        // file.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "trumpet.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(root.findViewById(R.id.imageView));
        ShadowActivity activity = Shadows.shadowOf(form.requireActivity());
        // Tapping the image slot starts a pick for a result, and the shadow hands back that
        // request so its result can be delivered.
        Intent pick = activity.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        activity.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));

        // Below the least price the server's answer shows and nothing is listed.
        click(root.findViewById(R.id.saleSubmit));
        await(() -> "售价不能低于6元".equals(toast()));
        // No sales row for t1 exists after the refused submit.
        assertFalse(server().data().rows("sales").stream().anyMatch(s -> s.get("trumpet").getAsString().equals("t1")));

        price.setText("100");
        // 100 × 0.95 gives the 95.00 net.
        await(() -> texts(root).contains("95.00"));
        click(root.findViewById(R.id.saleSubmit));
        // Success finishes the hosting activity, and the toast is read once that has happened.
        await(() -> form.requireActivity().isFinishing());
        assertEquals("提交成功，等待审核", toast());
        JsonObject sale = server().data().rows("sales").stream().filter(s -> s.get("trumpet").getAsString().equals("t1")).findFirst().get();
        // The stored row carries the picked role's id, the price in hundredths (100 typed gives
        // 10000) and the uploaded screenshot's server path.
        assertEquals("r1", sale.get("brRoleId").getAsString());
        assertEquals(10000, sale.get("sellMoneyFen").getAsInt());
        assertEquals("sh", sale.get("status").getAsString());
        assertTrue(sale.getAsJsonArray("screenshot").get(0).getAsString().startsWith("/files/"));
    }

    @Test
    public void pickingARoleAfterThePriceKeepsTheNetAmount() {
        server();
        AppDriver.storeInit();
        AppDriver.loginAs("player01");
        TrumpetSaleFragment form = open(TrumpetSaleFragment.class, TrumpetSaleFragment.args("101", "剑影江湖", "t1", "小号1", 1));
        View notice = TradeScreens.windowWith(R.id.dialogWebKit);
        click(notice.findViewById(R.id.dialogPositive));
        View root = form.requireView();

        ((EditText) root.findViewById(R.id.saleAmount)).setText("100");
        // This is the net for 100 at the 5% commission, shown before any role is chosen.
        await(() -> texts(root).contains("95.00"));
        pickTheRole(root);
        // The shown net amount still follows the typed price, which is what is submitted.
        assertTrue(texts(root).contains("95.00"));
    }

    /** Picks 双线1服 风清扬 from the trumpet's roles, as the user does, and waits for the form to show it. */
    private static void pickTheRole(View root) {
        // Tapping the role field opens the chooser, and the wait holds until the option row is on
        // the top window.
        click(root.findViewById(R.id.saleRole));
        await(() -> texts(TradeScreens.topWindow()).contains("双线1服 风清扬"));
        // The chooser is found as the window holding a positive button.
        View roles = TradeScreens.windowWith(R.id.dialogPositive);
        // The click goes to the text's parent, the row view, rather than to the label itself.
        click((View) find(roles, "双线1服 风清扬").getParent());
        click(roles.findViewById(R.id.dialogPositive));
        // Once confirmed, the role field shows only the role name, without the server.
        await(() -> "风清扬".contentEquals(((TextView) root.findViewById(R.id.saleRole)).getText()));
    }

    /**
     * Returns the parameters of the latest request sent to path, read through TradeScreens.last on
     * the test server.
     */
    private static java.util.Map<String, String> last(String path) {
        return TradeScreens.last(server(), path);
    }
}
