/*
 * Serves as the abstract base for the store's screens. It reports each page to analytics on resume
 * and stop, sets the status and navigation bar colours, and turns login-state changes into the
 * onUserLogged or onUserLogout hooks. It keeps the recycler view and data binding that the base
 * class hands to its setters. onRefreshFailure uses the recycler view to show an empty layout, and
 * setViewModel uses the binding to attach the view model. Item clicks are routed by view id to
 * UIRouter screens, and login-required errors clear the login and open the login screen.
 */
package com.evvatix.store.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.base.error.NoDataException;
import com.evvatix.base.error.ResponseException;
import com.evvatix.base.ui.fragment.BaseFragment;
import com.evvatix.base.ui.viewmodel.BaseViewModel;
import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.store.R;
import com.evvatix.store.bean.MainHome;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.bean.StoreInit;
import com.evvatix.store.bean.StoreLogin;
import com.evvatix.store.manager.DataManager;
import com.evvatix.store.manager.UMengManager;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.dialog.Update;
import com.evvatix.store.utils.UIRouter;

public abstract class StoreFragment extends BaseFragment {

    /**
     * Captured in setRecyclerView and read only by onRefreshFailure; stays null until the base
     * class supplies a list.
     */
    private BaseRecyclerView recyclerView;
    /**
     * Captured in setBinding; setViewModel attaches the view model only if this is already set, so
     * the binding must arrive first.
     */
    private ViewDataBinding dataBinding;

    /**
     * Holds only the fragment's fully qualified class name; subclasses call this and then add
     * their own keys, as StorePaymentFragment does with the page URL.
     */
    public static Bundle args(@NonNull Class<?> fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("show.fragment", fragment.getName());
        return bundle;
    }

    @Override
    public void onResume() {
        super.onResume();
        String defaultTitle = getClass().getSimpleName();
        LogUtils.d("onResume",defaultTitle);
        final TextView titleView = findViewById(R.id.toolbarTitle);
        // The check is on the view, not its text, so a found toolbar with empty text reports ""
        // rather than the class simple name (e.g. "TrumpetGameFragment").
        final String pageTitle = ObjectUtils.isNotEmpty(titleView) ? String.valueOf(titleView.getText()) : defaultTitle;
        // onStop derives the page name the same way, so the analytics start and stop calls carry
        // matching names.
        UMengManager.onResume(pageTitle);
        Log.d("TAG", "onResume: "+getActivity().getIntent().getStringExtra("jmy_new_game_subscribe_game_id"));
    }

    @Override
    public void onStop() {
        super.onStop();
        final String defaultTitle = getClass().getSimpleName();
        final TextView titleView = findViewById(R.id.toolbarTitle);
        // Re-reads the toolbar title, so a title changed while the page was visible is reported
        // under its new text.
        final String pageTitle = ObjectUtils.isNotEmpty(titleView) ? String.valueOf(titleView.getText()) : defaultTitle;
        UMengManager.onStop(pageTitle);
    }

