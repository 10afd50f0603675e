/*
 * Game detail page. Its tabs are built from the data the view model has loaded. After each
 * successful refresh the tab navigator gets a new adapter and the first tab's page is shown below
 * it. Picking a tab moves the indicator by hand and swaps the content either to a web fragment or
 * to a page class looked up from the tab's event, passing the tab's arguments plus the gameId
 * argument. Other clicks handle search, downloads, notice and column events, online play, and
 * WeChat sharing.
 */
package com.evvatix.store.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.ui.fragment.BaseFragment;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.GameInfo;
import com.evvatix.store.bean.IPageEvent;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.bean.WXShareConfig;
import com.evvatix.store.databinding.GameInfoFragmentBinding;
import com.evvatix.store.download.bean.Task;
import com.evvatix.store.download.data.State;
import com.evvatix.store.manager.DataManager;
import com.evvatix.store.ui.viewmodel.GameInfoViewModel;
import com.evvatix.store.utils.GlideUtil;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.utils.WeChatHelper;
import com.evvatix.store.widget.GameInfoTabView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * <p>desc   : 应用游戏详情页
 */
public class GameInfoFragment extends StoreFragment {

    /**
     * Both fields are filled by the annotations before they are used in onInitView and the click
     * handlers.
     */
    @AutoViewBind private GameInfoFragmentBinding binding;
    @AutoViewModel private GameInfoViewModel viewModel;
    /**
     * Created once in onInitView. It gets a new adapter after every successful refresh, so it must
     * exist before the first refresh result arrives.
     */
    private CommonNavigator tabNavigator;

    @Override
    protected Object getContentView() {
        return R.layout.game_info_fragment;
    }

    /**
     * Builds this page's arguments with the game id, which onGameInfoTabChanged later copies into
     * every tab page's arguments.
     */
    public static Bundle args(String gameId) {
        Bundle args = args(GameInfoFragment.class);
        args.putString(BundleKey.gameId, gameId);
        return args;
    }

    @Override
    protected void onInitView(View rootView, Bundle savedState) {
        super.onInitView(rootView, savedState);
        tabNavigator = new CommonNavigator(requireContext());
        // Adjust mode spreads the tab titles across the indicator's width instead of letting them
        // scroll.
        tabNavigator.setAdjustMode(true);
        binding.tabIndicator.setNavigator(tabNavigator);
    }

    @Override
    protected void setNormalStatusBar() {
        super.setNormalStatusBar();
        // Turns light status bar mode off, so the status bar icons are drawn light over this
        // page's header.
        BarUtils.setStatusBarLightMode(requireActivity(), false);

    }



