/*
 * Shows a refreshable list of trade listings. Tapping a listing opens its order page with the
 * listing's id. When a refresh fails with NoDataException, the adapter's empty view becomes the
 * layout for an empty trade list.
 */
package com.evvatix.store.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.evvatix.base.error.NoDataException;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.ShopTrumpet;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.GameTradeViewModel;
import com.evvatix.store.utils.UIRouter;

/**
 * <p>desc   : 应用游戏交易
 */
public class GameTradeFragment extends StoreFragment {
    @Override
    protected Object getContentView() {
        return R.layout.refresh_stateful_view;
    }

    /**
     * Assigned in getRVAdapter and kept so that onRefreshFailure can set the empty view.
     */
    private StoreDBAdapter<ShopTrumpet, StoreDBHolder<?>> adapter;

    @Override
    public StoreDBAdapter<ShopTrumpet, StoreDBHolder<?>> getRVAdapter() {
        adapter = new StoreDBAdapter<ShopTrumpet, StoreDBHolder<?>>(R.layout.item_shop_trumpet,this) {
            @Override
            protected void convert(StoreDBHolder<?> holder, ShopTrumpet item) {
                super.convert(holder, item);
            }
        };
        return adapter;
    }

    @AutoViewModel private GameTradeViewModel viewModel;

    @Override
    protected void onInitView(View rootView, Bundle savedState) {
        super.onInitView(rootView, savedState);
    }

    @Override
    public void onClick(View clicked, Object dataItem, int dataIndex) {
        super.onClick(clicked, dataItem, dataIndex);
        if (clicked.getId() == R.id.shopTrumpet) {
            // Opens the order page with the listing's id and an empty string as the last argument.
            UIRouter.toTrumpetOrder(this, clicked, ((ShopTrumpet)dataItem).id, "");
        }
    }

    @Override
    public void onRefreshFailure(Throwable error) {
        super.onRefreshFailure(error);
        if (error instanceof NoDataException) {
            // Only the no-data failure shows this layout. Other errors are left to the base
            // handling.
            adapter.setEmptyView(R.layout.game_trade_empty);
        }
    }
}
