/*
 * Shows a refreshable list of game server openings with one item layout and default binding. When
 * a refresh fails with NoDataException, the adapter's empty view becomes the layout for an empty
 * server list.
 */
package com.evvatix.store.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evvatix.base.error.NoDataException;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.GameServer;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.GameServerViewModel;

/**
 * <p>desc   : 应用游戏开服表
 */
public class GameServerFragment extends StoreFragment {
    @Override
    protected Object getContentView() {
        return R.layout.refresh_stateful_view;
    }

    /**
     * Assigned in getRVAdapter and read in onRefreshFailure to set the empty view.
     */
    private StoreDBAdapter<GameServer, StoreDBHolder<?>> adapter;
    private TextView noticeView;

    @Override
    public StoreDBAdapter<GameServer, StoreDBHolder<?>> getRVAdapter() {
        adapter = new StoreDBAdapter<GameServer, StoreDBHolder<?>>(R.layout.game_server_item, this) {
            @Override
            protected void convert(StoreDBHolder<?> holder, GameServer item) {
                super.convert(holder, item);
            }
        };
        return adapter;
    }

    @AutoViewModel private GameServerViewModel viewModel;

    @Override
    protected void onInitView(View rootView, Bundle savedState) {
        super.onInitView(rootView, savedState);
    }

    @Override
    public void onRefreshFailure(Throwable error) {
        super.onRefreshFailure(error);
        if (error instanceof NoDataException) {
            // Only the no-data failure shows this layout. Other errors are left to the base
            // handling.
            adapter.setEmptyView(R.layout.game_server_empty);
        }
    }
}
