/*
 * Lists the user's trumpet orders. It reloads through the base class only while a user is logged
 * in, and otherwise fails the refresh with a login error. Status buttons store their tag as the
 * order type in the fragment's bundle and then reload. Tapping an order opens its detail screen,
 * and login and logout events reload or empty the list.
 */
package com.evvatix.store.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.base.error.ResponseException;
import com.evvatix.base.ui.decoration.RVItemDecoration;
import com.evvatix.base.ui.fragment.BaseFragment;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.ShopTrumpet;
import com.evvatix.store.bean.StoreLogin;
import com.evvatix.store.databinding.TrumpetRecordFragmentBinding;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.TrumpetRecordViewModel;
import com.evvatix.store.utils.UIRouter;

import java.util.Collections;

public class TrumpetRecordFragment extends StoreFragment {

    @AutoViewBind
    private TrumpetRecordFragmentBinding binding;
    @AutoViewModel
    private TrumpetRecordViewModel viewModel;

    private StoreDBAdapter<ShopTrumpet, StoreDBHolder> adapter;
    private Bundle arguments;

    @Override
    protected Object getContentView() {
        return R.layout.trumpet_record_fragment;
    }

    @Override
    protected RecyclerView.ItemDecoration[] getRVDecorations() {
        // A single divider of 1 dp between rows, inset 16 dp on both sides.
        return new RecyclerView.ItemDecoration[]{
                new RVItemDecoration.Builder(requireActivity())
                        .setHeight(R.dimen.base_space_1dp)
                        .setColorRes(R.color.store_e6e6e6_solid)
                        .setLeftPadding(R.dimen.base_space_16dp)
                        .setRightPadding(R.dimen.base_space_16dp)
                        .build()
        };
    }

    @Override
    public StoreDBAdapter<ShopTrumpet, StoreDBHolder> getRVAdapter() {
        // Assigns the field as it returns, so onUserLogout can later empty this same adapter; that
        // handler relies on this method having run first.
        return adapter = new StoreDBAdapter<ShopTrumpet, StoreDBHolder>(R.layout.item_shop_trumpet, this) {
            @Override
            protected void convert(StoreDBHolder holder, ShopTrumpet item) {
                holder.setMarginTop(8, 0);
                super.convert(holder, item);
            }
        };
    }

    @Override
    public void onRefresh() {
        // Without a login the base refresh is skipped, and a login ResponseException is reported
        // as the failure.
        if (UserManager.isLogged()) {
            super.onRefresh();
        } else {
            onRefreshFailure(ResponseException.login());
        }
    }

    @Override
    protected void onUserLogged() {
        // Calls the base refresh directly, bypassing the login check in onRefresh.
        super.onRefresh();
    }

    @Override
    protected void onUserLogout() {
        // Empties the list so no orders from the previous session stay visible.
        adapter.setNewInstance(Collections.emptyList());
    }

    @Override
    protected void onInitView(View rootView, @Nullable Bundle savedInstanceState) {
        arguments = savedInstanceState;
        super.onInitView(rootView, savedInstanceState);
    }

    @Override
    protected void onSkipToLoginAndFinish() {
        //清除登录信息后跳转登录
        UserManager.updateLogin(new StoreLogin());
        UIRouter.toUserLogin(this, getRootView());
        // Closes itself through top navigation only when shown on its own, not when hosted inside
        // a parent fragment.
        if (ObjectUtils.isEmpty(getParentFragment())) {
            onTopNavigationPressed(getRootView());
        }
    }

    @Override
    public void onClick(View view, Object bean, int position) {
        super.onClick(view, bean, position);
        if (view.getId() == R.id.underReview || view.getId() == R.id.forSale ||
                view.getId() == R.id.beRemoved || view.getId() == R.id.bought ||
                view.getId() == R.id.typeSold) {
            // Each status button carries its order type in its view tag, stored under the key
            // "type" before reloading, so every such button needs a tag in the layout.
            arguments.putString(BundleKey.orderType, String.valueOf(view.getTag()));
            super.onRefresh();
        } else if (view.getId() == R.id.shopTrumpet) {
            // Passes an empty string as the trumpet argument, with the tapped item's id as sell
            // id.
            UIRouter.toTrumpetOrder(this, view, ((ShopTrumpet) bean).id, "");
        }
    }

    public interface BundleKey extends BaseFragment.BundleKey {
        String orderType = "type";
    }

}
