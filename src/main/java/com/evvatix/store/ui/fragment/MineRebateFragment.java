/*
 * Lists GameRebate rows inside the refresh_stateful_view layout by overriding StoreFragment's list
 * hooks: a fade-in item animator, a divider between rows, and an adapter that binds each row with
 * item_mine_rebate. MineRebatesFragment opens it with "current" or "history" under BundleKey.type.
 * The view model is injected through @AutoViewModel rather than created here.
 */
package com.evvatix.store.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.evvatix.base.ui.decoration.RVItemDecoration;
import com.evvatix.base.ui.fragment.BaseFragment;
import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.GameRebate;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.MineRebateViewModel;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

public class MineRebateFragment extends StoreFragment {

    @AutoViewModel
    private MineRebateViewModel viewModel;
    private BaseRecyclerView recyclerView;

    @Override
    protected Object getContentView() {
        return R.layout.refresh_stateful_view;
    }

    @Override
    public void setRecyclerView(BaseRecyclerView recyclerView) {
        // Keeps the list view, lets the base class set it up, then paints the store_f7f7f7_solid
        // background behind the rows.
        this.recyclerView = recyclerView;
        super.setRecyclerView(recyclerView);
        recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.store_f7f7f7_solid));
    }

    @Override
    protected RecyclerView.ItemAnimator getRVItemAnimator() {
        return new FadeInAnimator();
    }

    @Override
    protected RecyclerView.ItemDecoration[] getRVDecorations() {
        // The divider is 1 dp tall and inset 16 dp on both sides, so it stops short of the row
        // edges.
        RecyclerView.ItemDecoration decoration = new RVItemDecoration.Builder(requireActivity())
                .setHeight(R.dimen.base_space_1dp)
                .setColorRes(R.color.store_e6e6e6_solid)
                .setLeftPadding(R.dimen.base_space_16dp)
                .setRightPadding(R.dimen.base_space_16dp)
                .build();
        return new RecyclerView.ItemDecoration[]{decoration};
    }

    @Override
    public StoreDBAdapter<GameRebate, StoreDBHolder<?>> getRVAdapter() {
        return new StoreDBAdapter<GameRebate, StoreDBHolder<?>>(R.layout.item_mine_rebate, this) {
            @Override
            protected void convert(StoreDBHolder<?> holder, GameRebate data) {
                // Leaves all row binding to StoreDBAdapter's default convert.
                super.convert(holder, data);
            }
        };
    }

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        super.onInitView(view, savedInstanceState);
    }

    @Override
    public void onClick(View view, Object data, int position) {
        super.onClick(view, data, position);
    }

    /**
     * The key MineRebatesFragment uses to pass "current" or "history" when it shows this fragment.
     */
    public interface BundleKey extends BaseFragment.BundleKey {
        String type = "type";
    }
}
