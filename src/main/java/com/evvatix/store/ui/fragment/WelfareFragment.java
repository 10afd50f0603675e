/*
 * Welfare list screen built on the base list support. The refresh layout gets a light grey
 * background and the list is made transparent so that colour shows through. The adapter binds each
 * Welfare item to the item_welfare_center layout with an 8 top margin, and tapping an item opens
 * the campaign for its id.
 */
package com.evvatix.store.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.base.widget.BaseRefreshLayout;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.Welfare;
import com.evvatix.store.databinding.WelfareFragmentBinding;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.WelfareViewModel;
import com.evvatix.store.utils.UIRouter;

public class WelfareFragment extends StoreFragment {

    @AutoViewBind
    private WelfareFragmentBinding binding;
    @AutoViewModel
    private WelfareViewModel viewModel;

    /**
     * 布局
     */
    @Override
    protected Object getContentView() {
        return R.layout.welfare_fragment;
    }

    /**
     * 刷新布局
     */
    @Override
    protected void setRefreshLayout(BaseRefreshLayout refreshLayout) {
        super.setRefreshLayout(refreshLayout);
        // The refresh layout carries the background, which shows through because setRecyclerView
        // makes the list transparent.
        refreshLayout.setBackgroundColor(ColorUtils.getColor(R.color.store_f7f7f7_solid));
    }

    /**
     * 列表视图
     */
    @Override
    protected void setRecyclerView(BaseRecyclerView recyclerView) {
        super.setRecyclerView(recyclerView);
        recyclerView.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 列表数据适配器
     */
    @Override
    public StoreDBAdapter<Welfare, StoreDBHolder> getRVAdapter() {
        // Each row sets a top margin of 0 and 8 and hands the whole Welfare item to its binding as
        // the variable.
        return new StoreDBAdapter<Welfare, StoreDBHolder>(R.layout.item_welfare_center, this) {
            @Override
            protected void convert(StoreDBHolder holder, Welfare item) {
                holder.setMarginTop(0, 8);
                holder.setVariable(item);
            }
        };
    }

    /**
     * 界面-初始化
     */
    @Override
    protected void onInitView(View rootView, Bundle savedInstanceState) {
        super.onInitView(rootView, savedInstanceState);
    }

    /**
     * 界面-点击
     */
    @Override
    public void onClick(View view, Object obj, int pos) {
        super.onClick(view, obj, pos);
        // Only welfareItem clicks act here; obj is cast to Welfare, and its id selects the
        // campaign to open.
        if (view.getId() == R.id.welfareItem) {
            //活动路由
            UIRouter.toCampaign(this, view, ((Welfare) obj).id);
        }
    }
}
