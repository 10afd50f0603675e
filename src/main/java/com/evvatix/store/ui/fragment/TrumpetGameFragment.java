/*
 * Lists the user's TrumpetGame entries behind a login check and filters them by a keyword from the
 * view model. Refresh loads data only when logged in; otherwise it raises a login error, which
 * leads to the login screen. Logging in reloads the list, and logging out empties it. Each keyword
 * change runs an adapter Filter that rebuilds the visible list from the view model's full data, so
 * the full set is never lost to earlier filtering. Clicking an item opens its detail screen.
 */
package com.evvatix.store.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.error.ResponseException;
import com.evvatix.base.ui.decoration.RVItemDecoration;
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
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.TrumpetGameViewModel;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.utils.ViewBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TrumpetGameFragment extends StoreFragment {
    @AutoViewBind
    private TrumpetGameFragmentBinding binding;
    @AutoViewModel
    private TrumpetGameViewModel viewModel;
    /**
     * Created in getRVAdapter; onUserLogout and onKeywordChanged use it, so both need the list to
     * exist first.
     */
    private StoreDBAdapter<TrumpetGame, StoreDBHolder> adapter;

    @Override
    protected Object getContentView() {
        return R.layout.trumpet_game_fragment;
    }

    @Override
    protected RecyclerView.ItemDecoration[] getRVDecorations() {
        // A one-dp divider in a light grey, inset sixteen dp on each side.
        RVItemDecoration decoration = new RVItemDecoration.Builder(requireActivity())
                .setHeight(R.dimen.base_space_1dp)
                .setColorRes(R.color.store_e6e6e6_solid)
                .setLeftPadding(R.dimen.base_space_16dp)
                .setRightPadding(R.dimen.base_space_16dp)
                .build();
        return new RecyclerView.ItemDecoration[]{decoration};
    }

    @Override
    public StoreDBAdapter<TrumpetGame, StoreDBHolder> getRVAdapter() {
        adapter = new StoreDBAdapter<TrumpetGame, StoreDBHolder>(R.layout.item_trumpet_game, this) {
            @Override
            protected void convert(StoreDBHolder holder, @NonNull TrumpetGame trumpetGame) {
                ItemTrumpetGameBinding dataBinding = (ItemTrumpetGameBinding) holder.getDataBinding();
                // The icon URL goes through StoreUtils.fmtUrl before loading.
                ViewBinding.loadSrc(dataBinding.gameIcon, StoreUtils.fmtUrl(trumpetGame.icon), 14);
                holder.setMarginTop(12, 0);
                holder.setVariable(trumpetGame);
            }

            @Override
            public Filter getFilter() {
                // Each call builds a new Filter with its own result list, so every keyword change
                // gets a fresh filter.
                return TrumpetGameFragment.this.getFilter(this);
            }
        };
        return adapter;
    }

    private Filter getFilter(StoreDBAdapter<TrumpetGame, StoreDBHolder> adapter) {
        // Shared between performFiltering and publishResults through the closure; publishResults
        // reads this list rather than results.values.
        List<TrumpetGame> filters = new ArrayList<>();
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence keyword) {
                // Cleared first so the result holds only matches for the current keyword; the
                // source is always the view model's full data, not the currently shown items.
                filters.clear();
                if (StringUtils.isEmpty(keyword)) {
                    filters.addAll(((RVData) viewModel.getData()).getData());
                }
                else {
                    for (TrumpetGame item : (List<TrumpetGame>) ((RVData) viewModel.getData()).getData()) {
                        // Case-sensitive substring match: a keyword "war" keeps "Starwar" but not
                        // "War Zone"; an empty keyword keeps every item.
                        if (item.name.contains(keyword)) {
                            filters.add(item);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = filters;
                return results;
            }

            @Override
            protected void publishResults(CharSequence s, FilterResults filterResults) {
                // Replaces the adapter's items with the filtered list, or the full list when the
                // keyword was empty.
                adapter.setNewInstance(filters);
            }
        };
    }

    @Override
    public void onRefresh() {
        // Logged-out refreshes go through onRefreshFailure with a login error, which leads to the
        // overridden onSkipToLoginAndFinish.
        if (!UserManager.isLogged()) {
            onRefreshFailure(ResponseException.login());
        }
        else {
            super.onRefresh();
        }
    }

    @Override
    protected void onUserLogged() {
        // Calls the base refresh directly, skipping this class's login check, since the hook runs
        // only when logged in.
        super.onRefresh();
    }

    @Override
    protected void onUserLogout() {
        // Empties the list on logout so no previous user's entries stay visible.
        adapter.setNewInstance(Collections.emptyList());
    }

    @Override
    protected void onInitView(View rootView, Bundle argument) {
        super.onInitView(rootView, argument);
        // Each keyword emission re-runs the adapter filter.
        viewModel.keyword.observe(this, this::onKeywordChanged);
    }

    @Override
    protected void onSkipToLoginAndFinish() {
        UserManager.updateLogin(new StoreLogin());
        UIRouter.toUserLogin(this, getRootView());
        // Closes itself only when not embedded in a parent fragment; an embedded list stays and
        // just opens the login screen.
        if (ObjectUtils.isEmpty(getParentFragment())) {
            onTopNavigationPressed(getRootView());
        }
    }

    private void onKeywordChanged(String keyword) {
        adapter.getFilter().filter(keyword);
    }

    @Override
    public void onClick(View view, Object itemData, int position) {
        super.onClick(view, itemData, position);
        // Both the row and its read button open the same TrumpetGame screen; itemData must be a
        // TrumpetGame.
        if (view.getId() == R.id.trumpetGame) {
            UIRouter.toGameTrumpet(this, view, (TrumpetGame) itemData);
        } else if (view.getId() == R.id.readTrumpet) {
            UIRouter.toGameTrumpet(this, view, (TrumpetGame) itemData);
        }
    }
}
