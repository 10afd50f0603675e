/*
 * Builds a store home screen from a list of MainHome sections, picking each row's layout and
 * renderer from the section's clazz string. It also fades the toolbar and a banner backdrop as the
 * list scrolls, switches between a recommend tab and a new-game tab, and fills the top-bar menu
 * and rotating search keywords from the view model. Clicks from banners, columns, menus, keywords
 * and download buttons all reach onClick, which routes them by view id. After a refresh and on
 * each resume, it may open web popups for ads or activation, depending on stored flags and server
 * config.
 */
package com.evvatix.store.ui.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.base.event.OnValueListener;
import com.evvatix.base.utils.BaseUtils;
import com.evvatix.base.utils.ViewBinding;
import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.base.widget.BaseRefreshLayout;
import com.evvatix.base.widget.BaseStatefulLayout;
import com.evvatix.base.widget.BaseToolbarView;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.Download;
import com.evvatix.store.bean.GameType;
import com.evvatix.store.bean.IPageEvent;
import com.evvatix.store.bean.MainHome;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.bean.TopCover;
import com.evvatix.store.databinding.HomeProjectItemBinding;
import com.evvatix.store.databinding.HomeTodayProjectItemBinding;
import com.evvatix.store.databinding.MainHomeColumnBinding;
import com.evvatix.store.databinding.MainHomeFragmentBinding;
import com.evvatix.store.databinding.MainHomeKeywordBinding;
import com.evvatix.store.databinding.MainHomeProjectBinding;
import com.evvatix.store.databinding.MainHomeTodayProjectBinding;
import com.evvatix.store.databinding.StoreBannerViewBinding;
import com.evvatix.store.download.Downloader;
import com.evvatix.store.download.bean.Task;
import com.evvatix.store.manager.DataManager;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.network.RVData;
import com.evvatix.store.ui.adapter.FlowAdapter;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.MainHomeViewModel;
import com.evvatix.store.utils.StoreDateUtil;
import com.evvatix.store.utils.StoreTextUtil;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.utils.ViewUtil;
import com.evvatix.store.widget.BaseBannerLayout;
import com.evvatix.store.widget.GridSpacingItemDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bytedance.applog.AppLog;
import com.nex3z.flowlayout.FlowLayout;
import com.out.proxy.device.YJYZ;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Scroll state is shared between the scroll listener, the adapter and onToolbarColorChanged.
 * scrollPositionY and firstProjectView are reset on every successful refresh, and alphaViewHeight
 * stays at zero until a project row has been laid out.
 */
public class MainHomeFragment extends StoreFragment {

    @AutoViewBind
    private MainHomeFragmentBinding binding;
    @AutoViewModel
    private MainHomeViewModel viewModel;
    /**
     * Holds the adapter built for the latest today-project section; each bind replaces it.
     */
    private StoreDBAdapter<StoreGame, ?> todayAdapter;
    /**
     * Holds the adapter built for the latest project section; with several project sections on
     * screen, only the last one bound is kept here.
     */
    private StoreDBAdapter<StoreGame, ?> projectAdapter;
    /**
     * Refers to the banner of the latest bound banner row.
     */
    private BaseBannerLayout bannerLayout;
    private BaseToolbarView toolbarView;
    /**
     * The item view of the first project-style row bound since the last refresh; its top edge
     * gives the scroll distance over which the toolbar fades.
     */
    private View firstProjectView;
    /**
     * Fade distance in pixels; zero means it has not been measured yet, and no fade is applied
     * until it is.
     */
    private int alphaViewHeight = 0;
    /**
     * Running sum of vertical scroll deltas since the last successful refresh, used as the list's
     * absolute offset.
     */
    private int scrollPositionY = 0;
    private BaseStatefulLayout statefulLayout;

    /**
     * Opaque color the toolbar reaches once the fade distance is passed; contentColor below is the
     * page background for the recommend tab.
     */
    int toolbarColor = ColorUtils.getColor(R.color.base_white_solid);
    int contentColor = ColorUtils.getColor(R.color.store_f5f5f5_solid);

    @Override
    protected Object getContentView() {
        return R.layout.main_home_fragment;
    }

    @Override
    protected void setNormalStatusBar() {
        // Light mode makes the status bar icons dark, so they stay visible over the white and
        // transparent toolbar states used here.
        BarUtils.setStatusBarLightMode(requireActivity(), true);
    }

    @Override
    protected void setToolbarView(BaseToolbarView toolbarView, TextView titleView) {
        // Kept so scroll, refresh and tab handlers can recolor it later; onInitView turns it
        // transparent after this white start.
        this.toolbarView = toolbarView;
        super.setToolbarView(toolbarView, titleView);
        this.toolbarView.setBackgroundColor(Color.WHITE);
        // Removing the navigation icon leaves the home toolbar without a back button.
        toolbarView.setNavigationIcon(null);
    }

