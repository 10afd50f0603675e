/*
 * Calls the StoreApi Retrofit interface, built by Network.getApi on the app's API host and on its
 * user host, synchronously through blockingFirst against the server from AppDriver.server(). setUp
 * has to call server() and readDeviceEnv before the two interfaces are built. The tests cover an
 * SMS-code log-in that rejects a wrong code and a reused one, and the page arithmetic of the game
 * list. They also check that a gift is refused without log-in and handed out once per user.
 * Results are compared with the server's own records, read through server().data().
 */
package com.evvatix.store.network;

import static com.evvatix.store.AppDriver.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evvatix.base.network.Network;
import com.evvatix.store.AppDriver;
import com.evvatix.store.StoreApp;
import com.evvatix.store.bean.MainMine;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.bean.StoreLogin;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.network.support.PostBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The app's own Retrofit interface (StoreApi, on the hosts its callers use) against the stand-in
 * server: a log-in by SMS code, paging a list, claiming a gift twice.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreApiTest {

    /**
     * Built on getApiHost; the game-list and gift calls go through it.
     */
    private StoreApi api;
    /**
     * Built on getUserApi; the log-in and account calls go through it.
     */
    private StoreApi userApi;

    @Before
    public void setUp() {
        server();
        AppDriver.readDeviceEnv();
        StoreApp app = (StoreApp) RuntimeEnvironment.getApplication();
        api = Network.getApi(app.getApiHost(), StoreApi.class);
        userApi = Network.getApi(app.getUserApi(), StoreApi.class);
    }

    @Test
    public void aLogInBySmsCodeGivesATokenThatOpensTheAccount() {
        AppDriver.logout();
        String phone = AppDriver.newPhone();
        assertTrue(userApi.getPhoneLoginCode(PostBody.of().add("phone", phone)).blockingFirst().isSuccess());
        String sent = server().data().smsCode(phone);

        Http<StoreLogin> wrong = userApi.doPhoneQuickLogin(PostBody.of().add("phone", phone)
                .add("phoneCode", sent.equals("000000") ? "111111" : "000000")).blockingFirst();
        assertFalse(wrong.isSuccess());
        assertEquals("验证码错误", wrong.getMsg());

        Http<StoreLogin> login = userApi.doPhoneQuickLogin(PostBody.of().add("phone", phone).add("phoneCode", sent)).blockingFirst();
        assertTrue(login.getMsg(), login.isSuccess());
        assertTrue(login.getData().isRegister);
        // The token is stored so that later calls are made as this user. Idling the main looper
        // runs anything updateLogin queued there before getUserInfo is sent.
        UserManager.updateLogin(login.getData());
        ShadowLooper.idleMainLooper();

        MainMine mine = userApi.getUserInfo(PostBody.of()).blockingFirst().getData();
        // The nickname shown in the account must match the one the server holds for this phone
        // number.
        assertEquals(server().data().user(phone).get("nickName").getAsString(), mine.user.nickname);
        // The code is used up.
        assertFalse(userApi.doPhoneQuickLogin(PostBody.of().add("phone", phone).add("phoneCode", sent)).blockingFirst().isSuccess());
    }

    @Test
    public void aListComesInPagesOfTheAskedSize() {
        Http<RVData<StoreGame>> first = api.getGameList(PostBody.of().currPage(1).pageSize(2)).blockingFirst();
        int total = first.getData().getDataSize();
        assertTrue(total > 2);
        // The page count is the total divided by 2, rounded up. For example, 5 games give (5+1)/2
        // = 3 pages.
        assertEquals((total + 1) / 2, first.getData().getPageCount());

        Set<String> seen = new HashSet<>();
        for (int page = 1; page <= first.getData().getPageCount(); page++) {
            RVData<StoreGame> data = api.getGameList(PostBody.of().currPage(page).pageSize(2)).blockingFirst().getData();
            // Every page except the last holds 2 games, and the last holds the rest. For example,
            // 5 games give 5 - 2*2 = 1 game on page 3.
            assertEquals(page < data.getPageCount() ? 2 : total - 2 * (page - 1), data.getData().size());
            for (StoreGame game : data.getData()) {
                // Set.add returns false for a repeat, so a game that appears on two pages fails
                // here.
                assertTrue(seen.add(game.id));
            }
        }
        // Together with the uniqueness check, this proves the pages cover every game exactly once.
        assertEquals(total, seen.size());
        // A page one past the last must come back as an empty list, not an error.
        assertTrue(api.getGameList(PostBody.of().currPage(first.getData().getPageCount() + 1).pageSize(2))
                .blockingFirst().getData().getData().isEmpty());
    }

    @Test
    public void aGiftIsHandedOutOncePerUser() {
        AppDriver.logout();
        Http<Map<String, String>> anonymous = api.getGameGift(PostBody.of().add("giftId", "g2")).blockingFirst();
        assertTrue(anonymous.needLogin());

        AppDriver.loginNewUser();
        // Stock is read just before the claim. One successful claim must then lower it by exactly
        // one, and the refused repeat must leave it unchanged.
        int left = server().data().giftsLeft("g2");
        Http<Map<String, String>> claimed = api.getGameGift(PostBody.of().add("giftId", "g2")).blockingFirst();
        assertTrue(claimed.getMsg(), claimed.isSuccess());
        // The card number handed out must be exactly 12 characters long.
        assertEquals(12, claimed.getData().get("cardNumber").length());
        assertEquals(left - 1, server().data().giftsLeft("g2"));

        Http<Map<String, String>> again = api.getGameGift(PostBody.of().add("giftId", "g2")).blockingFirst();
        assertFalse(again.isSuccess());
        assertEquals("您已领取过该礼包", again.getMsg());
        assertEquals(left - 1, server().data().giftsLeft("g2"));
    }
}
