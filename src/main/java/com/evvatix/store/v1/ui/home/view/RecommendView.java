/*
 * Builds a scrolling home feed from a server list of JSON blocks, each naming its block type in a
 * "class" key. setStoreFragment stores weak references to the host fragment and three outside
 * views, then starts a load; pull-to-refresh and the error retry load again. Each block is first
 * offered to the navigation buttons view; unclaimed "adView" blocks are kept aside, and every
 * other block becomes one row of a single-section table, turned into a card by type when bound.
 * Scrolling fades the outside navigation bar from transparent to white over the banner's height,
 * and about a second after each load the first ad block may be opened as a web page.
 */
package com.evvatix.store.v1.ui.home.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.evvatix.store.manager.DataManager;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.utils.StoreDateUtil;
import com.evvatix.store.utils.StoreTextUtil;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.v1.flkit.ui.FLTableView;
import com.evvatix.store.v1.flkit.unit.FLLog;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.datas.GameData;
import com.evvatix.store.v1.network.datas.HomeNavigationButtonData;
import com.evvatix.store.v1.network.loader.HomeLoader;
import com.evvatix.store.v1.ui.home.recommend.BannerView;
import com.evvatix.store.v1.ui.home.recommend.NavigationButtonsView;
import com.evvatix.store.v1.ui.home.recommend.QuickLinkView;
import com.evvatix.store.v1.ui.home.recommend.SubjectView;
import com.evvatix.store.v1.ui.home.recommend.TagsView;
import com.evvatix.store.v1.ui.home.recommend.TodayGameView;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RecommendView extends FrameLayout {

    /**
     * One row of the table: turns a single homeDatas entry into a card, and since the outer
     * LinearLayout is reused across rows, each bind rebuilds its content.
     */
    private class MainHomeRecommendCell extends FLTableView.FLCell {

        private static final int marginTop = 10;
        LinearLayout linearLayout;

        public MainHomeRecommendCell(LinearLayout objcet) {
            super(objcet);

            linearLayout = objcet;
            // Match parent width and wrap content height, so each row is as tall as the card it
            // holds.
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        }

        @Override
        protected void bindData(int section, int row) {
            // Drops the card left from the row this cell showed before, since cells are recycled.
            linearLayout.removeAllViews();

            // With only one section, row alone indexes homeDatas.
            JSONObject jsonObject = homeDatas.get(row);
            try {
                // A missing "class" key yields null, and switching on a null string throws; the
                // catch below logs it and the row stays empty, as it also does for any class not
                // listed here.
                String cls = jsonObject.getString("class");
                CardView view = null;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                switch (cls) {
                    case "bannerView": {
                        List<BannerView.BannerData> datas = jsonObject.getJSONArray("data").toJavaList(BannerView.BannerData.class);
                        BannerView bannerView = new BannerView(getContext(), storeFragmentWeakReference.get(), datas);
                        view = bannerView;
                        layoutParams.setMargins(SizeUtils.dp2px(15), SizeUtils.dp2px(10), SizeUtils.dp2px(15), 0);
                        // The ratio is split as "W:H", e.g. "16:9"; only a two-part value replaces
                        // the stored ratio and recomputes the bar fade, and a non-numeric part
                        // throws into the catch.
                        String[] ratio = bannerView.getRatio().split(":");
                        if (ratio.length == 2) {
                            bannerWidthRatio = Integer.parseInt(ratio[0]);
                            bannerHeightRatio = Integer.parseInt(ratio[1]);
                            reloadRecommendNavigationBar();
                        }
                        break;
                    }
                    case "quickEntranceView": {
                        List<HomeNavigationButtonData> datas = jsonObject.getJSONArray("data").toJavaList(HomeNavigationButtonData.class);
                        // Uses the full table width because this card has zero side margins; the
                        // instance is kept in quickLinkView so reloadAdvertises can wait on its
                        // animation.
                        int cellWidth = tableView.getWidth();
                        quickLinkView = new QuickLinkView(getContext(), storeFragmentWeakReference.get(), datas, cellWidth);
                        view = quickLinkView;
                        layoutParams.setMargins(SizeUtils.dp2px(0), SizeUtils.dp2px(10), SizeUtils.dp2px(0), 0);
                        break;
                    }
                    case "todayFirstReleasedView": {
                        List<GameData> datas = jsonObject.getJSONArray("data").toJavaList(GameData.class);
                        // Shows only the first game; an empty list throws here and is logged by
                        // the catch.
                        TodayGameView todayGameView = new TodayGameView(getContext(), storeFragmentWeakReference.get(), datas.get(0));
                        view = todayGameView;
                        break;
                    }
                    case "hotRecommendView":
                    case "newGameView":
                    case "subjectView": {
                        SubjectView subjectView = new SubjectView(getContext(), storeFragmentWeakReference.get(), jsonObject);
                        view = subjectView;
                        layoutParams.setMargins(SizeUtils.dp2px(15), SizeUtils.dp2px(10), SizeUtils.dp2px(15), 0);
                        break;
                    }
                    case "gameTypeView": {
                        // Subtracts the 15dp left and right margins set below, so the tags lay out
                        // in the card's actual width.
                        int cellWidth = tableView.getWidth() - SizeUtils.dp2px(30);
                        TagsView tagsView = new TagsView(getContext(), storeFragmentWeakReference.get(), jsonObject, cellWidth);
                        view = tagsView;
                        layoutParams.setMargins(SizeUtils.dp2px(15), SizeUtils.dp2px(10), SizeUtils.dp2px(15), 0);
                        break;
                    }
                }
                // Classes not handled above leave view null, so the row shows nothing.
                if (view != null) {
                    linearLayout.addView(view, layoutParams);
                }
            } catch (Exception e) {
                FLLog.logMap(new HashMap<String, Object>() {{
                    put("e", e);
                }});
            }
        }
    }

    WeakReference<StoreFragment> storeFragmentWeakReference;
    FLTableView tableView;
    /**
     * One entry per table row; null until the first successful load, which is how requestData and
     * its error handler tell a first load from a refresh.
     */
    List<JSONObject> homeDatas;
    /**
     * Blocks of class "adView"; reloadAdvertises only ever uses the first one.
     */
    List<JSONObject> homeAdDatas;
    QuickLinkView quickLinkView;
    /**
     * While false, scrolling no longer changes the navigation bar, search card or background view.
     */
    boolean showRecommend = true;
    /**
     * Vertical scroll offset of the table, summed from onScrolled deltas and kept at zero or
     * above.
     */
    int scrollY = 0;
    /**
     * Banner aspect ratio used for the fade distance; 16:9 until a banner row reports its own.
     */
    int bannerWidthRatio = 16;
    int bannerHeightRatio = 9;
    WeakReference<View> navigationBarViewWeakReference;
    WeakReference<NavigationButtonsView> navigationViewWeakReference;
    WeakReference<View> viewRecommendBackgroundWeakReference;

    public RecommendView(@NonNull Context context) {
        this(context, null);
    }

    public RecommendView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RecommendView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Scroll handling and the load result read these references, so this has to be called before
     * either happens; it also starts the first load.
     */
    public void setStoreFragment(StoreFragment storeFragment, View navigationBarView,
                                 NavigationButtonsView navigationButtonsView, View viewRecommendBackground) {
        storeFragmentWeakReference = new WeakReference(storeFragment);
        navigationBarViewWeakReference = new WeakReference(navigationBarView);
        navigationViewWeakReference = new WeakReference(navigationButtonsView);
        viewRecommendBackgroundWeakReference = new WeakReference(viewRecommendBackground);

        requestData();
    }

    /**
     * Hiding makes the bar fully transparent; showing reapplies the fade for the current scroll
     * offset.
     */
    public void setShowRecommend(boolean show) {
        showRecommend = show;
        if (show) {
            reloadRecommendNavigationBar();
        } else {
            // 透明颜色
            navigationBarViewWeakReference.get().setBackgroundColor(Color.argb(0, 255, 255, 255));
        }
    }

    private void initView() {
        tableView = new FLTableView(getContext());
        addView(tableView, new ViewGroup.LayoutParams(-1, -1));

        // Pulling down reloads with the same handling as the first load, keeping current rows on
        // failure.
        tableView.addHeaderRefresh(new FLTableView.RefreshInterface() {
            @Override
            public void enterRefreshing() {
                requestData();
            }
        });

        tableView.setCreatSection(new FLTableView.CreatSection() {
            @Override
            public int sectionCount() {
                return 1;
            }

            @Override
            public FLTableView.FLTableViewBaseSection getHeader(ViewGroup parent) {
                // A zero-height header and a 10dp footer that acts as bottom spacing.
                return FLTableView.FLTableViewBaseSection.placeholderView(parent, 0);
            }

            @Override
            public FLTableView.FLTableViewBaseSection getFooter(ViewGroup parent) {
                return FLTableView.FLTableViewBaseSection.placeholderView(parent, SizeUtils.dp2px(10));
            }
        });

        tableView.setCreatCell(new FLTableView.CreatCell() {
            @Override
            public FLTableView.FLCell getCell(ViewGroup parent) {
                LinearLayout linearLayout = new LinearLayout(getContext());
                return new MainHomeRecommendCell(linearLayout);
            }

            @Override
            public int itemCount(int section) {
                // Reads homeDatas directly; requestData assigns it before calling reloadData.
                return homeDatas.size();
            }
        });

        tableView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Clamped so overscroll at the top cannot drive the offset below zero.
                scrollY += dy;
                if (scrollY < 0) {
                    scrollY = 0;
                }
                reloadRecommendNavigationBar();
            }
        });
    }

    private void requestData() {
        // The loading state shows only on the first load; refreshes keep the current rows visible.
        if (homeDatas == null) {
            tableView.startLoading();;
        }
        HomeLoader.getHomeData().subscribe(new BlockingBaseObserver<ObjectRespon<List<JSONObject>>>() {
            @Override
            public void onNext(ObjectRespon<List<JSONObject>> value) {
                // New lists replace the old ones, so a refresh drops blocks the server no longer
                // returns.
                homeDatas = new ArrayList<>();
                homeAdDatas = new ArrayList<>();
                for (JSONObject jsonObject: value.getData()) {
                    String cls = jsonObject.getString("class");
                    // A true result means the navigation buttons view took the block, so it goes
                    // into neither list.
                    if (!navigationViewWeakReference.get().setNavigationData(jsonObject)) {
                        if (cls.equals("adView")) {
                            homeAdDatas.add(jsonObject);
                        } else {
                            homeDatas.add(jsonObject);
                        }
                    }
                }
                tableView.reloadData();
                // Called after the rows reload, so the quick link row can bind during the
                // one-second delay.
                reloadAdvertises();
            }

            @Override
            public void onError(Throwable e) {
                // Without earlier data the table shows the error message with a retry that repeats
                // this request; otherwise the rows stay and the message appears as a toast.
                if (homeDatas == null) {
                    tableView.reloadData(e.getMessage(), new FLTableView.Retry() {
                        @Override
                        public void retryRequest() {
                            requestData();
                        }
                    });
                } else {
                    tableView.reloadData();
                    ToastUtils.showShort(e.getMessage());
                }
            }
        });
    }

    private void reloadRecommendNavigationBar() {
        if (showRecommend) {
            int width = tableView.getWidth();
            // Fade distance is the banner height plus its 10dp top margin; e.g. width 1080 at 16:9
            // gives 607.5, plus 30px where 10dp is 30px, so 637.5, and scrollY about 319 gives
            // alpha about 0.5 and a bar alpha near 127.
            float height = (float) width / bannerWidthRatio * bannerHeightRatio + SizeUtils.dp2px(10);
            float alpha = scrollY / height;
            if (alpha > 1.0f) {
                alpha = 1;
            }
            int iAlpha = (int) (alpha * 255);
            navigationBarViewWeakReference.get().setBackgroundColor(Color.argb(iAlpha, 255, 255, 255));

            float needAlpha = 1.0f - alpha;
            // Goes from 255 when at the top to 245 once alpha reaches 1, while the background view
            // fades from opaque to invisible.
            int grayScale = (int) (10.0f * needAlpha + 245.0f);
            navigationViewWeakReference.get().getSearchCardView().setCardBackgroundColor(Color.argb(255, grayScale, grayScale, grayScale));
            viewRecommendBackgroundWeakReference.get().setAlpha(needAlpha);
        }
    }

    private void reloadAdvertises() {
        // A Handler built without a Looper uses the calling thread's looper, so this body runs on
        // that thread after 1000 ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // With a quick link row bound, the ad check waits until its scroll animation ends;
                // otherwise it runs at once.
                if (quickLinkView != null) {
                    quickLinkView.scrollAnimation(new QuickLinkView.ScrollCallback() {
                        @Override
                        public void didScrolEnd() {
                            boolean showActivation = StoreUtils.getAppSP().getBoolean("show.activation", false);
                            // 是否开启了激活窗口
                            if (TextUtils.equals(DataManager.getStoreInit().config.getActivation(), "1") && !showActivation) {
                                return;
                            }

                            // Opens the "/adview" route under boxAppUrl with the first ad block's
                            // JSON, but only when ad blocks exist and checkAndResetFlags(1)
                            // returns true.
                            if (!homeAdDatas.isEmpty() && StoreDateUtil.checkAndResetFlags(1)) {
                                String url = StoreTextUtil.appWebRouterUrl(DataManager.getStoreInit().common.boxAppUrl, "/adview");
                                UIRouter.toSpecialWebFragment(storeFragmentWeakReference.get(), getRootView(), url, homeAdDatas.get(0).toString(), false);
                            }
                        }
                    });
                } else {
                    // Same activation and ad check as in didScrolEnd, for the case where no quick
                    // link row was bound.
                    boolean showActivation = StoreUtils.getAppSP().getBoolean("show.activation", false);
                    // 是否开启了激活窗口
                    if (TextUtils.equals(DataManager.getStoreInit().config.getActivation(), "1") && !showActivation) {
                        return;
                    }
                    if (!homeAdDatas.isEmpty() && StoreDateUtil.checkAndResetFlags(1)) {
                        String url = StoreTextUtil.appWebRouterUrl(DataManager.getStoreInit().common.boxAppUrl, "/adview");
                        UIRouter.toSpecialWebFragment(storeFragmentWeakReference.get(), getRootView(), url, homeAdDatas.get(0).toString(), false);
                    }
                }
            }
        }, 1000);
    }
}