    @Override
    protected void setStatefulView(BaseStatefulLayout statefulView) {
        // Kept so the refresh callbacks can recolor the stateful container to match whether
        // content is showing.
        this.statefulLayout = statefulView;
        super.setStatefulView(statefulView);
    }

    @Override
    protected void setRefreshLayout(BaseRefreshLayout refreshLayout) {
        super.setRefreshLayout(refreshLayout);
        // A transparent background lets the layers behind the list show through while the toolbar
        // fades.
        refreshLayout.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void setRecyclerView(BaseRecyclerView recyclerView) {
        super.setRecyclerView(recyclerView);
        // A large view cache keeps off-screen section rows alive, so scrolling back does not
        // rebuild banners and nested lists.
        recyclerView.setItemViewCacheSize(100);
        recyclerView.setBackgroundColor(Color.TRANSPARENT);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Summing dy rebuilds the absolute offset, because RecyclerView only reports
                // deltas. The sum starts at zero again in onRefreshSuccess.
                scrollPositionY += dy;
                onToolbarColorChanged();
            }
        });
    }

    /**
     * Fades the toolbar in and the banner backdrop out as the list scrolls, and only while the
     * recommend tab is selected. For example, with alphaViewHeight 400 and scrollPositionY 100,
     * alpha is 0.25: the toolbar gets a quarter-opaque toolbarColor and the backdrop sits at 0.75.
     * At 400 or more, the toolbar is fully opaque and the backdrop hidden. While alphaViewHeight
     * is still 0, neither branch runs and nothing changes.
     */
    private void onToolbarColorChanged() {
        // 推荐
        if (binding.recommendSelected.getVisibility() != View.VISIBLE) {
            return;
        }
        // 获取Banner的高度
        if (alphaViewHeight <= 0 && ObjectUtils.isNotEmpty(firstProjectView)) {
            // getTop returns 0 before the row has been laid out, so a zero result leaves
            // alphaViewHeight unmeasured and the next scroll or resume tries again.
            int height = firstProjectView.getTop();
            alphaViewHeight = height != 0 ? height : alphaViewHeight;
            binding.bannerBgImg.setAlpha(1f);
        }
        // The division only runs when scrollPositionY is below a measured height, so the alpha
        // stays below 1.
        if (scrollPositionY < alphaViewHeight) {
            float alpha = (float) scrollPositionY / alphaViewHeight;
            int color = ColorUtils.setAlphaComponent(toolbarColor, alpha);
            toolbarView.setBackgroundColor(color);
            binding.bannerBgImg.setAlpha(1 - alpha);
        } else if (alphaViewHeight > 0) {
            binding.bannerBgImg.setAlpha(0f);
            toolbarView.setBackgroundColor(toolbarColor);
        }
    }

    @NonNull
    @Override
    public StoreDBAdapter<MainHome, StoreDBHolder<?>> getRVAdapter() {
        // Layout 0 is only a placeholder; every row's layout comes from getLayoutRes, based on its
        // clazz.
        return new StoreDBAdapter<MainHome, StoreDBHolder<?>>(0, this) {
            @Override
            public int getLayoutRes(int viewType) {
                // viewType is the adapter position (see getDefItemViewType), so it indexes
                // getData() directly to read that row's clazz. Unknown clazz values, including the
                // adView section handled in onRefreshSuccess, get the hidden empty layout.
                switch (getData().get(viewType).clazz) {
                    case "bannerView":
                        return R.layout.store_banner_view;
                    case "quickEntranceView":
                        return R.layout.main_home_column;
                    case "hotRecommendView":
                    case "newGameView":
                    case "subjectView":
                        return R.layout.main_home_project;
                    case "todayFirstReleasedView":
                        return R.layout.main_home_today_project;
                    case "gameTypeView":
                        return R.layout.main_home_keyword;
                    default:
                        return R.layout.empty_hidden_view;
                }
            }

            @Override
            protected int getDefItemViewType(int position) {
                // Each position gets its own view type, so no two sections share a holder pool,
                // even when they use the same layout.
                return position;
            }

            @Override
            protected void convert(@NonNull StoreDBHolder<?> holder, MainHome item) {
                // A reload may bring another clazz to this position, so the row keeps the view
                // it was first bound with and is never reused.
                holder.setIsRecyclable(false);
                // Binds the section's raw payload to the row's data binding before the typed
                // renderer below runs.
                holder.setVariable(item.data);
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                // Every rendered section gets an 8dp gap below it; the today-project branch sets
                // this back to zero.
                params.bottomMargin = SizeUtils.dp2px(8);
                // BannerView
                if (holder.getDataBinding() instanceof StoreBannerViewBinding) {
                    onRenderBannerView(((StoreBannerViewBinding) holder.getDataBinding()), item);
                } else if (holder.getDataBinding() instanceof MainHomeColumnBinding) { // column View
                    onRenderColumnsView(((MainHomeColumnBinding) holder.getDataBinding()), item);
                } else if (holder.getDataBinding() instanceof MainHomeProjectBinding) { // project View
                    onRenderProjectView(((MainHomeProjectBinding) holder.getDataBinding()), item);
                    // Only the first project-style row bound since the last refresh becomes the
                    // reference for the fade distance.
                    if (ObjectUtils.isEmpty(firstProjectView)) {
                        firstProjectView = holder.itemView;
                    }
                } else if (holder.getDataBinding() instanceof MainHomeKeywordBinding) { // keyword View
                    onRenderKeywordView(((MainHomeKeywordBinding) holder.getDataBinding()), item);
                } else if (holder.getDataBinding() instanceof MainHomeTodayProjectBinding) { // today project View
                    onTodayProjectView(((MainHomeTodayProjectBinding) holder.getDataBinding()), item);
                    if (ObjectUtils.isEmpty(firstProjectView)) {
                        firstProjectView = holder.itemView;
                    }
                    params.bottomMargin = SizeUtils.dp2px(0);
                } else {
                    // Rows with the hidden layout return here, so their layout params are never
                    // re-applied.
                    return;
                }
                holder.itemView.setLayoutParams(params);
            }
        };
    }

    /**
     * Sets up a banner row from a TopCover[] payload. The aspect ratio starts at 5:4 and is
     * replaced by the first cover's size string when it reads "w:h". For example, "16:9" gives
     * setScaleSize(16, 9), while a value such as "16:x" fails to parse and keeps 5:4. The
     * indicator, timing and click forwarding are set on each bind.
     */
    private void onRenderBannerView(StoreBannerViewBinding viewBinding, MainHome item) {
        bannerLayout = viewBinding.bannerLayout;
        // create Listener
        OnValueListener<TopCover> onScroll = (OnValueListener<TopCover>) v -> StoreUtils.fmtUrl(v.cover);
        TopCover[] itemDatas = (TopCover[]) item.data;
        bannerLayout.setScaleSize(5, 4);
        if (itemDatas.length > 0) {
            String size = itemDatas[0].size;
            if (size != null && !size.isEmpty()) {
                String[] array = size.split(":");
                if (array.length >= 2) {
                    try {
                        bannerLayout.setScaleSize(Integer.parseInt(array[0]), Integer.parseInt(array[1]));
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        bannerLayout.setBackgroundColor(Color.TRANSPARENT);
        // getBannerAdapter swaps a null or empty array for an empty list, so the banner still gets
        // an adapter.
        bannerLayout.setAdapter(getBannerAdapter(itemDatas));
        bannerLayout.setIndicator(new RectangleIndicator(requireContext()));
        bannerLayout.setIndicatorHeight(SizeUtils.dp2px(3));
        bannerLayout.setIndicatorWidth(SizeUtils.dp2px(3), SizeUtils.dp2px(10));
        bannerLayout.setIndicatorRadius(SizeUtils.dp2px(1.5f));
        int itemColor = ColorUtils.getColor(R.color.base_gray_solid);
        // The setAlphaComponent overload used here takes an int, so 240 of 255 leaves the
        // unselected dots almost opaque gray.
        bannerLayout.setIndicatorNormalColor(ColorUtils.setAlphaComponent(itemColor, 240));
        bannerLayout.setIndicatorSelectedColorRes(R.color.base_white_solid);
        bannerLayout.setIndicatorGravity(1);
        bannerLayout.setIndicatorSpace(SizeUtils.dp2px(4));
        bannerLayout.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, SizeUtils.dp2px(6)));
        // Pages advance automatically every 4000 ms, and each transition takes 500 ms.
        bannerLayout.setLoopTime(4000).setScrollTime(500);
        // The banner layout is passed as the view, so onClick routes the tapped cover by the
        // bannerLayout id to a page event.
        bannerLayout.setOnBannerListener((o, position) -> onClick(viewBinding.bannerLayout, o));
        bannerLayout.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The page position indexes the same array the adapter was built from.
                onScroll.onValue(itemDatas[position]);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        if (itemDatas.length > 0) {
            onScroll.onValue(itemDatas[0]);
        }
    }

    /**
     * Fills the quick-entrance row with a grid of column items.
     */
    private void onRenderColumnsView(MainHomeColumnBinding binding, MainHome item) {
        BaseRecyclerView recyclerView = (BaseRecyclerView) binding.recyclerView;
        // The span count equals the number of columns (at least 1), so all entries sit in a single row.
        int spanCount = Math.max(1, ((MainHome.Column[]) item.data).length);
        // getColumnsAdapter sizes each cell from the same span count, so the cells share the width
        // evenly.
        recyclerView.setAdapter(getColumnsAdapter(((MainHome.Column[]) item.data), spanCount));
        // The spacing decoration is only added when none exists, so binding the same row again
        // does not stack extra gaps.
        if (recyclerView.getItemDecorationCount() <= 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, SizeUtils.dp2px(4), false));
        }
        // The span count must be at least 1, which the Math.max above ensures even for an empty
        // payload.
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int width = recyclerView.computeHorizontalScrollExtent();
                int range = recyclerView.computeHorizontalScrollRange();
                int offset = recyclerView.computeHorizontalScrollOffset();
            }
        });
    }

    private StoreDBAdapter<MainHome.Column, ?> getColumnsAdapter(MainHome.Column[] columns, int spanCount) {
        int left = SizeUtils.dp2px(32);
        // Splits the screen width, minus 32dp, evenly between the columns. For example, a 1080 px
        // screen at density 3 loses 96 px, and with 5 columns each cell is (1080 - 96) / 5 = 196
        // px wide.
        int itemSize = (int) ((ScreenUtils.getScreenWidth() - left) / spanCount);
        StoreDBAdapter<MainHome.Column, StoreDBHolder<?>> adapter = new StoreDBAdapter<MainHome.Column, StoreDBHolder<?>>(R.layout.home_column_item, this) {
            @Override
            protected void convert(@NonNull StoreDBHolder<?> holder, MainHome.Column item) {
                // Applies the computed width before the base convert binds the column item.
                holder.setItemSize(itemSize, -1);
                super.convert(holder, item);
            }
        };
        adapter.setNewInstance(ArrayUtils.asList(columns));
        return adapter;
    }

    /**
     * Renders the today-first-released section as a strip that scrolls sideways. A horizontal
     * GridLayoutManager treats its 4 spans as rows, and each item here spans all 4, so the items
     * form a single horizontal row with 12dp side padding.
     */
    private void onTodayProjectView(MainHomeTodayProjectBinding viewBinding, MainHome item) {
        BaseRecyclerView recyclerView = (BaseRecyclerView) viewBinding.recyclerView;
        int layoutRes;
        LinearLayoutManager layoutManager;
        if ("todayFirstReleasedView".equals(item.clazz)) {
            layoutRes = R.layout.home_today_project_item;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            recyclerView.setLayoutParams(params);
            GridLayoutManager gridLayout;
            layoutManager = gridLayout = new GridLayoutManager(requireContext(), 4, LinearLayoutManager.HORIZONTAL, false);
            gridLayout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 4;
                }
            });
            recyclerView.setPadding(SizeUtils.dp2px(12), 0, SizeUtils.dp2px(12), 0);
        } else {
            layoutRes = R.layout.home_project_item;
            layoutManager = new LinearLayoutManager(requireContext());
        }
        // The adapter is rebuilt on every bind from this section's payload and replaces the
        // previous todayAdapter.
        todayAdapter = getProjectAdapter(layoutRes, item);
        recyclerView.setAdapter(todayAdapter);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * The newGameView section becomes a horizontal strip of launch items, with a 12dp top margin
     * and 8dp side padding; every item spans all 4 grid rows, the same way as in
     * onTodayProjectView. Other project sections become a vertical list with a 12dp top margin and
     * 12dp bottom padding. Both kinds sit on a white rounded background.
     */
    private void onRenderProjectView(MainHomeProjectBinding viewBinding, MainHome item) {
        BaseRecyclerView recyclerView = (BaseRecyclerView) viewBinding.recyclerView;
        int layoutRes;
        LinearLayoutManager layoutManager;
        if ("newGameView".equals(item.clazz)) {
            layoutRes = R.layout.launch_game_item;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            params.topMargin = SizeUtils.dp2px(12);
            recyclerView.setLayoutParams(params);
            GridLayoutManager gridLayout;
            layoutManager = gridLayout = new GridLayoutManager(requireContext(), 4, LinearLayoutManager.HORIZONTAL, false);
            gridLayout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return 4;
                }
            });
            recyclerView.setPadding(SizeUtils.dp2px(8), 0, SizeUtils.dp2px(8), 2);
        } else {
            layoutRes = R.layout.home_project_item;
            layoutManager = new LinearLayoutManager(requireContext());
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
            params.topMargin = SizeUtils.dp2px(12);
            recyclerView.setPadding(0, 0, 0, SizeUtils.dp2px(12));
            recyclerView.setLayoutParams(params);
        }
        projectAdapter = getProjectAdapter(layoutRes, item);
        recyclerView.setAdapter(projectAdapter);
        recyclerView.setBackgroundResource(R.drawable.white_round8);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Builds the game list for a project-style section, laying out, tagging and binding each game
     * by the section's layout. The spacing value lets four 68dp launch items fill the width minus
     * 32dp. At 1080 px and density 3, the width is 1080 - 96 = 984, the items take 4 × 204 = 816,
     * and each of the 3 gaps is (984 - 816) / 3 = 56 px.
     */
    private StoreDBAdapter<StoreGame, ?> getProjectAdapter(int layout, MainHome item) {
        int right = SizeUtils.dp2px(32);
        int screenWidth = ScreenUtils.getScreenWidth() - right;
        int itemWidth = SizeUtils.dp2px(68);
        int spacing = (screenWidth - itemWidth * 4) / 3;
        StoreDBAdapter<StoreGame, StoreDBHolder<?>> adapter = new StoreDBAdapter<StoreGame, StoreDBHolder<?>>(layout, this) {
            @Override
            public int getItemViewType(int position) {
                // Every item in one list gets the same view type, a layout id chosen from the
                // section's clazz, and getLayoutRes below returns that id as the layout to
                // inflate.
                switch (item.clazz) {
                    case "todayFirstReleasedView":
                        return R.layout.home_today_project_item;
                    case "newGameView":
                        return R.layout.launch_game_item;
                    case "hotRecommendView":
                    case "subjectView":
                        return R.layout.home_project_item;
                    default:
                        return R.layout.empty_hidden_view;
                }
            }

            @Override
            public int getLayoutRes(int viewType) {
                return viewType;
            }

            @Override
            protected void convert(@NonNull StoreDBHolder<?> holder, StoreGame game) {
                // These holders are never recycled, so the margins and tag views set per game
                // don't carry over to another game.
                holder.setIsRecyclable(false);
                // 标签
                List<StoreGame.Tag> tags = ArrayUtils.asArrayList(game.tags);
                // 判断是今日上线或推荐
                if (layout == R.layout.home_project_item) {
                    int position = holder.getLayoutPosition();
                    // The first two positions get a 12dp top margin and every later one gets 8dp.
                    int top = (position == 0 || position == 1) ? 12 : 8;
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                    params.topMargin = SizeUtils.dp2px(top);
                    holder.itemView.setLayoutParams(params);
                } else if (layout == R.layout.home_today_project_item) {
                    int position = holder.getLayoutPosition();
                    int top = (position == 0 || position == 1) ? 12 : 8;
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                    params.topMargin = SizeUtils.dp2px(top);
                    // 设置自定义数字
                    ViewUtil.INSTANCE.setCustomNumber(((HomeTodayProjectItemBinding) holder.getDataBinding()).llPlayer,
                            game.player, MainHomeFragment.this.getString(R.string.tip_player), SizeUtils.sp2px(5),
                            R.color.base_primary_solid);
                    holder.itemView.setLayoutParams(params);
                    // The first tag whose name contains the marker character moves into
                    // game.discount and is dropped from the list. Breaking right after remove()
                    // avoids the ConcurrentModificationException that continuing the for-each
                    // would throw. Because game.tags is replaced, binding the same game again
                    // finds that tag already gone and leaves discount as it was.
                    for (StoreGame.Tag tag : tags) {
                        if (tag.name.contains("折")) {
                            game.discount = tag.name;
                            tags.remove(tag);
                            break;
                        }
                    }
                    game.tags = tags.toArray(new StoreGame.Tag[0]);
                    holder.setVariable(7, item.data);
                } else if (layout == R.layout.launch_game_item) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
                    // Every launch item except the first gets the computed gap on its left, so
                    // four items span the width exactly.
                    params.leftMargin = holder.getLayoutPosition() != 0 ? spacing : 0;
                    params.width = itemWidth;
                    holder.itemView.setLayoutParams(params);
                }
                // Only the regular project item layout shows tag chips; a new FlowAdapter fills
                // projectLabels from the copied tag list on each bind.
                if (holder.getDataBinding() instanceof HomeProjectItemBinding) {
                    FlowLayout projectLabels = holder.findView(R.id.projectLabels);
                    new FlowAdapter<StoreGame.Tag, StoreDBHolder<?>>(projectLabels) {
                        @Override
                        protected StoreDBHolder<?> onCreateHolder(int i, LayoutInflater inflater, FlowLayout container) {
                            return new StoreDBHolder<>(container, R.layout.game_label_item, MainHomeFragment.this);
                        }

                        @Override
                        protected void onBindView(StoreDBHolder<?> viewHolder, int position) {
                            StoreGame.Tag item = get(position);
                            // 打折标签不设置背景
                            if (!item.name.contains("折")) {
                                // Non-discount chips get a rounded rectangle with a 10dp corner
                                // radius, filled with the tag's own background color.
                                GradientDrawable background = new GradientDrawable();
                                background.setCornerRadius(SizeUtils.dp2px(10));
                                background.setColor(item.getBgColor());
                                viewHolder.itemView.setBackground(background);
                            }
                            viewHolder.setVariable(item);
                        }
                    }.setAll(tags);
                }
                // Runs last, so the base binding sees the discount and tag changes made above.
                super.convert(holder, game);
            }
        };
        // The section payload is a MainHome.Project whose data field holds the StoreGame array.
        adapter.setNewInstance(ArrayUtils.asList((StoreGame[]) ((MainHome.Project) item.data).data));
        return adapter;
    }

    /**
     * Lays out game-type keywords in a 3-column grid. Margins come from the position: from index 3
     * on, an item is in a later row and gets a top margin, and any index not divisible by 3 is
     * past the first column and gets a start margin. For example, index 4 gets both, while index 3
     * only gets the top margin.
     */
    private void onRenderKeywordView(MainHomeKeywordBinding viewBinding, MainHome item) {
        viewBinding.keywords.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        StoreDBAdapter<GameType, StoreDBHolder> adapter = new StoreDBAdapter<GameType, StoreDBHolder>(R.layout.item_main_keyword, this) {
            @Override
            protected void convert(@NonNull StoreDBHolder viewHolder, GameType item) {
                viewHolder.setIsRecyclable(false);
                int position = viewHolder.getLayoutPosition();
                if (position >= 3) {
                    viewHolder.setMarginTop(12, 12);
                }
                if (position % 3 != 0) {
                    viewHolder.setMarginStart(12, 12);
                }
                super.convert(viewHolder, item);
            }
        };
        viewBinding.keywords.setAdapter(adapter);
        // As with the project sections, the GameType array is nested inside a MainHome.Project
        // payload.
        adapter.setNewInstance(ArrayUtils.asList((GameType[]) ((MainHome.Project) item.data).data));
    }

    private BannerAdapter<TopCover, ?> getBannerAdapter(TopCover[] items) {
        // Covers are center-cropped first and then given 8dp rounded corners, so the corners
        // follow the cropped bounds.
        MultiTransformation transformation = new MultiTransformation<>(new CenterCrop(),
                new RoundedCorners(SizeUtils.dp2px(8)));
        if (ObjectUtils.isEmpty(items)) {
            items = new TopCover[0];
        }
        return new BannerAdapter<TopCover, StoreDBHolder<?>>(ArrayUtils.asList(items)) {

            @Override
            public StoreDBHolder<?> onCreateHolder(ViewGroup parent, int viewType) {
                return new StoreDBHolder<>(parent, R.layout.store_banner_item);
            }

            @Override
            public void onBindView(StoreDBHolder<?> holder, TopCover data, int position, int itemCount) {
                holder.setIsRecyclable(false);
                String fmtUrl = StoreUtils.fmtUrl(data.cover);
                // The holder's root view is cast to GifImageView, so store_banner_item must have
                // one at its root for Glide to load the cover into.
                RequestBuilder request = (RequestBuilder) BaseUtils.glide(Glide.with(holder.itemView).load(fmtUrl)).transform(transformation);
                request.into(((GifImageView) holder.itemView));
                // Binds the cover data after the image request has been started.
                holder.setVariable(data);
            }
        };
    }

    /**
     * Sets up the initial colors, the top-bar observer and the two tab buttons. Each topBar
     * emission rebuilds the menu chips and replaces the search keywords. Each tab handler shows
     * one set of views and hides the other, and they leave the toolbar in different color states.
     */
    @Override
    protected void onInitView(View view, Bundle state) {
        super.onInitView(view, state);
        // Overrides the white set in setToolbarView, so the toolbar starts transparent over the
        // banner backdrop.
        toolbarView.setBackgroundColor(Color.TRANSPARENT);
        binding.layoutSuper.setBackgroundColor(contentColor);
        binding.layoutNewGame.setStoreFragment(this);
        viewModel.topBar.observe(this, topBar -> {
            // Menu
            FlowAdapter<MainHome.TopBar.Button, StoreDBHolder<?>> menuAdapter;
            // A fresh FlowAdapter is built on each emission, and setAll fills titleMenus with the
            // latest buttons.
            menuAdapter = new FlowAdapter<MainHome.TopBar.Button, StoreDBHolder<?>>(binding.titleMenus) {
                @Override
                protected StoreDBHolder<?> onCreateHolder(int i, LayoutInflater inflater, FlowLayout container) {
                    return new StoreDBHolder<>(container, R.layout.home_topbar_menu, MainHomeFragment.this);
                }

                @Override
                protected void onBindView(StoreDBHolder<?> viewHolder, int position) {
                    viewHolder.setVariable(get(position));
                }
            };
            menuAdapter.setAll(ArrayUtils.asList(topBar.buttons));
            // Keywords
            binding.searchText.setDatas(ArrayUtils.asList(topBar.hotKeys));
            // Forwarding with searchText as the view makes onClick treat the key as a search
            // string.
            binding.searchText.setItemOnClickListener((key, index) -> onClick(binding.searchText, key, index));
        });
        // 推荐
        binding.buttonRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.recommend.setVisibility(View.INVISIBLE);
                binding.recommendSelected.setVisibility(View.VISIBLE);
                binding.newGame.setVisibility(View.VISIBLE);
                binding.newGameSelected.setVisibility(View.INVISIBLE);
                binding.layoutRecommend.setVisibility(View.VISIBLE);
                binding.layoutNewGame.setVisibility(View.INVISIBLE);
                binding.bannerBgImg.setVisibility(View.VISIBLE);
                binding.bannerNewBgImg.setVisibility(View.INVISIBLE);
                binding.layoutSuper.setBackgroundColor(contentColor);
                onToolbarColorChanged();
                binding.recommendTopLayout.setVisibility(View.VISIBLE);
            }
        });
        // 新游
        binding.buttonNewGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.recommend.setVisibility(View.VISIBLE);
                binding.recommendSelected.setVisibility(View.INVISIBLE);
                binding.newGame.setVisibility(View.INVISIBLE);
                binding.newGameSelected.setVisibility(View.VISIBLE);
                binding.layoutRecommend.setVisibility(View.INVISIBLE);
                binding.layoutNewGame.setVisibility(View.VISIBLE);
                binding.bannerBgImg.setVisibility(View.INVISIBLE);
                binding.bannerNewBgImg.setVisibility(View.VISIBLE);
                binding.layoutSuper.setBackgroundColor(Color.WHITE);
                int color = ColorUtils.setAlphaComponent(toolbarColor, 0);
                toolbarView.setBackgroundColor(color);
                binding.recommendTopLayout.setVisibility(View.INVISIBLE);
            }
        });
        // Sends an analytics event each time the view is set up.
        AppLog.onEventV3("in_app_uv");
    }

    /**
     * After new data loads, it clears the scroll state and looks for the first adView section. If
     * one is found, it may open an ad popup, and then always stops scanning. The base refresh
     * handling runs last.
     */
    @Override
    public void onRefreshSuccess(boolean refresh) {
        // Clearing firstProjectView lets the first project row of the new data become the fade
        // reference when it is bound.
        scrollPositionY = 0;
        firstProjectView = null;
        ViewBinding.showView(binding.searchText, true);
        statefulLayout.setBackgroundColor(Color.TRANSPARENT);
        toolbarView.setBackgroundColor(Color.TRANSPARENT);
        if (viewModel.getData() != null) {
            List<MainHome> mainHomes = ((RVData) viewModel.getData()).getData();
            if (mainHomes != null && !mainHomes.isEmpty()) {
                for (MainHome data : mainHomes) {
                    if ("adView".equals(data.clazz)) {
                        // 激活弹窗通道
                        boolean isShow = StoreUtils.getAppSP()
                                .getBoolean("show.activation", false);
                        boolean activation = TextUtils.equals(DataManager.getStoreInit()
                                .config.getActivation(), "1");
                        // The popup opens when activation is not "1", or the stored flag is
                        // already set, and checkAndResetFlags(1) also allows it. For example,
                        // activation "1" with the flag unset gives no ad popup here; onResume
                        // opens the activate page in that case instead. The section payload goes
                        // to the web page as JSON.
                        if ((!activation || isShow) && StoreDateUtil.checkAndResetFlags(1)) {
                            // 弹窗
                            String json = GsonUtils.toJson(data.data);
                            String boxAppUrl = DataManager.getStoreInit().common.boxAppUrl;
                            String url = StoreTextUtil.appWebRouterUrl(boxAppUrl, "/adview");
                            UIRouter.toSpecialWebFragment(this, binding.getRoot(), url, json, false);
                        }
                        break;
                    }
                }
            }
        }
        super.onRefreshSuccess(refresh);
    }

    @Override
    public void onRefreshFailure(Throwable error) {
        // With earlier content still showing, the screen stays transparent; otherwise the
        // container and toolbar turn white behind the error state.
        int color = statefulLayout.isContentShowed() ? Color.TRANSPARENT : Color.WHITE;
        statefulLayout.setBackgroundColor(color);
        toolbarView.setBackgroundColor(color);
        super.onRefreshFailure(error);
    }

    @Override
    public void onClick(View view, Object item, int position) {
        if (view.getId() == R.id.downloadGame) {
            StoreGame game = (StoreGame) item;
            // 判断是不是云游戏
            boolean downloadType = "1".equals(game.isOnline) && ObjectUtils.isNotEmpty(game.cloudGameId);
            if (downloadType) {
                if (!UIRouter.isLogged(this, view)) return;
                UIRouter.toCloudGamePage(this, view, game);
            } else {
                Task task = null;
                // Finds the task by game id with a linear scan, taking the first match.
                for (Task t : Downloader.getTasks()) {
                    if (game.id.equals(t.getGameId())) {
                        task = t;
                        break;
                    }
                }
                long delayMillis;
                if (task == null) {
                    if (!UIRouter.isLogged(this, view)) return;
                    // The callback is registered before startDownload, so its result is handed to
                    // onDownload.
                    viewModel.setOnDownload(this::onDownload);
                    viewModel.startDownload(game.id);
                    delayMillis = 1000;
                } else {
                    if (task.isCompleted()) {
                        StoreUtils.onInstallOrLaunchTask(task);
                    } else if (task.isPaused() || task.isWaiting() || task.isError()) {
                        Downloader.resume(task);
                    } else if (!task.isPrepare()) {
                        Downloader.pause(task);
                    }
                    delayMillis = 300;
                }
                // Waits before refreshing the label, so the download state has a chance to change:
                // 1000 ms for a new download, 300 ms for a change to an existing task.
                view.postDelayed(() -> {
                    if (view instanceof TextView) {
                        ((TextView) view).setText(StoreUtils.getTaskStateName(game));
                    }
                }, delayMillis);
            }
            return;
        }
        // Other clicks go to the base handler first, then are routed by view id; banner, column
        // and menu items are cast to IPageEvent.
        super.onClick(view, item, position);
        if (view.getId() == R.id.searchText || view.getId() == R.id.searchView) {
            UIRouter.toSearch(this, view, (String) item);
        } else if (view.getId() == R.id.topMenuItem) {
            UIRouter.toPageEvent(this, view, (IPageEvent) item);
        } else if (view.getId() == R.id.bannerLayout) {
            UIRouter.toPageEvent(this, view, (IPageEvent) item);
        } else if (view.getId() == R.id.columnItem) {
            UIRouter.toPageEvent(this, view, (IPageEvent) item);
        } else if (view.getId() == R.id.keywordItem) {
            GameType gameType = (GameType) item;
            String clazz = MainGameFragment.class.getName();
            // The parent fragment is cast to MainFragment, so this fragment must be hosted inside
            // one for keyword clicks to switch to the game tab with the chosen type.
            MainFragment fragment = (MainFragment) getParentFragment();
            fragment.toggleNavigation(clazz, gameType);
        }
    }

    /**
     * The icon URL is formatted before the task is built, so the downloader stores the full
     * address.
     */
    private void onDownload(Download download) {
        download.icon = StoreUtils.fmtUrl(download.icon);
        Downloader.download(Task.newTask(download));
    }

    /**
     * Each resume recomputes the toolbar color and restarts the search keyword animation that
     * onStop halts. It refreshes the user, and an activated user permanently sets the stored
     * activation flag and becomes the analytics user id. The activate page opens only when the app
     * version code is at least 13100, activation config is "1" and the flag is still unset.
     */
    @Override
    public void onResume() {
        super.onResume();
        onToolbarColorChanged();
        binding.searchText.startViewAnimator();
        // 登录检测
        viewModel.userRefresh(user -> {
            if (user != null) {
                // 激活判断
                if (user.isActivation()) {
                    StoreUtils.getAppSP().put("show.activation", true);
                    AppLog.setUserUniqueID(user.account);
                }
            }
            // 激活弹窗通道
            boolean isShow = StoreUtils.getAppSP()
                    .getBoolean("show.activation", false);
            boolean activation = TextUtils.equals(DataManager.getStoreInit()
                    .config.getActivation(), "1");
            if (AppUtils.getAppVersionCode() >= 13100 && activation && !isShow) {
                // 弹窗
                String boxAppUrl = DataManager.getStoreInit().common.boxAppUrl;
                String activateUrl = StoreTextUtil.appWebRouterUrl(boxAppUrl, "/activate");
                UIRouter.toSpecialWebFragment(this, binding.getRoot(), activateUrl, null, false);
            }
            return null;
        });
        // yjyz
        YJYZ.preLogin().defaultImpl().setDebug(false).disableOperator(false, false, false).getToken(callback -> {
            callback.onError(e -> {
                LogUtils.e(e.getMessage());
            });
            callback.onComplete(data -> {
                UserManager.isPreLogin = true;
            });
        });
    }

    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        return super.onKeyEvent(keyCode, event);
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.searchText.stopViewAnimator();
    }
}
