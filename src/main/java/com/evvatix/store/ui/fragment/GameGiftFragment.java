/*
 * Shows a refreshable list of game gifts in which items with an empty id render as section titles
 * and all other items as gift rows. Clicks either open the user's gift bag or a gift's detail
 * page, claim a gift, or copy its code. A claim goes through the view model. Its callback stores
 * the returned order number as the gift's code, marks the gift as got, and redraws only that row,
 * so the claimed state shows without a full refresh.
 */
package com.evvatix.store.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.base.widget.BaseRefreshLayout;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.GameGift;
import com.evvatix.store.databinding.GameGiftFragmentBinding;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.GameGiftViewModel;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;

/**
 * <p>desc   : 应用游戏礼包
 */
public class GameGiftFragment extends StoreFragment {

    /**
     * Filled in by the AutoViewBind annotation.
     */
    @AutoViewBind private GameGiftFragmentBinding binding;
    /**
     * Kept in a field so that the claim callback in onClick can redraw a single row after the
     * adapter has been built.
     */
    private StoreDBAdapter<GameGift, StoreDBHolder> adapter;

    @Override
    protected Object getContentView() {
        return R.layout.game_gift_fragment;
    }

    @Override
    protected void setRefreshHeader(ViewGroup container, View rootView) {
        super.setRefreshHeader(container, rootView);
        container.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void setRefreshLayout(BaseRefreshLayout layout) {
        super.setRefreshLayout(layout);
        layout.setBackgroundColor(ColorUtils.getColor(R.color.store_f7f7f7_solid));
    }

    @Override
    public StoreDBAdapter<GameGift, StoreDBHolder> getRVAdapter() {
        adapter = new StoreDBAdapter<GameGift, StoreDBHolder>(0, this) {
            @Override
            protected void convert(StoreDBHolder holder, GameGift gameGift) {
                // Holders are marked non-recyclable, so a row that switched to its claimed state
                // is never reused to show a different gift.
                holder.setIsRecyclable(false);
                holder.setVariable(gameGift);
            }

            @Override
            public int getLayoutRes(int position) {
                // An item whose id is null or empty, for example an id of "", gets the title
                // layout. Any item with an id gets the gift row layout.
                return ObjectUtils.isEmpty(getItem(position).id) ? R.layout.item_gift_title : R.layout.item_game_gift;
            }

            @Override
            protected int getDefItemViewType(int position) {
                // Each position returns its own view type, so rows with different layouts never
                // share a view type.
                return position;
            }
        };
        return adapter;
    }

    @AutoViewModel
    private GameGiftViewModel viewModel;

    @Override
    protected void onInitView(View rootView, Bundle savedState) {
        super.onInitView(rootView, savedState);
    }

    @Override
    public void onClick(View clicked, Object dataItem, int dataIndex) {
        super.onClick(clicked, dataItem, dataIndex);
        if (clicked.getId() == R.id.mineGiftBag) {
            UIRouter.toMyGameGift(this, clicked);
        }
        else if (clicked.getId() == R.id.gameGift) {
            UIRouter.toGiftInfo(this, clicked, ((GameGift) dataItem).id);
        }
        else if (clicked.getId() == R.id.getGameGift) {
            GameGift gift = (GameGift) dataItem;
            // The callback runs only once the view model reports a result, and it receives the
            // order number to show as the gift's code.
            viewModel.onGetGameGift(gift.id, orderNo -> {
                gift.code = orderNo;
                gift.setGotSuccess(true);
                // dataIndex is the clicked row's index, so only that row is rebound with the new
                // code and got state.
                adapter.notifyItemChanged(dataIndex);
            });
        }
        else if (clicked.getId() == R.id.copyCode) {
            // Copies whatever code the gift currently holds, which is the order number stored by
            // an earlier claim.
            ClipboardUtils.copyText(((GameGift) dataItem).code);
            StoreUtils.centerShort(getString(R.string.copy_content_success));
        }
    }

    /**
     * Adds giftId to the game keys so that gift pages can read both ids from the same arguments.
     */
    public interface BundleKey extends GameInfoFragment.BundleKey {
        String giftId = "giftId";
    }
}
