/*
 * Search home page inside SearchFragment: a flow layout of past keywords above a two-column grid
 * of hot games. The view model reports both lists through callbacks set in onInitView. Tapping a
 * hot game opens its detail page, and tapping a keyword asks the parent SearchFragment to search
 * for it.
 */
package com.evvatix.store.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.SearchKey;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.databinding.SearchMainFragmentBinding;
import com.evvatix.store.ui.adapter.FlowAdapter;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.SearchMainViewModel;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.utils.ViewBinding;
import com.nex3z.flowlayout.FlowLayout;

import java.util.List;

/**
 * <p>DESC：游戏搜索主页
 */
public class SearchMainFragment extends StoreFragment {
    @AutoViewBind
    private SearchMainFragmentBinding binding;
    @AutoViewModel
    private SearchMainViewModel viewModel;
    private FlowAdapter<SearchKey, RecyclerView.ViewHolder> historyAdapter;
    /**
     * Kept so that onHotKeyChanged can replace the list; it is set only when the base class calls
     * getRVAdapter.
     */
    private StoreDBAdapter<StoreGame, StoreDBHolder> adapter;
    public static SearchMainFragment instance() {
        return new SearchMainFragment();
    }

    @Override
    protected Object getContentView() {
        return R.layout.search_main_fragment;
    }

    @Override
    protected RecyclerView.LayoutManager getRVLayoutManager() {
        return new GridLayoutManager(requireContext(), 2);
    }

    @Override
    public StoreDBAdapter<StoreGame, StoreDBHolder> getRVAdapter() {
        return adapter = new StoreDBAdapter<>(R.layout.item_search_hotkey, this);
    }

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        super.onInitView(view, savedInstanceState);
        // The callbacks and historyAdapter are set up before onReadHistory, because a non-empty
        // history reaching onHistoryChanged needs historyAdapter in place.
        viewModel.setOnHistory(this::onHistoryChanged);
        viewModel.setOnHotKey(this::onHotKeyChanged);
        setSearchHistoryData();
        viewModel.onReadHistory();
    }

    private void onHistoryChanged(List<SearchKey> keys) {
        // Both history views hide on a null or empty list, and the adapter is then left as it was.
        ViewBinding.showView(binding.historyData, ObjectUtils.isNotEmpty(keys));
        ViewBinding.showView(binding.historyText, ObjectUtils.isNotEmpty(keys));
        if (ObjectUtils.isNotEmpty(keys)) {
            historyAdapter.setAll(keys);
        }
    }

    private void onHotKeyChanged(List<StoreGame> list) {
        adapter.setNewInstance(list);
    }

    private void setSearchHistoryData() {
        historyAdapter = new FlowAdapter<SearchKey, RecyclerView.ViewHolder>(binding.historyData) {
            @Override
            protected RecyclerView.ViewHolder onCreateHolder(int viewType, LayoutInflater inflater, FlowLayout parent) {
                return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_search_history, parent, false)) {
                };
            }

            @Override
            protected void onBindView(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(get(position).getText());
                // Routes through this fragment's onClick with the item as the user object. The
                // dispatch there matches historyItem, so the root view of item_search_history
                // needs that id.
                holder.itemView.setOnClickListener(view -> SearchMainFragment.this.onClick(holder.itemView, get(position)));
            }
        };
    }

    /**
     * Called by SearchFragment just before it removes this page.
     */
    public void addKeyword(String keyword) {
        viewModel.addHistory(keyword);
    }

    @Override
    public void onClick(View view, Object userObj, int position) {
        super.onClick(view, userObj, position);
        if (view.getId() == R.id.hotKeyItem) {
            UIRouter.toGameInfo(this, view, (StoreGame) userObj);
        } else if (view.getId() == R.id.historyItem) {
            // The cast assumes the parent is a SearchFragment; a null parent is skipped.
            SearchFragment parentFragment = (SearchFragment) getParentFragment();
            if (ObjectUtils.isNotEmpty(parentFragment)) {
                parentFragment.onSearchKeyword(((SearchKey) userObj).text);
            }
        }
    }

    @Override
    public void onRefreshSuccess(boolean empty) {
        super.onRefreshSuccess(empty);
        // The grid and its title are shown even when the list is empty, and both are hidden when
        // the refresh fails.
        ViewBinding.showView(binding.recyclerView, true);
        ViewBinding.showView(binding.hotKeyText, true);
    }

    @Override
    public void onRefreshFailure(Throwable e) {
        super.onRefreshFailure(e);
        ViewBinding.showView(binding.recyclerView, false);
        ViewBinding.showView(binding.hotKeyText, false);
    }
}
