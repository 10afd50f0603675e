/*
 * Lists trumpets for sale, with a keyword search and a sort popup. Each change writes its value
 * into the fragment's bundle and reruns the base refresh. The sort RadioGroup is inflated once in
 * onInitView and reused as the content of a new PopupWindow on each sort click. Login and logout
 * both reload the list, and tapping an item opens its order screen.
 */
package com.evvatix.store.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.base.ui.fragment.BaseFragment;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.ShopTrumpet;
import com.evvatix.store.databinding.TrumpetShopFragmentBinding;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.TrumpetShopViewModel;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;

public class TrumpetShopFragment extends StoreFragment {

    @AutoViewBind
    private TrumpetShopFragmentBinding binding;
    @AutoViewModel
    private TrumpetShopViewModel viewModel;
    
    private StoreDBAdapter<ShopTrumpet, StoreDBHolder> adapter;
    private Bundle arguments;
    private RadioGroup buySortView;
    private PopupWindow buySortWindow;

    @Override
    protected Object getContentView() {
        return R.layout.trumpet_shop_fragment;
    }

    @Override
    public StoreDBAdapter<ShopTrumpet, StoreDBHolder> getRVAdapter() {
        return adapter = new StoreDBAdapter<>(R.layout.item_shop_trumpet, this);
    }

    @Override
    protected void onInitView(View rootView, Bundle savedInstanceState) {
        // The bundle kept here receives the keyword and sort values written before each later
        // refresh.
        arguments = savedInstanceState;
        super.onInitView(rootView, savedInstanceState);
        // Inflated once with no parent; it must exist before any sort click, because each popup
        // reuses it.
        buySortView = (RadioGroup) LayoutInflater.from(requireContext()).inflate(R.layout.trumpet_shop_sort, null, false);
        binding.buySearch.setOnEditorActionListener(this::onSubmitSearch);
        buySortView.setOnCheckedChangeListener(this::onBuySortChanged);
    }

    private boolean onSubmitSearch(TextView view, int actionId, KeyEvent event) {
        // Only the search action submits; for any other action, returning false leaves the event
        // to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            arguments.putString(BundleKey.keyword, String.valueOf(view.getText()));
            super.onRefresh();
            return true;
        }
        return false;
    }

    private void onBuySortChanged(RadioGroup group, int checkedId) {
        // The checked button's text becomes the sort label and its tag the orderBy value, so every
        // option needs a tag in the layout.
        RadioButton button = group.findViewById(checkedId);
        binding.buySort.setText(button.getText());
        arguments.putString(BundleKey.orderBy, String.valueOf(button.getTag()));
        super.onRefresh();
    }

    @Override
    protected void onUserLogged() {
        super.onRefresh();
    }

    @Override
    protected void onUserLogout() {
        // Logout also reloads, so the list stays current for a signed-out user.
        super.onRefresh();
    }

    @Override
    public void onClick(View view, Object bean, int position) {
        super.onClick(view, bean, position);
        if (view.getId() == R.id.buySort) {
            showTrumpetShopSort();
        } else if (view.getId() == R.id.shopTrumpet) {
            UIRouter.toTrumpetOrder(this, view, ((ShopTrumpet) bean).id, "");
        }
    }

    private void showTrumpetShopSort() {
        // Focusable and outside-touchable, so a tap outside or the back key can close it; it drops
        // down under buyFilter.
        buySortWindow = new PopupWindow(requireActivity());
        buySortWindow.setFocusable(true);
        buySortWindow.setOutsideTouchable(true);
        buySortWindow.setContentView(buySortView);
        buySortWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        buySortWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        buySortWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        buySortWindow.getContentView().setOnKeyListener((v, keyCode, event) -> {
            // Back counts as handled only when hideTrumpetBuyWindow actually dismissed a showing
            // window.
            if (StoreUtils.isBackPressed(keyCode, event) && hideTrumpetBuyWindow()) {
                if (v.getId() != R.id.toolbarTitle) buySortWindow.dismiss();
                return true;
            }
            return false;
        });
        buySortWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        buySortWindow.showAsDropDown(binding.buyFilter, 0, 0);
    }

    private boolean hideTrumpetBuyWindow() {
        // Returns true only if a popup exists and was showing, after dismissing it.
        if (ObjectUtils.isNotEmpty(buySortWindow) && buySortWindow.isShowing()) {
            buySortWindow.dismiss();
            return true;
        }
        return false;
    }

    public interface BundleKey extends BaseFragment.BundleKey {
        /**
         * The stored key string is keyWord with a capital W, which differs from the constant's
         * name.
         */
        String keyword = "keyWord";
        String orderBy = "orderBy";
    }

}
