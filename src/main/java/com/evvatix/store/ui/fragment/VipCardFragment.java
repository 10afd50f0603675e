/*
 * VIP purchase screen. Gear options from the view model's refreshed data fill a three-column grid,
 * and buyGearIndex holds the single selected position. Tapping a gear moves the selection, rebinds
 * the old and new cells, and forwards the click to onClick. The recharge button asks the view
 * model for a card for the selected gear; the callback opens payment, or user login when the
 * returned message is empty. Both login and logout trigger a refresh.
 */
package com.evvatix.store.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.PageEvent;
import com.evvatix.store.bean.VipCard;
import com.evvatix.store.databinding.VipCardFragmentBinding;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.VipCardViewModel;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.utils.ViewBinding;

import java.util.List;

public class VipCardFragment extends StoreFragment {

    @AutoViewBind
    private VipCardFragmentBinding binding;
    @AutoViewModel
    private VipCardViewModel viewModel;

    private StoreDBAdapter<VipCard.VipGear, StoreDBHolder> gearAdapter;
    /**
     * Selected gear position: -1 before any data, and reset to 0 (the first gear) each time new
     * data is set.
     */
    private int buyGearIndex = -1;

    /**
     * 布局
     */
    @Override
    protected Object getContentView() {
        return R.layout.vip_card_fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mainColor = ColorUtils.getColor(R.color.white);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 界面-初始化
     */
    @Override
    protected void onInitView(View rootView, Bundle savedInstanceState) {
        super.onInitView(rootView, savedInstanceState);
        //VIP套餐
        onInitVipGearView();
    }

    /**
     * VIP套餐
     */
    private void onInitVipGearView() {
        // Three columns, so positions 0 to 2 form the first row.
        binding.vipGears.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        //VIP列表数据适配器
        gearAdapter = new StoreDBAdapter<VipCard.VipGear, StoreDBHolder>(R.layout.item_vip_gear) {
            @Override
            public void setNewInstance(List<VipCard.VipGear> data) {
                // New data always selects the first gear, even when the list is empty. The
                // recharge button's enabled state is handled in onRefreshSuccess.
                buyGearIndex = 0;
                super.setNewInstance(data);
            }

            @Override
            protected void convert(StoreDBHolder holder, VipCard.VipGear gear) {
                // The selected state is set on the cell and on each direct child, so state-based
                // drawables on either level update.
                boolean isSelected = holder.getLayoutPosition() == buyGearIndex;
                //界面-刷新选择
                for (int index = 0; index < ((ViewGroup) holder.itemView).getChildCount(); index++) {
                    ((ViewGroup) holder.itemView).getChildAt(index).setSelected(isSelected);
                }
                holder.itemView.setSelected(isSelected);
                //网格间距
                if (holder.getAdapterPosition() > 2) holder.setMarginTop(12, 12);
                else holder.setMarginTop(0, 0);
                // Cells past position 2, which is every row after the first, received a 12 top
                // margin just above. The base convert then binds the gear.
                super.convert(holder, gear);
                ViewBinding.setOnClick(holder.itemView, view -> {
                    // Tapping the already-selected cell does nothing. Otherwise both the old and
                    // new positions are rebound to refresh their selected state, then onClick
                    // receives the gear and its new index, where the itemGear id enables recharge.
                    if (holder.getLayoutPosition() == buyGearIndex) return;
                    int lastBuyIndex = buyGearIndex;
                    buyGearIndex = holder.getLayoutPosition();
                    notifyItemChanged(lastBuyIndex);
                    notifyItemChanged(buyGearIndex);
                    //购买最新-点击事件
                    VipCardFragment.this.onClick(view, gear, VipCardFragment.this.buyGearIndex);
                });
            }
        };
        //数据适配
        binding.vipGears.setAdapter(gearAdapter);
    }

    /**
     * 界面-点击
     */
    @Override
    public void onClick(View view, Object obj, int pos) {
        super.onClick(view, obj, pos);
        if (view.getId() == R.id.vipRecord) {
            //VIP记录
            UIRouter.toPageEvent(this, view, (PageEvent) obj);
        } else if (view.getId() == R.id.itemGear) {
            binding.vipRecharge.setEnabled(true);
        } else if (view.getId() == R.id.vipRecharge) {
            //购买VIP套餐
            if (buyGearIndex >= 0) {
                // buyGearIndex is 0 whenever data is set. An empty gear list leaves recharge
                // disabled through onRefreshSuccess, so a click cannot reach an empty adapter
                // here.
                String gearId = gearAdapter.getItem(buyGearIndex).id;
                viewModel.onGetVipCard(gearId, this::onGetVipCompleted);
            }
        }
    }

    /**
     * 获取VIP卡回调
     */
    private void onGetVipCompleted(String message) {
        // An empty message routes to user login; any other message is passed to the payment route.
        if (StringUtils.isEmpty(message)) {
            //用户账号登录路由
            UIRouter.toUserLogin(this, null);
        } else {
            //充值支付
            UIRouter.toPayment(this, getRootView(), message);
        }
    }

    /**
     * 刷新成功回调
     */
    @Override
    public void onRefreshSuccess(boolean isNew) {
        super.onRefreshSuccess(isNew);
        // The refreshed data is cast to VipCard and its gears array becomes the list. Setting new
        // data resets the selection, and recharge is enabled only when at least one gear exists.
        List<VipCard.VipGear> gears = ArrayUtils.asList(((VipCard) viewModel.getData()).gears);
        gearAdapter.setNewInstance(gears);
        binding.vipRecharge.setEnabled(!gears.isEmpty());
    }

    /**
     * 用户登录
     */
    @Override
    protected void onUserLogged() {
        super.onUserLogged();
        // Refreshing after login, and after logout, reloads the gear data.
        super.onRefresh();
    }

    /**
     * 用户登出
     */
    @Override
    protected void onUserLogout() {
        super.onUserLogout();
        super.onRefresh();
    }
}