    @Override
    protected void setNormalStatusBar() {
        // Transparent bar with dark icons; onInitView instead sets a white bar, so which look
        // applies depends on which of the two ran last.
        BarUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT);
        BarUtils.setStatusBarLightMode(requireActivity(), true);
    }

    @Override
    protected RecyclerView.ItemDecoration[] getRVDecorations() {
        // Null means no item decorations; subclasses such as TrumpetGameFragment override it to
        // add dividers.
        return null;
    }

    @Override
    protected RecyclerView.ItemAnimator getRVItemAnimator() {
        return null;
    }

    @Override
    protected void setRecyclerView(BaseRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.setRecyclerView(recyclerView);
    }

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        super.onInitView(view, savedInstanceState);
        // Status and navigation bars are forced white with dark icons for every store page when
        // its views are set up.
        BarUtils.setStatusBarLightMode(requireActivity(), true);
        BarUtils.setStatusBarColor(requireActivity(), Color.WHITE);
        BarUtils.setNavBarColor(requireActivity(), Color.WHITE);
        // Bound to this fragment's lifecycle; onDestroy also removes the observer explicitly.
        UserManager.getLoginData().observe(this, onLogin);
    }

    /**
     * Shows the update dialog only when the stored init data has a latest-version entry and that
     * entry reports it can update; nothing in this class calls it, so subclasses decide when.
     */
    protected void checkLatestStore() {
        StoreInit.Latest latest = DataManager.getStoreInit().latest;
        if (ObjectUtils.isNotEmpty(latest) && latest.canUpdate()) {
            new Update.Builder().setLatest(latest).onShow();
        }
    }

    protected void onUserLogged() {
    }

    protected void onUserLogout() {
    }

    /**
     * The emitted value is ignored; UserManager.isLogged() alone picks which hook runs.
     */
    private final Observer<StoreLogin> onLogin = login -> {
        if (UserManager.isLogged()) {
            onUserLogged();
        } else {
            onUserLogout();
        }
    };

    @Override
    protected void setBinding(ViewDataBinding dataBinding) {
        // Kept before delegating, so setViewModel can later set the view-model variable on this
        // binding.
        this.dataBinding = dataBinding;
        super.setBinding(dataBinding);
    }

    @Override
    protected void setViewModel(BaseViewModel<?, ?> viewModel) {
        super.setViewModel(viewModel);
        // If either is missing, the view model is stored by the base class but not attached as a
        // binding variable.
        if (ObjectUtils.isNotEmpty(viewModel) && ObjectUtils.isNotEmpty(dataBinding)) {
            // binding variable id for the view model
            dataBinding.setVariable(6, viewModel);
        }
    }

    @Override
    public void onClick(View view, Object item, int position) {
        // For the ids below, item must be a StoreGame, except moduleMore and moduleCover, which
        // expect a MainHome.Project; any other type throws ClassCastException on the cast.
        super.onClick(view, item, position);
        if (view.getId() == R.id.projectItem) {
            UIRouter.toGameInfo(this, view, (StoreGame) item);
        }
        else if (view.getId() == R.id.launchItem) {
            UIRouter.toGameInfo(this, view, (StoreGame) item);
        }
        else if (view.getId() == R.id.downloadGame) {
            UIRouter.toDownload(this, view, (StoreGame) item);
        }
        else if (view.getId() == R.id.onlineEnter) {
            UIRouter.toGameOnline(this, view, (StoreGame) item);
        }
        else if (view.getId() == R.id.moduleMore || view.getId() == R.id.moduleCover) {
            MainHome.Project project = (MainHome.Project) item;
            // Opens whatever page the project's more field describes.
            UIRouter.toPageEvent(this, view, project.more);
        }
    }

    @Override
    public void onRefreshFailure(Throwable error) {
        super.onRefreshFailure(error);
        // An empty result swaps in the store empty layout; this needs both a captured recycler
        // view and an adapter, and that adapter must be a StoreDBAdapter.
        if (error instanceof NoDataException && ObjectUtils.isNotEmpty(recyclerView)
                && ObjectUtils.isNotEmpty(recyclerView.getAdapter())) {
            StoreDBAdapter<?, ?> adapter = (StoreDBAdapter<?, ?>) recyclerView.getAdapter();
            adapter.setEmptyView(R.layout.store_empty_layout);
        }
        else if (error instanceof ResponseException && ((ResponseException) error).shouldLogin()) {
            onSkipToLoginAndFinish();
        }
    }

    /**
     * Overwrites the stored login with an empty StoreLogin, opens the login screen, then leaves
     * this page as if the top navigation button were pressed; TrumpetGameFragment overrides it to
     * stay open when nested.
     */
    protected void onSkipToLoginAndFinish() {
        UserManager.updateLogin(new StoreLogin());
        UIRouter.toUserLogin(this, getRootView());
        onTopNavigationPressed(getRootView());
    }

    @Override
    public void onDestroy() {
        // Detached before the base teardown so the hooks cannot fire on a destroyed fragment.
        UserManager.getLoginData().removeObserver(onLogin);
        super.onDestroy();
    }
}
