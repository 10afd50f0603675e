/*
 * Builds the user's own page from one MainMine value delivered by the view model's live data.
 * onInitView creates the adapters for the wallet grid, the action grid and the playing-games list.
 * onMainMineChanged later casts each getAdapter() and fills it, so those adapters must exist
 * first. The welfare row is set up lazily on its first data. Each update hides empty sections and
 * splits the actions into settings-page entries, special events and grid items. Some of these
 * values are kept on the view model for onClick, which routes taps by view id to login checks,
 * cloud games, page events and settings.
 */
package com.evvatix.store.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.MainMine;
import com.evvatix.store.bean.MineAction;
import com.evvatix.store.bean.MineWallet;
import com.evvatix.store.bean.PageEvent;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.databinding.ItemMineActionBinding;
import com.evvatix.store.databinding.ItemWelfareActionBinding;
import com.evvatix.store.databinding.MainMineFragmentBinding;
import com.evvatix.store.manager.DataManager;
import com.evvatix.store.sdk.BRUIControl;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.MainMineViewModel;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.utils.ViewBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainMineFragment extends StoreFragment {

    @AutoViewBind
    private MainMineFragmentBinding binding;
    @AutoViewModel
    private MainMineViewModel viewModel;

    @Override
    protected Object getContentView() {
        return R.layout.main_mine_fragment;
    }

    /**
     * Left empty so the base refresh does nothing here. Data is reloaded through
     * viewModel.onUserRefresh() when the page is resumed or shown again.
     */
    @Override
    public void onRefresh() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            viewModel.onUserRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.onUserRefresh();
    }

    @Override
    protected void onInitView(View rootView, Bundle arguments) {
        super.onInitView(rootView, arguments);
        // The fragment is the lifecycle owner, so updates stop when it is destroyed.
        viewModel.getLiveData().observe(this, this::onMainMineChanged);

        // These adapters are created once here. The welfare adapter is created inside
        // onInitWelfareActions instead, only when welfare data first arrives.
        onInitMineWallet();
        onInitMineAction();
        onInitMinePlayGame();
    }

    private void onMainMineChanged(MainMine mine) {
        // ObjectUtils.isEmpty treats both null and a zero-length array as empty, so either case
        // hides the section.
        if (ObjectUtils.isEmpty(mine.wallets)) {
            ViewBinding.showView(binding.mineWallets, false);
        } else {
            ViewBinding.showView(binding.mineWallets, true);
            ((StoreDBAdapter<MineWallet, StoreDBHolder>) binding.mineWallets.getAdapter())
                    .setNewInstance(ArrayUtils.asList(mine.wallets));
        }

        if (ObjectUtils.isEmpty(mine.welfareActions)) {
            ViewBinding.showView(binding.welfareActions, false);
        } else {
            ViewBinding.showView(binding.welfareActions, true);
            onInitWelfareActions(mine.welfareActions);
        }

        if (ObjectUtils.isEmpty(mine.actions)) {
            ViewBinding.showView(binding.mineActions, false);
        } else {
            List<MineAction> actions = new ArrayList<>();
            List<MineAction> events = new ArrayList<>();
            // Rebuilt on every update so repeated emissions don't pile up entries. It holds the
            // three entries whose text names the platform introduction, user agreement and privacy
            // agreement, and these are passed to the settings page.
            viewModel.mineActions = new ArrayList<>();
            for (MineAction action : mine.actions) {
                if (action.text.equals("平台介绍")
                        || action.text.equals("用户协议")
                        || action.text.equals("隐私协议")) {
                    viewModel.mineActions.add(action);
                } else if (action.getEvent().equals("SaveMoneyCardView")) {
                    events.add(action);
                    viewModel.saveMoneyCardAction = action;
                    binding.ivServerInfo.setVisibility(View.VISIBLE);
                } else if (action.getEvent().equals("VIPPunterMainView")) {
                    events.add(action);
                    viewModel.welfareAction=action;
                } else {
                    actions.add(action);
                }
            }
            ViewBinding.showView(binding.mineActions, true);
            ((StoreDBAdapter<MineAction, StoreDBHolder>) binding.mineActions.getAdapter()).setNewInstance(actions);

        }

        // Kept on the view model so a MyPlayingGameView tap can pass the same list in a bundle.
        viewModel.minePlayingGames = (ArrayList<StoreGame>)
                ArrayUtils.asArrayList(mine.games);
        ((StoreDBAdapter<StoreGame, StoreDBHolder>) binding.minePlayGameList.getAdapter())
                .setNewInstance(viewModel.minePlayingGames);

        // Passes the view model to the layout again after its fields have been updated.
        binding.setVariable(6, viewModel);
    }

    private void onInitMineWallet() {
        binding.mineWallets.setLayoutManager(new GridLayoutManager(
                requireContext(), 4));
        StoreDBAdapter<MineWallet, StoreDBHolder> walletAdapter = new StoreDBAdapter<MineWallet, StoreDBHolder>(
                R.layout.item_mine_wallet, this) {
            @Override
            protected void convert(StoreDBHolder holder, MineWallet item) {
                // Holders in this grid are never recycled, so each position keeps its own bound
                // view.
                holder.setIsRecyclable(false);
                super.convert(holder, item);

                // With 4 columns, positions 0 to 3 form the first row. From position 4 onward,
                // each item gets a 16dp top margin to space the rows.
                if (holder.getLayoutPosition() >= 4) holder.setMarginTop(16, 16);
            }
        };
        binding.mineWallets.setAdapter(walletAdapter);
    }

    private void onInitMineAction() {
        binding.mineActions.setLayoutManager(new GridLayoutManager(
                requireContext(), 4));
        StoreDBAdapter<MineAction, StoreDBHolder> actionAdapter = new StoreDBAdapter<MineAction, StoreDBHolder>(
                R.layout.item_mine_action, this) {
            @Override
            protected void convert(StoreDBHolder holder, MineAction item) {
                holder.setIsRecyclable(false);
                ItemMineActionBinding itemBinding = (ItemMineActionBinding) holder.getDataBinding();
                // The icon URL is formatted by StoreUtils.fmtUrl before loading.
                ViewBinding.loadSrc(itemBinding.actionIcon, StoreUtils.fmtUrl(item.icon), 0);
                super.convert(holder, item);
                if (holder.getLayoutPosition() >= 4) holder.setMarginTop(16, 16);
            }
        };
        binding.mineActions.setAdapter(actionAdapter);
    }


    private void onInitWelfareActions(MineAction[] welfareActions) {
        // In a horizontal grid the spans are rows. Every item takes all 4 spans, so the items form
        // a single row that scrolls sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 4, RecyclerView.HORIZONTAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 4 ;// 每个items占一列
            }
        });
        binding.welfareActions.setLayoutManager(gridLayoutManager);
        // This runs on every update, so the adapter and the scroll listener are created only the
        // first time. Later calls only replace the data.
        if (binding.welfareActions.getAdapter() == null) {
            StoreDBAdapter<MineAction, StoreDBHolder> welfareAdapter = new StoreDBAdapter<MineAction, StoreDBHolder>(
                    R.layout.item_welfare_action, this) {
                @Override
                protected void convert(StoreDBHolder holder, MineAction item) {
                    holder.setIsRecyclable(false);
                    ItemWelfareActionBinding itemBinding = (ItemWelfareActionBinding) holder.getDataBinding();
                    ViewBinding.loadSrc(itemBinding.actionIcon, StoreUtils.fmtUrl(item.icon), 0);
                    super.convert(holder, item);
                }
            };
            binding.welfareActions.setAdapter(welfareAdapter);

        binding.welfareActions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                // Moves the custom thumb in proportion to the scroll position. For example, with
                // range 1000, extent 400 and offset 300, percentage is 0.5. A 100px track with a
                // 40px thumb then gives a translation of 30px.
                int scrollOffset = recyclerView.computeHorizontalScrollOffset();
                int scrollExtent = recyclerView.computeHorizontalScrollExtent();
                int scrollRange = recyclerView.computeHorizontalScrollRange();
                int maxScroll = scrollRange - scrollExtent;
                // When the content fits without scrolling, maxScroll is 0 and the thumb stays at
                // the start of the track.
                float percentage = maxScroll > 0 ? scrollOffset / (float) maxScroll : 0f;
                int scrollbarThumbWidth = binding.scrollbarThumb.getWidth();
                int scrollbarTrackWidth = binding.llScrollbar.getWidth();
                int maxTranslation = scrollbarTrackWidth - scrollbarThumbWidth;
                float translationX = maxTranslation * percentage;
                binding.scrollbarThumb.setTranslationX(translationX);
            }
        });
        }

        ((StoreDBAdapter<MineAction, StoreDBHolder>) binding.welfareActions.getAdapter())
                .setNewInstance(Arrays.asList(welfareActions));
    }

    private void onInitMinePlayGame() {
        binding.minePlayGameList.setLayoutManager(new LinearLayoutManager(requireContext()));
        StoreDBAdapter<StoreGame, StoreDBHolder> gameAdapter = new StoreDBAdapter<StoreGame, StoreDBHolder>(
                R.layout.item_mine_game, this) {
            @Override
            protected void convert(StoreDBHolder holder, StoreGame item) {
                holder.setIsRecyclable(false);
                int pos = holder.getLayoutPosition();
                // The first two items get a 6dp top margin and later ones 4dp, converted to pixels
                // before they are set.
                int topMargin = pos == 0 || pos == 1 ? 6 : 4;

                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder
                        .itemView.getLayoutParams();
                layoutParams.topMargin = SizeUtils.dp2px(topMargin);
                holder.itemView.setLayoutParams(layoutParams);

                super.convert(holder, item);
            }
        };
        binding.minePlayGameList.setAdapter(gameAdapter);
    }

    @Override
    public void onClick(View view, Object data, int position) {
        // A tap on download for a cloud game ("1" online flag and a non-empty cloudGameId) needs
        // login and opens the cloud game page. It returns before super.onClick, so the normal
        // download handling is skipped.
        if (view.getId() == R.id.downloadGame) {
            // 判断下是不是云游戏
            StoreGame game = (StoreGame) data;
            // 是否在线 cloudGameId
            if ("1".equals(game.isOnline) && ObjectUtils.isNotEmpty(game.cloudGameId)) {

                if(!UIRouter.isLogged(this , view)) return;
                UIRouter.toCloudGamePage(this, view, game);
                return;
            }
        }
        super.onClick(view, data, position);

        if (view.getId() == R.id.mineAvatar || view.getId() == R.id.mineNickname) {//点击个人信息
            UIRouter.toUserInfo(this, view); //点击用户头像 跳转
        } else if (view.getId() == R.id.mineSetting) {//点击设置
            UIRouter.toSettings(this, view, viewModel.mineActions); // 跳转到设置页面
        } else if (view.getId() == R.id.mineWallet) {
            // Wallet taps need login. The entry whose text names the platform coin opens
            // BRUIControl, and other entries are opened as page events.
            if (!UIRouter.isLogged(this, view)) return;
            if (data instanceof MineWallet && ((MineWallet) data).text.equals("平台币")) {
                BRUIControl brControl = new BRUIControl();
                brControl.onShow();


            } else {
                UIRouter.toPageEvent(this, view, (PageEvent) data);
            }
        } else if (view.getId() == R.id.mineAction) {
            PageEvent pageEvent = (PageEvent) data;
            // The entry whose text names the customer service centre opens the customer service
            // page instead of its page event.
            if (data instanceof MineAction && "客服中心".equals(((MineAction) data).text)) {
                UIRouter.toCustomerService(this, view);
                return;
            }

            String storePage = DataManager.getStorePage(pageEvent.getEvent());
            // For MyPlayingGameView, the page event is rebuilt with a bundle that carries the
            // stored playing-games list under "data.fragment".
            if ("MyPlayingGameView".equals(pageEvent.getEvent())) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data.fragment", viewModel.minePlayingGames);
                pageEvent = UIRouter.RouterEvent.page(storePage, bundle);
            }
            UIRouter.toPageEvent(this, view, pageEvent);
        } else if (view.getId() == R.id.mineIdentify) {
            UIRouter.toSetIdentify(this, view);
        }else if (view.getId() == R.id.iv_server_info){
            // Set only when the latest data held a SaveMoneyCardView action. Otherwise the tap
            // does nothing.
            if(viewModel.saveMoneyCardAction!=null){
                UIRouter.toPageEvent(this,view,viewModel.saveMoneyCardAction);
            }
        }
    }
}
