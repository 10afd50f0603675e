/*
 * Builds a rounded white card that holds an image carousel whose slides come from BannerData
 * entries. Each slide's image is loaded by Glide from the formatted iconPath. A tap routes through
 * UIRouter.toPageEvent, using the fragment that the card holds weakly. The carousel's aspect ratio
 * is taken from the first entry's size string, which is also kept in ratio for callers.
 */
package com.evvatix.store.v1.ui.home.recommend;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.v1.network.datas.HomeNavigationButtonData;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class BannerView extends CardView {
    /**
     * Held weakly so the card does not keep the fragment reachable; the click handler reads it at
     * tap time.
     */
    WeakReference<StoreFragment> storeFragmentWeakReference;

    /**
     * A copy of the first entry's size, the same string that is used as the banner's
     * ConstraintLayout dimension ratio.
     */
    String ratio;

    public String getRatio() {
        return ratio;
    }

    Banner banner;
    /**
     * Navigation data plus a size string in ConstraintLayout ratio format, such as "16:9".
     */
    public static class BannerData extends HomeNavigationButtonData{
        public String size;
    }

    /**
     * datas must hold at least one entry, because the first entry's size is read unconditionally.
     */
    public BannerView(Context context, StoreFragment storeFragment, List<BannerData> datas) {
        super(context);
        setCardElevation(0);
        setRadius(SizeUtils.dp2px(10));
        setCardBackgroundColor(Color.WHITE);
        storeFragmentWeakReference = new WeakReference<>(storeFragment);

        ConstraintLayout constraintLayout = new ConstraintLayout(context);
        addView(constraintLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        banner = new Banner(context).addBannerLifecycleObserver(storeFragment).setAdapter(new BannerImageAdapter<BannerData>(datas) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerData data, int position, int size) {
                //图片加载
                Glide.with(holder.itemView).load(StoreUtils.fmtUrl(data.iconPath)).into(holder.imageView);
            }
        }).setOnBannerListener(new OnBannerListener<BannerData>() {
            @Override
            public void OnBannerClick(BannerData data, int position) {
                //点击事件
                UIRouter.toPageEvent(storeFragmentWeakReference.get(), banner, data);
            }
        });

        // The dot indicator is attached only when there is more than one slide.
        if (datas.size() > 1) {
            banner.setIndicator(new CircleIndicator(getContext()));
        }
        // Zero width and height mean match-constraints. With left, right and top pinned to the
        // parent, the width spans the card and the height follows from the ratio, so "16:9" on a
        // 900px-wide card gives a height of 506px.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, 0);
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.dimensionRatio = datas.get(0).size;
        constraintLayout.addView(banner, layoutParams);

        ratio = datas.get(0).size;
    }
}