    private CommonNavigatorAdapter getTabAdapter() {
        return new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reports zero tabs until the view model holds data, so an adapter set before
                // loading draws nothing.
                if (viewModel.getData() == null) return 0;
                return viewModel.getData().tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                return getTabTitleView(context, index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return getTabIndicator(context);
            }
        };
    }

    private IPagerTitleView getTabTitleView(Context context, int index) {
        GameInfoTabView tabView = new GameInfoTabView(context);
        // Each title view captures its own index, so a click on it shows exactly that tab.
        tabView.setOnClickListener(v -> onGameInfoTabChanged(index));
        tabView.setText(viewModel.getData().tabs[index].text);
        tabView.setSelectedColor(Color.parseColor("#3d3d3d"));
        tabView.setNormalColor(Color.parseColor("#898989"));
        tabView.setGravity(Gravity.CENTER);
        tabView.setTextSize(16);
        return tabView;
    }

    private IPagerIndicator getTabIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setColors(ColorUtils.getColor(R.color.white));
        indicator.setLineWidth(SizeUtils.dp2px(16));
        indicator.setLineHeight(SizeUtils.dp2px(2));
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        return indicator;
    }

    private void onGameInfoTabChanged(int position) {
        // No pager is attached, so the indicator is told by hand that the page was selected and
        // has settled at offset 0. Without these two calls the line would not move to the clicked
        // tab.
        binding.tabIndicator.onPageSelected(position);
        binding.tabIndicator.onPageScrolled(position, 0.0F, 0);
        Bundle pageArgs = viewModel.getData().tabs[position].getArgs();
        // Every tab page gets this page's gameId argument alongside the tab's own arguments.
        pageArgs.putString(BundleKey.gameId, readArgument(BundleKey.gameId));
        // Web tabs always use StoreWebFragment with "show.status.bar" set to false. Other tabs use
        // the page class that DataManager maps from the tab's event.
        if (viewModel.getData().tabs[position].isH5Web()){
            String name = StoreWebFragment.class.getName();
            pageArgs.putBoolean("show.status.bar", false);
            onShowFragment(name, pageArgs, false);
        }else {
            onShowFragment(
                    DataManager.getStorePage(viewModel.getData().tabs[position].getEvent()),
                    pageArgs, false);
        }
        // Records the id of the loaded game each time a tab is shown.
        gameId = viewModel.getData().game.id;
        LogUtils.d(pageArgs);
    }

    /**
     * Empty until a tab has been shown once.
     */
    private String gameId = "";

    @Override
    public void onRefreshSuccess(boolean dataEmpty) {
        super.onRefreshSuccess(dataEmpty);
        // The adapter is replaced on every successful refresh so that the tab count and titles
        // match the new data. With no data or zero tabs the page stops here and no tab is shown.
        tabNavigator.setAdapter(getTabAdapter());
        if (viewModel.getData() == null || viewModel.getData().tabs.length == 0) return;
        // Shows the first tab by default after each refresh.
        onGameInfoTabChanged(0);
    }

    @Override
    public void onClick(View clicked, Object dataItem, int dataIndex) {
        super.onClick(clicked, dataItem, dataIndex);
        if (clicked.getId() == R.id.topSearch) {
            UIRouter.toSearch(this, clicked, "");
        }
        else if (clicked.getId() == R.id.topDownload) {
            UIRouter.toDownload(this, clicked, null);
        }
        else if (clicked.getId() == R.id.notifyItem || clicked.getId() == R.id.notifyInfo) {
            UIRouter.toPageEvent(this, clicked, (GameInfo.Notify) dataItem);
        }
        else if (clicked.getId() == R.id.columnItem) {
            UIRouter.toPageEvent(this, clicked, (IPageEvent) dataItem);
        }
        else if (clicked.getId() == R.id.gameOnline) {
            // Uses the game from the loaded data, not the clicked item, to decide between cloud
            // play and online play.
            StoreGame game = viewModel.getData().game;
            // The cloud path needs isOnline to be exactly "1" and cloudGameId to be neither null
            // nor the empty string.
            if ("1".equals(game.isOnline) && ObjectUtils.isNotEmpty(game.cloudGameId)) {
                // 特殊逻辑，是上架游戏，且绑定云游戏
                if (!UIRouter.isLogged(this, clicked)) return;
                // Cloud play is reached only after the login check passes. Otherwise the click
                // ends here.
                UIRouter.toCloudGamePage(this, clicked, game);
            }
            else {
                // Outside the cloud case, the clicked item itself is cast to StoreGame and opened
                // as an online game.
                UIRouter.toGameOnline(this, clicked, (StoreGame) dataItem);
            }
        }
        else if (clicked.getId() == R.id.iv_share) {
            //应用详情分享
            String describe = viewModel.getData().gameDetail.describe;
            // Falls back to the game's own description when the detail description is null or
            // empty.
            if (describe == null || describe.isEmpty()){
                describe = viewModel.getData().game.describe;
            }
            // HTML is stripped so the share card shows plain text.
            String shareDesc = StoreUtils.removeHtml(describe);
            // Builds the share card from the description, the formatted icon URL, the share URL
            // and the game name. The 1 is passed through as the target scene.
            WXShareConfig wxShare = new WXShareConfig(shareDesc,
                    StoreUtils.fmtUrl(viewModel.getData().game.icon),
                    viewModel.getData().shareUrl,
                    viewModel.getData().game.name, 1);
            // The share is sent only after the icon has loaded as a bitmap, so nothing goes to
            // WeChat until the image is ready.
            GlideUtil.asBitmapForUrl(requireContext(), wxShare.getShareIcon(), true, new Function1<Bitmap, Unit>() {
                @Override
                public Unit invoke(Bitmap bitmap) {
                    WeChatHelper.shareWebPage(wxShare.getShareLink(),
                            wxShare.getShareTitle(), wxShare.getShareDesc(),
                            bitmap, wxShare.getTargetScene());
                    // Returning null satisfies the Kotlin Unit return type when the callback is
                    // written in Java.
                    return null;
                }
            });
        }
    }

    /**
     * Maps a download task's state to its action label. Paused gives resume and error gives retry.
     * Complete gives launch if the package is installed and install if not. Every other state
     * gives pause.
     */
    private static Object taskEvent(Task task) {
        switch (task.getState()) {
            case State.paused:
                return StringUtils.getString(R.string.download_event_resume);
            case State.complete:
                if (AppUtils.isAppInstalled(task.getPkg())) {
                    return StringUtils.getString(R.string.download_event_launch);
                }
                else {
                    return StringUtils.getString(R.string.download_event_install);
                }
            case State.error:
                return StringUtils.getString(R.string.download_event_retry);
            default:
                return StringUtils.getString(R.string.download_event_pause);
        }
    }

    /**
     * Argument keys shared by the game pages whose BundleKey interfaces extend this one.
     */
    public interface BundleKey extends BaseFragment.BundleKey {
        String cloudMark = "cloudMark";
        String gameId = "gameId";
        String gameName = "gameName";
        String cloudGameId = "cloudGameId";
    }
    private Task mTask;
}
