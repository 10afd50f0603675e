/*
 * Shows a discount page as rows picked by each Discount's clazz: a banner, or a list of games
 * nested in its own vertical RecyclerView. The banner row also copies the cover's non-empty title
 * into the view model's title. Each game row builds a FlowLayout of tag chips colored from the
 * tag's own values. Of all the clicks, only banner taps are routed, to the page event for their
 * TopCover.
 */
package com.evvatix.store.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.Discount;
import com.evvatix.store.bean.MainHome;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.bean.TopCover;
import com.evvatix.store.databinding.DiscountFragmentBinding;
import com.evvatix.store.databinding.MainHomeProjectBinding;
import com.evvatix.store.databinding.StoreBannerItemBinding;
import com.evvatix.store.ui.adapter.FlowAdapter;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.DiscountViewModel;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.utils.ViewBinding;
import com.nex3z.flowlayout.FlowLayout;

public class DiscountFragment extends StoreFragment {

    @AutoViewModel
    private DiscountViewModel viewModel;
    @AutoViewBind
    private DiscountFragmentBinding binding;

    @Override
    protected Object getContentView() {
        return R.layout.discount_fragment;
    }

    @Override
    public StoreDBAdapter<Discount, StoreDBHolder<?>> getRVAdapter() {
        return new StoreDBAdapter<Discount, StoreDBHolder<?>>(0, this) {
            @Override
            public int getLayoutRes(int position) {
                // Unknown clazz values fall through to the empty hidden layout, and a null clazz
                // would throw from the string switch.
                switch (getData().get(position).clazz) {
                    case "picView":
                        return R.layout.store_banner_item;
                    case "gameListItemView":
                        return R.layout.main_home_project;
                }
                return R.layout.empty_hidden_view;
            }

            @Override
            protected int getDefItemViewType(int position) {
                // Each position is its own view type, so getLayoutRes can read the row's clazz.
                return position;
            }

            @Override
            protected void convert(StoreDBHolder<?> holder, Discount item) {
                // A reload may bring another clazz to this position, so the row keeps the view
                // it was first bound with and is never reused.
                holder.setIsRecyclable(false);
                // The variable and the top margin are applied to every row, hidden rows included,
                // before the type-specific rendering.
                holder.setVariable(item.data);
                holder.setMarginTop(12, 0);
                if (holder.getDataBinding() instanceof StoreBannerItemBinding) {
                    onRenderBannerView((StoreBannerItemBinding) holder.getDataBinding(), item);
                } else if (holder.getDataBinding() instanceof MainHomeProjectBinding) {
                    onRenderProjectView((MainHomeProjectBinding) holder.getDataBinding(), item);
                }
            }
        };
    }

    /**
     * Sized like the coupon banner, as screen width minus two 16dp margins at a 328:144 ratio, for
     * example 984 by 432 px on a 1080px screen at density 3.
     */
    private void onRenderBannerView(StoreBannerItemBinding binding, Discount banner) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.bannerView.getLayoutParams();
        layoutParams.leftMargin = SizeUtils.dp2px(16);
        layoutParams.bottomMargin = SizeUtils.dp2px(4);
        layoutParams.width = ScreenUtils.getScreenWidth() - layoutParams.leftMargin * 2;
        layoutParams.height = layoutParams.width * 144 / 328;
        binding.bannerView.setLayoutParams(layoutParams);
        TopCover topCover = (TopCover) banner.data;
        String src = StoreUtils.fmtUrl(topCover.cover);
        // An empty or null title leaves the view model's current title in place rather than
        // clearing it.
        if (!TextUtils.isEmpty(topCover.title)) {
            viewModel.title.set(topCover.title);
        }
        ViewBinding.loadSrc(binding.bannerView, src, 8);
        ViewBinding.setOnClick(binding.bannerView, v -> {
            onClick(v, (TopCover) banner.data, 0);
        }, true);
    }

    /**
     * Each project row gets a fresh adapter and a vertical LinearLayoutManager for its nested game
     * list.
     */
    private void onRenderProjectView(MainHomeProjectBinding binding, Discount project) {
        BaseRecyclerView recyclerView = (BaseRecyclerView) binding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setAdapter(getProjectAdapter(R.layout.home_project_item, project));
        recyclerView.setLayoutManager(layoutManager);
    }

    private StoreDBAdapter<StoreGame, ?> getProjectAdapter(int layout, Discount project) {
        StoreDBAdapter<StoreGame, StoreDBHolder<?>> adapter = new StoreDBAdapter<StoreGame, StoreDBHolder<?>>(layout, DiscountFragment.this) {
            @Override
            protected void convert(StoreDBHolder<?> holder, StoreGame item) {
                holder.setMarginTop(8, 8);
                super.convert(holder, item);
                // A new FlowAdapter is built on every bind and fills the row's projectLabels
                // layout from that game's tags.
                FlowLayout flowLayout = (FlowLayout) holder.findView(R.id.projectLabels);
                new FlowAdapter<StoreGame.Tag, StoreDBHolder<?>>(flowLayout) {
                    @Override
                    protected StoreDBHolder<?> onCreateHolder(int position, LayoutInflater inflater, FlowLayout parent) {
                        return new StoreDBHolder<>(parent, R.layout.project_label_item, DiscountFragment.this);
                    }

                    @Override
                    protected void onBindView(StoreDBHolder<?> holder, int position) {
                        StoreGame.Tag label = get(position);
                        GradientDrawable gradientDrawable = new GradientDrawable();
                        // A 100dp radius is well beyond any chip's half-height, so
                        // GradientDrawable rounds the ends fully into a pill shape.
                        gradientDrawable.setCornerRadius(SizeUtils.dp2px(100));
                        gradientDrawable.setColor(label.getBgColor());
                        holder.itemView.setBackground(gradientDrawable);
                        ((TextView) holder.itemView).setTextColor(label.getColor());
                        holder.setVariable(label);
                    }
                }.setAll(ArrayUtils.asList(item.tags));
            }
        };
        // For gameListItemView rows, data is a MainHome.Project whose own data is a StoreGame
        // array; either cast fails otherwise.
        adapter.setNewInstance(ArrayUtils.asList((StoreGame[]) ((MainHome.Project) project.data).data));
        return adapter;
    }

    @Override
    protected void onInitView(View root, Bundle state) {
        super.onInitView(root, state);
    }

    @Override
    public void onClick(View v, Object o, int position) {
        super.onClick(v, o, position);
        if (v.getId() == R.id.bannerView) {
            UIRouter.toPageEvent(this, v, (TopCover) o);
        }
    }
}
