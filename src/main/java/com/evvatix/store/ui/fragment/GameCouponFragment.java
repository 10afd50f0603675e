/*
 * Coupon list for one game, titled with the game's name, where each coupon can be claimed in
 * place. args builds the arguments that this screen reads, the game id and name. A claim tap goes
 * to the view model only for coupons not yet claimed. Its result then flips the card between the
 * claim button and the use button without reloading the list.
 */
package com.evvatix.store.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvatix.base.widget.BaseStatefulLayout;
import com.evvatix.base.widget.BaseToolbarView;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.Coupon;
import com.evvatix.store.databinding.GameCouponFragmentBinding;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.GameCouponViewModel;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.utils.ViewBinding;

public class GameCouponFragment extends StoreFragment {
    @AutoViewBind
    private GameCouponFragmentBinding binding;
    @AutoViewModel
    private GameCouponViewModel viewModel;

    @Nullable
    @Override
    protected Object getContentView() {
        return R.layout.game_coupon_fragment;
    }

    /**
     * Starts from StoreFragment.args for this class and adds gameName, which the toolbar title
     * reads, and gameId.
     */
    public static Bundle args(@NonNull String gameId, String gameName) {
        Bundle bundle = StoreFragment.args(GameCouponFragment.class);
        bundle.putString("gameName", gameName);
        bundle.putString("gameId", gameId);
        return bundle;
    }

    @Override
    protected void setStatefulView(@NonNull BaseStatefulLayout statefulView) {
        // The background is set before super, so any setup done in super runs on a view that is
        // already white.
        statefulView.setBackgroundColor(Color.WHITE);
        super.setStatefulView(statefulView);
    }

    @Override
    protected void setToolbarView(@NonNull BaseToolbarView toolbarView, TextView titleView) {
        super.setToolbarView(toolbarView, titleView);
        // The title comes from the gameName argument that args stored, so it is blank if the
        // screen is opened without it.
        titleView.setText((CharSequence) readArgument("gameName"));
    }

    @Override
    public StoreDBAdapter<Coupon.Column, StoreDBHolder<?>> getRVAdapter() {
        return new StoreDBAdapter<Coupon.Column, StoreDBHolder<?>>(R.layout.game_coupon_item, this) {
            @Override
            protected void convert(@NonNull StoreDBHolder<?> holder, Coupon.Column column) {
                // Margins are applied before the default binding in super.convert.
                holder.setMarginTop(16, 16);
                super.convert(holder, column);
            }
        };
    }

    @Override
    protected void onInitView(View rootView, Bundle savedInstanceState) {
        super.onInitView(rootView, savedInstanceState);
    }

    @Override
    public void onClick(View view, Object data, int position) {
        super.onClick(view, data, position);
        if (view.getId() == R.id.mineCoupon) {
            UIRouter.toMyCoupon(this, view);
        } else if (view.getId() == R.id.getCoupon) {
            Coupon.Column column = (Coupon.Column) data;
            // Coupons that are already claimed ignore the tap, so the same coupon is never
            // requested twice from here.
            if (!column.isGet()) {
                viewModel.onGetCoupon(column.id, null, b -> onGetComplete(view, column, b));
            }
        }
    }

    /**
     * Records the result on the column and updates the card directly. On success the claim button
     * is hidden, the sibling use button is shown and the card is selected. On failure the claim
     * button stays and the use button stays hidden.
     */
    private void onGetComplete(View getCouponView, Coupon.Column column, Boolean success) {
        column.setGetSuccess(success);
        ViewBinding.showView(getCouponView, !success);
        View parentView = (View) getCouponView.getParent();
        ViewBinding.showView(parentView.findViewById(R.id.useCoupon), success);
        parentView.setSelected(success);
    }

    /**
     * Declares no keys of its own and only reuses those of GameInfoFragment.BundleKey.
     */
    public interface BundleKey extends GameInfoFragment.BundleKey {

    }
}
