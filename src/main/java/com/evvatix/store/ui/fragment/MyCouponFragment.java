/*
 * Renders coupon groups as a list of lists. Each outer item is an Object[] of coupons, and each
 * outer row's view is itself a BaseRecyclerView that gets its own adapter over that array. The
 * inner adapter picks a game or common layout per item and sets the state icon on Coupon.Column
 * items from viewModel.getCouponType(). It spaces items by position. MyCouponsFragment opens it
 * with "usable", "used" or "expired" under BundleKey.type.
 */
package com.evvatix.store.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.ui.fragment.BaseFragment;
import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.Coupon;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.MyCouponViewModel;

public class MyCouponFragment extends StoreFragment {

    @AutoViewModel
    private MyCouponViewModel viewModel;
    private BaseRecyclerView recyclerView;

    @Override
    protected Object getContentView() {
        return R.layout.refresh_stateful_view;
    }

    @Override
    public void setRecyclerView(BaseRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        super.setRecyclerView(recyclerView);
        recyclerView.setBackgroundColor(ColorUtils.getColor(R.color.store_f7f7f7_solid));
    }

    @Override
    public StoreDBAdapter<Object[], StoreDBHolder> getRVAdapter() {
        return new StoreDBAdapter<Object[], StoreDBHolder>(R.layout.item_coupon_my, this) {
            @Override
            protected void convert(StoreDBHolder holder, Object[] data) {
                // Every outer group row gets the 16 top-margin value before its inner list is
                // built.
                holder.setMarginTop(0, 16);
                onRenderCoupon(holder, data);
            }
        };
    }

    private void onRenderCoupon(StoreDBHolder holder, Object[] coupons) {
        // The root of item_coupon_my must be a BaseRecyclerView, or this cast throws
        // ClassCastException. A new layout manager and adapter are made on every bind, so a
        // recycled row rebuilds its inner list.
        BaseRecyclerView recyclerView = (BaseRecyclerView) holder.itemView;
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(getCouponAdapter(coupons));
    }

    private RecyclerView.Adapter<?> getCouponAdapter(Object[] coupons) {
        // Passes layout 0 because getItemViewType chooses the real layout for each item.
        StoreDBAdapter<Object, StoreDBHolder> adapter = new StoreDBAdapter<Object, StoreDBHolder>(0, this) {
            @Override
            public int getItemViewType(int position) {
                // The view type is itself the layout id: item_coupon_game for a Coupon.Project and
                // item_coupon_common for anything else.
                return getItem(position) instanceof Coupon.Project
                        ? R.layout.item_coupon_game
                        : R.layout.item_coupon_common;
            }

            @Override
            public int getLayoutRes(int position) {
                // Returns its argument unchanged, so a value passed in here is used directly as
                // the layout id.
                return position;
            }

            @Override
            protected void convert(StoreDBHolder holder, Object data) {
                holder.setVariable(data);
                if (data instanceof Coupon.Column) {
                    String type = viewModel.getCouponType();
                    // For "usable", the row is left unselected with coupon_get_white. For "used",
                    // it is selected with ic_used_white. Any other type, such as "expired" or
                    // null, is selected with ic_expired_white.
                    boolean isUnused = StringUtils.equals(type, "usable");
                    ImageView couponState = holder.findView(R.id.couponState);
                    holder.itemView.setSelected(!isUnused);
                    couponState.setImageResource(isUnused
                            ? R.drawable.coupon_get_white
                            : StringUtils.equals(type, "used")
                            ? R.drawable.ic_used_white
                            : R.drawable.ic_expired_white);
                }
                // Position 0 gets no margin here. Position 1 gets 16 if item 0 is a Project,
                // otherwise 8. Later positions get 8. For example, [Project, Column, Column] gives
                // unset, 16, 8.
                if (holder.getLayoutPosition() == 1) {
                    if (getItem(0) instanceof Coupon.Project) {
                        holder.setMarginTop(0, 16);
                    } else {
                        holder.setMarginTop(0, 8);
                    }
                } else if (holder.getLayoutPosition() > 1) {
                    holder.setMarginTop(0, 8);
                }
            }
        };
        // The array's elements become the adapter's data; a null array is not handled here.
        adapter.setNewInstance(ArrayUtils.asList(coupons));
        return adapter;
    }

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        super.onInitView(view, savedInstanceState);
    }

    @Override
    public void onClick(View view, Object data, int position) {
        super.onClick(view, data, position);
        // A tap on a project item runs the top-navigation action; other clicks reach only the base
        // handler.
        if (view.getId() == R.id.projectItem) {
            onTopNavigationPressed(view);
        }
    }

    public interface BundleKey extends BaseFragment.BundleKey {
        String type = "type";
    }
}
