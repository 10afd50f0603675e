/*
 * Shows a list of TrumpetGame items and narrows it by the keyword held in the view model.
 * getRVAdapter builds the adapter and stores it in a field; the adapter's Filter reads the full
 * list from viewModel.getData() and pushes the matches back with setNewInstance. onInitView
 * observes the keyword LiveData, so each new keyword reruns that filter. Loading depends on login
 * state: without a login a refresh reports a login error, a login event reloads, and a logout
 * empties the list.
 */
package com.evvatix.store.v1.ui.recycle;

import android.os.Bundle;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.error.ResponseException;
import com.evvatix.base.ui.decoration.RVItemDecoration;
import com.evvatix.base.widget.BaseToolbarView;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.StoreLogin;
import com.evvatix.store.bean.TrumpetGame;
import com.evvatix.store.databinding.ItemTrumpetGameBinding;
import com.evvatix.store.databinding.TrumpetGameFragmentBinding;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.network.RVData;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.TrumpetGameViewModel;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.utils.ViewBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecycleGameFragment extends StoreFragment {
    @AutoViewModel
    private TrumpetGameViewModel viewModel;
    @AutoViewBind
    private TrumpetGameFragmentBinding binding;

    /**
     * Set only inside getRVAdapter, so onKeywordChanged and onUserLogout rely on the base class
     * having built the adapter first.
     */
    private StoreDBAdapter<TrumpetGame, StoreDBHolder> adapter;

    @Override protected Object getContentView() {
        return R.layout.trumpet_game_fragment;
    }

    @Override protected void setToolbarView(BaseToolbarView toolbarView, TextView titleView) {
        super.setToolbarView(toolbarView, titleView);
        // Hides the toolbar after the base setup runs, so this list shows no title bar of its own.
        ViewBinding.showView(toolbarView, false);
    }

    @Override public StoreDBAdapter<TrumpetGame, StoreDBHolder> getRVAdapter() {
        // The anonymous adapter overrides getFilter so that filter calls reach the fragment's
        // filter, bound to this exact adapter instance.
        return adapter = new StoreDBAdapter<TrumpetGame, StoreDBHolder>(R.layout.item_trumpet_game, this) {
            @Override protected void convert(StoreDBHolder holder, TrumpetGame trumpetGame) {
                ItemTrumpetGameBinding binding = (ItemTrumpetGameBinding) holder.getDataBinding();
                ViewBinding.loadSrc(binding.gameIcon, StoreUtils.fmtUrl(trumpetGame.icon), 14);
                holder.setMarginTop(12, 0);
                holder.setVariable(trumpetGame);
            }

            @Override public Filter getFilter() {
                // Each call creates a new Filter with its own result list, so every keyword change
                // in onKeywordChanged works on a fresh filter.
                return RecycleGameFragment.this.getFilter(this);
            }
        };
    }

    @Override protected RecyclerView.ItemDecoration[] getRVDecorations() {
        RVItemDecoration decoration = new RVItemDecoration.Builder(requireActivity())
                .setHeight(R.dimen.base_space_1dp)
                .setColorRes(R.color.store_e6e6e6_solid)
                .setLeftPadding(R.dimen.base_space_16dp)
                .setRightPadding(R.dimen.base_space_16dp)
                .build();
        return new RecyclerView.ItemDecoration[]{decoration};
    }

    private Filter getFilter(StoreDBAdapter<TrumpetGame, StoreDBHolder> adapter) {
        // Shared by both callbacks: publishResults hands this same list to the adapter rather than
        // reading filterResults.values.
        List<TrumpetGame> filters = new ArrayList<>();
        return new Filter() {
            @Override protected FilterResults performFiltering(CharSequence keyword) {
                filters.clear();
                // A null or empty keyword copies the whole list back, so clearing the search
                // restores every item.
                if (StringUtils.isEmpty(keyword)) {
                    filters.addAll(((RVData) viewModel.getData()).getData());
                } else {
                    List<TrumpetGame> data = (List<TrumpetGame>) ((RVData) viewModel.getData()).getData();
                    for (TrumpetGame trumpetGame : data) {
                        // String.contains is case-sensitive: the keyword "War" keeps "Star Wars"
                        // but drops "star wars".
                        if (trumpetGame.name.contains(keyword)) {
                            filters.add(trumpetGame);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filters;
                return results;
            }

            @Override protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the adapter's data with the matches; Filter delivers this on the main
                // thread after performFiltering finishes on its worker thread.
                adapter.setNewInstance(filters);
            }
        };
    }

    /**
     * When no user is logged in, the refresh fails with a login error and nothing is loaded.
     */
    @Override public void onRefresh() {
        if (!UserManager.isLogged()) {
            onRefreshFailure(ResponseException.login());
        } else {
            super.onRefresh();
        }
    }

    @Override protected void onUserLogged() {
        // Calls the base refresh directly, skipping the login check in onRefresh.
        super.onRefresh();
    }

    @Override protected void onUserLogout() {
        // On logout the rows are cleared with an immutable empty list.
        adapter.setNewInstance(Collections.emptyList());
    }

    @Override protected void onInitView(View view, Bundle savedInstanceState) {
        super.onInitView(view, savedInstanceState);
        // Bound to the view lifecycle, so keyword updates stop once the view is destroyed.
        viewModel.keyword.observe(getViewLifecycleOwner(), this::onKeywordChanged);
    }

    /**
     * Stores an empty StoreLogin and opens the login screen. When there is no parent fragment,
     * meaning the fragment is not inside a pager, it also navigates back.
     */
    @Override protected void onSkipToLoginAndFinish() {
        UserManager.updateLogin(new StoreLogin());
        UIRouter.toUserLogin(this, getRootView());
        if (ObjectUtils.isEmpty(getParentFragment())) {
            onTopNavigationPressed(getRootView());
        }
    }

    private void onKeywordChanged(String keyword) {
        adapter.getFilter().filter(keyword);
    }

    @Override public void onClick(View view, Object data, int position) {
        super.onClick(view, data, position);
        // The item row and its read button both open the recycle screen for the tapped game.
        if (view.getId() == R.id.trumpetGame || view.getId() == R.id.readTrumpet) {
            TrumpetGame trumpetGame = (TrumpetGame) data;
            UIRouter.toGameRecycle(this, view, trumpetGame);
        }
    }
}
