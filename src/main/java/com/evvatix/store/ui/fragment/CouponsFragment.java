/*
 * Shows a coupon page as a list of rows whose layout is picked from each Coupon's clazz string: a
 * banner image, a section title, a horizontal strip of claimable coupon columns, or a game coupon
 * row. Binding routes each row's data binding type to a render helper that sizes views, fills
 * nested adapters and sends clicks back into onClick. onClick branches on the clicked view id. It
 * either opens another page through UIRouter or asks the view model to claim a column coupon. When
 * the claim returns, onGetCompleted updates the card to match the result.
 */
package com.evvatix.store.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.Coupon;
import com.evvatix.store.bean.TopCover;
import com.evvatix.store.databinding.CouponColumnViewBinding;
import com.evvatix.store.databinding.CouponGameItemBinding;
import com.evvatix.store.databinding.CouponsFragmentBinding;
import com.evvatix.store.databinding.IncludeModuleTitleBinding;
import com.evvatix.store.databinding.StoreBannerItemBinding;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.CouponsViewModel;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.utils.ViewBinding;

public class CouponsFragment extends StoreFragment {

    /**
     * Key names for arguments handed to this fragment in a Bundle.
     */
    public interface BundleKey {
        String couponId = "couponId";
    }

    @AutoViewModel
    private CouponsViewModel viewModel;
    @AutoViewBind
    private CouponsFragmentBinding binding;

    @Override
    protected Object getContentView() {
        return R.layout.coupons_fragment;
    }

    @Override
    public StoreDBAdapter<Coupon, StoreDBHolder<?>> getRVAdapter() {
        // The layout argument is 0 here; each row's layout is chosen per position by getLayoutRes
        // below.
        return new StoreDBAdapter<Coupon, StoreDBHolder<?>>(0, this) {
            @Override
            public int getLayoutRes(int position) {
                // A clazz that matches no case falls through to the empty hidden layout, while a
                // null clazz would throw NullPointerException from the string switch.
                switch (getItem(position).clazz) {
                    case "picView":
                        return R.layout.store_banner_item;
                    case "couponTitle":
                        return R.layout.include_module_title;
                    case "couponHotItemView":
                        return R.layout.coupon_column_view;
                    case "gameCoupon":
                        return R.layout.coupon_game_item;
                }
                return R.layout.empty_hidden_view;
            }

            @Override
            protected int getDefItemViewType(int position) {
                // Each position is its own view type, so getLayoutRes can read the row's clazz.
                return position;
            }

            @Override
            protected void convert(StoreDBHolder<?> holder, Coupon item) {
                // A reload may bring another clazz to this position, so the row keeps the view
                // it was first bound with and is never reused.
                holder.setIsRecyclable(false);
                // The binding class follows the layout chosen in getLayoutRes, so each branch
                // handles exactly one clazz. A hidden-layout row matches no branch and gets no
                // margin or rendering.
                if (holder.getDataBinding() instanceof StoreBannerItemBinding) {
                    holder.setMarginTop(12, 12);
                    onRenderBannerView((StoreBannerItemBinding) holder.getDataBinding(), item);
                } else if (holder.getDataBinding() instanceof CouponColumnViewBinding) {
                    holder.setMarginTop(16, 16);
                    onRenderCouponColumn((CouponColumnViewBinding) holder.getDataBinding(), item);
                } else if (holder.getDataBinding() instanceof IncludeModuleTitleBinding) {
                    holder.setMarginTop(24, 24);
                    holder.setVariable(item.data);
                    onRenderCouponTitle((IncludeModuleTitleBinding) holder.getDataBinding(), item);
                } else if (holder.getDataBinding() instanceof CouponGameItemBinding) {
                    holder.setMarginTop(8, 8);
                    onRenderCouponGame((CouponGameItemBinding) holder.getDataBinding(), item);
                    holder.setVariable(item.data);
                }
            }
        };
    }

    @Override
    protected void onInitView(View root, Bundle state) {
        super.onInitView(root, state);
    }

