/*
 * Builds the coupon list: page one joins the top coupons with a titled block of game coupons,
 * while later pages carry game coupons only. Game entries are wrapped as Coupon rows tagged with
 * gameCoupon, and the count of top coupons is kept in topCouponSize so getAdapterItemCount can
 * leave those rows out of the paged total.
 */
package com.evvatix.store.ui.viewmodel;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.store.R;
import com.evvatix.store.bean.Coupon;
import com.evvatix.store.bean.MainHome;
import com.evvatix.store.network.Http;
import com.evvatix.store.network.RVData;
import com.evvatix.store.network.support.PostBody;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class CouponsViewModel extends StoreViewModel<RVData<Coupon>> {
    /**
     * Written only when page one is built; later pages leave it as it was.
     */
    private int topCouponSize = 0;
    private final String gameCoupon;

    public CouponsViewModel() {
        gameCoupon = "gameCoupon";
    }

    @Override
    protected Observable<Http<RVData<Coupon>>> getApi(int page, int pageSize) {
        PostBody body = PostBody.of().currPage(page).pageSize(pageSize);
        if (page != 1) {
            return getApi().getCouponGame(body)
                    .map(http -> {
                        if (isHttpSuccess(http) && !ObjectUtils.isEmpty(http.getData().getData())) {
                            List<Coupon> coupons = new ArrayList<>();
                            for (Coupon.Project project : http.getData().getData()) {
                                coupons.add(new Coupon(gameCoupon, project));
                            }
                            return new Http<>(new RVData<>(http.getData().getPageCount(),
                                    http.getData().getPageSize(), coupons));
                        }
                        // A failed call or an empty list keeps the server code and message but
                        // drops the data.
                        return new Http<>(http.getCode(), http.getMsg(), null);
                    });
        }

        // First page: top coupons, then a title row followed by the game coupons
        return getApi().getCouponTop(PostBody.of()).concatMap(topHttp -> getApi().getCouponGame(body)
                .map(gameHttp -> {
                    List<Coupon> coupons = new ArrayList<>();
                    // A failed or empty top call adds nothing and does not fail the page.
                    if (isHttpSuccess(topHttp) && ObjectUtils.isNotEmpty(topHttp.getData().getData())) {
                        coupons.addAll(topHttp.getData().getData());
                    }
                    // Example: 3 top coupons and 10 game coupons give 14 rows (3 top, 1 title, 10
                    // game) with topCouponSize 3, so getAdapterItemCount takes 3 off the parent's
                    // count.
                    topCouponSize = coupons.size();

                    if (isHttpSuccess(gameHttp) && ObjectUtils.isNotEmpty(gameHttp.getData().getData())) {
                        // The title row exists only when game coupons arrived, so an empty game
                        // page adds no heading.
                        MainHome.Project<Object> project = new MainHome.Project<>();
                        project.title = StringUtils.getString(R.string.today_special_promotion);
                        coupons.add(new Coupon("couponTitle", project));
                        for (Coupon.Project couponProject : gameHttp.getData().getData()) {
                            coupons.add(new Coupon(gameCoupon, couponProject));
                        }
                    }

                    // Paging values come from the game response when it succeeds, otherwise this
                    // page is the last one; top coupons do not count toward pages.
                    boolean gameSuccess = isHttpSuccess(gameHttp);
                    return new Http<>(new RVData<>(gameSuccess ? gameHttp.getData().getPageCount() : page,
                            gameSuccess ? gameHttp.getData().getPageSize() : pageSize, coupons));
                }));
    }

    /**
     * True only for a non-null response that reports success and carries non-null data; the list
     * inside may still be empty.
     */
    private <D> boolean isHttpSuccess(Http<RVData<D>> http) {
        return ObjectUtils.isNotEmpty(http) && http.isSuccess()
                && ObjectUtils.isNotEmpty(http.getData());
    }

    @Override
    public int getAdapterItemCount() {
        return super.getAdapterItemCount() - topCouponSize;
    }

    @Override
    protected void onRefreshSuccess(Http<RVData<Coupon>> data) {
        super.onRefreshSuccess(data);
    }
}
