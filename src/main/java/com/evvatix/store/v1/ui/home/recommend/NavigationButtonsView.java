/*
 * Renders the home page top bar: a rotating search-hint text banner and a row of icon buttons,
 * both filled from a JSON block. setNavigationData accepts the block only when its class field is
 * topBarView; it then replaces the hint list and rebuilds the button row from the button array.
 * Tapping a hint routes to search with that hint, and tapping a button routes through
 * UIRouter.toPageEvent. Both handlers read the fragment given to setStoreFragment, so that call
 * has to come before any tap.
 */
package com.evvatix.store.v1.ui.home.recommend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.store.databinding.MainHomeRecommendNavigationViewBinding;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.v1.network.datas.HomeNavigationButtonData;
import com.bumptech.glide.Glide;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.superluo.textbannerlibrary.TextBannerView;

import java.lang.ref.WeakReference;
import java.util.List;

public class NavigationButtonsView extends LinearLayout {
    /**
     * Exposes the search hint banner and its card so that the host can drive or style them
     * directly.
     */
    public TextBannerView getSearchText() {
        return binding.searchText;
    }
    public CardView getSearchCardView() {
        return binding.searchCardView;
    }
    MainHomeRecommendNavigationViewBinding binding;
    /**
     * Set only by setStoreFragment, and every click listener here dereferences it.
     */
    WeakReference<StoreFragment> storeFragmentWeakReference;
    public NavigationButtonsView(Context context) {
        this(context,null);
    }

    public NavigationButtonsView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NavigationButtonsView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public NavigationButtonsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Inflates with attachToRoot set to true, so the layout's views become children of this
        // LinearLayout.
        binding = MainHomeRecommendNavigationViewBinding.inflate(LayoutInflater.from(context),this,true);
        binding.searchText.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String item, int position) {
                UIRouter.toSearch(storeFragmentWeakReference.get(),binding.searchText, item);
            }
        });
    }
    /**
     * Replaces the weak reference. Listeners created earlier pick up the new fragment because they
     * read this field at tap time.
     */
    public void setStoreFragment(StoreFragment storeFragment){
        storeFragmentWeakReference = new WeakReference<>(storeFragment);
    }

    /**
     * Returns false and changes nothing when the block's class is anything other than topBarView.
     */
    public boolean setNavigationData(JSONObject data){
        if (data.getString("class").equals("topBarView")) {
            List<String> keys = data.getJSONArray("hotKey").toJavaList(String.class);
            binding.searchText.setDatas(keys);
            // Clearing first makes repeated calls replace the buttons rather than add to them.
            binding.buttonsView.removeAllViews();
            List<HomeNavigationButtonData> buttons = data.getJSONArray("button").toJavaList(HomeNavigationButtonData.class);
            for (HomeNavigationButtonData buttonData : buttons) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(getContext()).load(StoreUtils.fmtUrl(buttonData.iconPath)).into(imageView);
                // Each button is a fixed 32dp square icon with a 12dp end margin, so n buttons
                // take n × 44dp of row width.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(32), SizeUtils.dp2px(32));
                layoutParams.setMarginEnd(SizeUtils.dp2px(12));
                binding.buttonsView.addView(imageView, layoutParams);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UIRouter.toPageEvent(storeFragmentWeakReference.get(), view, buttonData);
                    }
                });
            }
            return true;
        }
        return false;
    }
}