    /**
     * The banner fills the screen width minus equal 16dp gaps on both sides, at a 328:144 aspect
     * ratio. For example, a 1080px screen at density 3 gives a 48px margin, a width of 1080 - 96 =
     * 984 and a height of 984 * 144 / 328 = 432, with integer division truncating.
     */
    private void onRenderBannerView(StoreBannerItemBinding binding, Coupon couponBanner) {
        // The cast holds only while bannerView's parent is the RecyclerView; any other parent
        // would throw ClassCastException.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.bannerView.getLayoutParams();
        layoutParams.leftMargin = SizeUtils.dp2px(16);
        layoutParams.bottomMargin = SizeUtils.dp2px(4);
        layoutParams.width = ScreenUtils.getScreenWidth() - layoutParams.leftMargin * 2;
        layoutParams.height = layoutParams.width * 144 / 328;
        binding.bannerView.setLayoutParams(layoutParams);
        // For picView rows, data must be a TopCover, or this cast throws.
        String src = StoreUtils.fmtUrl(((TopCover) couponBanner.data).cover);
        ViewBinding.loadSrc(binding.bannerView, src, 8);
        // The click hands onClick the banner's TopCover, which the bannerView branch passes to
        // toPageEvent.
        ViewBinding.setOnClick(binding.bannerView, v -> {
            onClick(v, (TopCover) couponBanner.data, 0);
        }, true);
    }

    private void onRenderCouponColumn(CouponColumnViewBinding binding, Coupon couponColumn) {
        BaseRecyclerView couponRecyclerView = binding.getRoot().findViewById(R.id.recyclerView);
        // For couponHotItemView rows, data must be a Coupon.Column array.
        couponRecyclerView.setAdapter(getColumnsAdapter((Coupon.Column[]) couponColumn.data));
        // With 2 spans but every item sized 2 by the lookup below, each column fills both spans.
        // The result is a single row that scrolls horizontally.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2, RecyclerView.HORIZONTAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 2;
            }
        });
        couponRecyclerView.setLayoutManager(layoutManager);
    }

    private StoreDBAdapter<?, ?> getColumnsAdapter(Coupon.Column[] couponColumns) {
        StoreDBAdapter<Coupon.Column, StoreDBHolder<?>> adapter = new StoreDBAdapter<Coupon.Column, StoreDBHolder<?>>(R.layout.coupon_column_item, this) {
            @Override
            protected void convert(StoreDBHolder<?> holder, Coupon.Column item) {
                // The start margin is set before the base binding runs for every column card.
                holder.setMarginStart(0, 12);
                super.convert(holder, item);
            }
        };
        adapter.setNewInstance(ArrayUtils.asList(couponColumns));
        return adapter;
    }

    private void onRenderCouponTitle(IncludeModuleTitleBinding binding, Coupon couponTitle) {
    }

    private void onRenderCouponGame(CouponGameItemBinding binding, Coupon couponGame) {

    }

    @Override
    public void onClick(View v, Object o, int position) {
        super.onClick(v, o, position);
        final int id = v.getId();
        // Branches are keyed on view ids, so one handler serves the page header, banner rows and
        // coupon cards from nested adapters alike.
        if (id == R.id.mineCoupon) {
            UIRouter.toMyCoupon(this, v);
        } else if (id == R.id.bannerView) {
            UIRouter.toPageEvent(this, v, (TopCover) o);
        } else if (id == R.id.couponGame) {
            Coupon.Project project = (Coupon.Project) o;
            UIRouter.toGameCoupon(this, v, project.id, project.name);
        } else if (id == R.id.couponAction) {
            // The same couponAction id appears on game rows and on column cards, so the type of
            // the bound object decides between opening the game's coupons and claiming a coupon.
            if (o instanceof Coupon.Project) {
                Coupon.Project project = (Coupon.Project) o;
                UIRouter.toGameCoupon(this, v, project.id, project.name);
            } else if (o instanceof Coupon.Column) {
                Coupon.Column column = (Coupon.Column) o;
                // A column already marked as got is not claimed again.
                if (column.isGet()) return;
                viewModel.onGetCoupon(column.id, "", got -> {
                    // The callback assumes the couponAction view is a TextView, since it is cast
                    // before updating its text.
                    onGetCompleted((TextView) v, column, got);
                });
            }
        }
    }

    /**
     * The card is taken as the action button's direct parent, and its couponGot badge is looked up
     * inside it. On failure the text returns to the get label and the badge, the column state and
     * both selected flags are cleared, so the card can be claimed again.
     */
    private void onGetCompleted(TextView couponAction, Coupon.Column column, boolean isGotSucc) {
        View couponCard = (View) couponAction.getParent();
        couponAction.setText(isGotSucc ? R.string.coupon_use_text : R.string.coupon_get_text);
        ViewBinding.showView(couponCard.findViewById(R.id.couponGot), isGotSucc);
        column.setGetSuccess(isGotSucc);
        couponCard.setSelected(isGotSucc);
        couponAction.setSelected(isGotSucc);
    }
}
