/*
 * Web page for online play that loads only once the view model has obtained the game URL. On init
 * it injects its bindings, turns pull refresh off, and requests the URL. Web setup continues only
 * on success, and a failure closes the page. A refresh failure that needs a login clears the
 * stored login, opens the login page, and closes this one. Logging out also closes the page, and
 * the back key asks for confirmation before leaving.
 */
package com.evvatix.store.ui.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.evvatix.base.error.ResponseException;
import com.evvatix.base.ui.dialog.Confirm;
import com.evvatix.fast.AutoDataBinding;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.StoreLogin;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.ui.viewmodel.GameOnlineViewModel;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;

/**
 * <p>desc   : 应用游戏本地联网页
 */
public class GameOnlineFragment extends StoreWebFragment {

    /**
     * Puts the game name and id into the arguments built for this page's class.
     */
    public static Bundle args(String gameName, String gameId) {
        Bundle args = StoreFragment.args(GameOnlineFragment.class);
        args.putString(BundleKey.gameName, gameName);
        args.putString(BundleKey.gameId, gameId);
        return args;
    }

    @AutoViewModel private GameOnlineViewModel viewModel;

    @Override
    protected void onInitView(View rootView, Bundle savedState) {
        // Injection runs here because the base setup is held back until the URL arrives, and
        // viewModel must be set before the request below.
        AutoDataBinding.inject(this, this, savedState);
        setRefreshEnable(false);
        viewModel.onGetGameUrl(success -> {
            if (success) {
                // The web page is set up only after the URL request succeeds.
                super.onInitView(rootView, savedState);
            }
            else {
                // On failure the page closes as if the top back button were pressed.
                onTopNavigationPressed(getRootView());
            }
        });
    }

    @Override
    public void onRefreshFailure(Throwable error) {
        super.onRefreshFailure(error);
        // When the server says a login is needed, the stored login is replaced with an empty one.
        // The login page opens and this page closes.
        if (error instanceof ResponseException && ((ResponseException) error).shouldLogin()) {
            UserManager.updateLogin(new StoreLogin());
            UIRouter.toUserLogin(this, getRootView());
            onTopNavigationPressed(getRootView());
        }
    }

    @Override
    protected void onUserLogout() {
        onTopNavigationPressed(getRootView());
    }

    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent keyEvent) {
        // The back key is consumed here and asks for confirmation instead of leaving at once.
        if (StoreUtils.isBackPressed(keyCode, keyEvent)) {
            ((Confirm.Builder) ((Confirm.Builder) new Confirm
                    .Builder()
                    .setTitle(R.string.exit_game_title)
                    .setMessage(R.string.exit_game_message)
                    .setCancelable(true, true))
                    .setNegative(R.string.base_define_text, (view, $1, $2) -> {
                        // Confirming the exit first asks the view model to refresh, then closes
                        // the page.
                        viewModel.onUserRefresh();
                        onTopNavigationPressed(view);
                        return true;
                    }))
                    .setPositive(R.string.store_online_continue, ($1, $2, $3) -> true).onShow();

            // Returning true keeps the back key from also reaching the base handling.
            return true;
        }
        return super.onKeyEvent(keyCode, keyEvent);
    }

    /**
     * Uses the game keys unchanged, including gameName and gameId.
     */
    public interface BundleKey extends GameInfoFragment.BundleKey {}
}
