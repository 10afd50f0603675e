/*
 * Shows one game's coupons in an FLTableView and lets the user take one. requestData loads the
 * list from CouponApi and replaces datas, which the table's row count and each CouponCell both
 * read. A tap on a row's button calls CouponLoader.pickCoupon. On success the coupon is marked
 * taken in place and only that row is rebound, with no reload.
 */
package com.evvatix.store.v1.ui.coupon.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.store.R;
import com.evvatix.store.databinding.CellV1CouponBinding;
import com.evvatix.store.databinding.GameCouponV1FragmentBinding;
import com.evvatix.store.ui.fragment.GameInfoFragment;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.v1.flkit.ui.FLTableView;
import com.evvatix.store.v1.network.ApiLoader;
import com.evvatix.store.v1.network.ApiParams;
import com.evvatix.store.v1.network.ApiRespon;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.api.CouponApi;
import com.evvatix.store.v1.network.datas.CouponData;
import com.evvatix.store.v1.network.loader.CouponLoader;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * The coupons of one game ("gameId"); each row takes its coupon with one tap. The top bar leads
 * to the user's own coupons.
 */
public class GameCouponFragment extends StoreFragment {
    @AutoViewBind
    GameCouponV1FragmentBinding binding;

    public interface BundleKey extends GameInfoFragment.BundleKey {
    }

    /**
     * Read by itemCount and by every cell. It is replaced whole on each successful load and edited
     * only when a coupon is taken.
     */
    private List<CouponData> datas = new ArrayList<>();

    @Override
    protected Object getContentView() {
        return R.layout.game_coupon_v1_fragment;
    }

    @Override
    protected void onInitView(View rootView, Bundle arguments) {
        super.onInitView(rootView, arguments);
        binding.navigationTitleView.setText(R.string.game_coupon_title);
        binding.navigationBackView.setOnClickListener(this::onTopNavigationPressed);
        binding.navigationMyCoupon.setOnClickListener(v -> UIRouter.toMyCoupon(this, v));
        binding.couponTableView.addHeaderRefresh(this::requestData);
        // The string is what the table shows when itemCount returns 0. itemCount ignores section,
        // so all rows sit in one section.
        binding.couponTableView.setCreatCell(StringUtils.getString(R.string.game_coupon_empty), new FLTableView.CreatCell() {
            @Override
            public int itemCount(int section) {
                return datas.size();
            }

            @Override
            public FLTableView.FLCell getCell(ViewGroup parentView) {
                return new CouponCell(CellV1CouponBinding.inflate(LayoutInflater.from(getContext()), parentView, false));
            }
        });
        requestData();
    }

    /**
     * The game's coupons come as one list, without pages.
     */
    private void requestData() {
        // The loading state covers the table only when there are no rows; a refresh over existing
        // rows keeps them on screen.
        if (datas.isEmpty()) {
            binding.couponTableView.startLoading();
        }
        ApiParams params = new ApiParams();
        params.put("gameId", (String) readArgument("gameId"));
        ApiLoader.load(ApiLoader.getApi(CouponApi.class).getGameCouponList(params))
                .subscribe(new BlockingBaseObserver<ObjectRespon<List<CouponData>>>() {
                    @Override
                    public void onNext(ObjectRespon<List<CouponData>> respon) {
                        // A null data field becomes an empty list, so the table shows its empty
                        // text. The copy keeps later edits off the response's list.
                        datas = respon.getData() == null ? new ArrayList<>() : new ArrayList<>(respon.getData());
                        binding.couponTableView.reloadData(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With no rows, the error takes the table's place along with a retry that
                        // calls requestData again. With rows, they stay and the message goes to
                        // StoreUtils.centerShort.
                        if (datas.isEmpty()) {
                            binding.couponTableView.reloadData(e.getMessage(), GameCouponFragment.this::requestData);
                        } else {
                            binding.couponTableView.reloadData();
                            StoreUtils.centerShort(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 0 领取; 1 已领取; 2 不可用; 3 已使用; 4 已领完. Only state 0 takes the coupon on a tap.
     */
    private class CouponCell extends FLTableView.FLBindingCell<CellV1CouponBinding> {
        CouponCell(CellV1CouponBinding cellBinding) {
            super(cellBinding);
            cellBinding.gameDownload.setOnClickListener(v -> {
                // index is the row the cell is bound to when tapped, so the coupon is looked up at
                // tap time, not at construction.
                CouponData couponData = datas.get(index);
                // Nothing is sent unless UIRouter.isLogged returns true for this tap.
                if (couponData.getState() != 0 || !UIRouter.isLogged(GameCouponFragment.this, v)) {
                    return;
                }
                onShowLoading(StringUtils.getString(R.string.get_coupon_waiting), false, false);
                CouponLoader.pickCoupon((String) readArgument("gameId"), couponData).subscribe(new BlockingBaseObserver<ApiRespon>() {
                    @Override
                    public void onNext(ApiRespon respon) {
                        onHideLoading();
                        // The list is not refetched: the flags are set in place and this row is
                        // rebound, so the new state shows at once.
                        couponData.isGet = "1";
                        couponData.useStatus = "1";
                        bindData(0, index);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onHideLoading();
                        StoreUtils.centerShort(e.getMessage());
                    }
                });
            });
        }

        @Override
        protected void bindData(int section, int block) {
            CouponData couponData = datas.get(block);
            // The fake amount and text win only when moneyYuanFake parses to more than 0. For
            // example, "5" shows 5 with desFake, while null, "" or "0" fall back to moneyYuan and
            // des.
            boolean fake = couponData.moneyYuanFake != null && !couponData.moneyYuanFake.isEmpty()
                    && Double.parseDouble(couponData.moneyYuanFake) > 0;
            cellBinding.moneyTextView.setText(StoreUtils.subZeroAndDot(fake ? couponData.moneyYuanFake : couponData.moneyYuan));
            cellBinding.desTextView.setText(fake ? couponData.desFake : couponData.des);
            cellBinding.couponTitleView.setText(couponData.name);
            cellBinding.couponDateView.setText(couponData.validDes);
            cellBinding.gameIconImageView.setVisibility(View.GONE);
            // State 3 shows the used mark and state 2 the expired mark. States 0, 1 and 4 show the
            // button, enabled only for 0. Any other value shows none of these.
            int state = couponData.getState();
            cellBinding.usedImageView.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
            cellBinding.expaidImageView.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
            cellBinding.gameDownload.setVisibility(state == 0 || state == 1 || state == 4 ? View.VISIBLE : View.GONE);
            cellBinding.gameDownload.setEnabled(state == 0);
            // State 4, the remaining state with a visible button, falls to coupon_none_text.
            cellBinding.gameDownload.setText(StringUtils.getString(state == 0 ? R.string.coupon_get_text
                    : state == 1 ? R.string.coupon_got_text : R.string.coupon_none_text));
        }
    }
}
