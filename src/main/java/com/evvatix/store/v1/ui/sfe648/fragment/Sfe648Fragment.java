/*
 * Shows a store page listing games that offer a coupon, a gift pack or both, lets the user claim
 * them inline, and switches to a two-tab pager of the user's own claims. Setting up the header
 * starts the notice banner request, and setting up the list loads the first page. Later pages load
 * through the table's footer refresh, which updates the shared page counter and gameDatas only on
 * success. Row cells read and write the fragment's gameDatas and selectedData, so expanding one
 * row collapses the previous one. Claim requests update the row's data in place, then redraw its
 * button and pending count.
 */
package com.evvatix.store.v1.ui.sfe648.fragment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.evvatix.base.ui.activity.FragActivity;
import com.evvatix.base.utils.BaseUtils;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.store.R;
import com.evvatix.store.StoreApp;
import com.evvatix.store.databinding.CellSfe648GameBinding;
import com.evvatix.store.databinding.CellSfe648GameCouponBinding;
import com.evvatix.store.databinding.Sfe648FragmentBinding;
import com.evvatix.store.databinding.ViewGrayTagBinding;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.ui.fragment.StoreWebFragment;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.v1.flkit.ui.FLTableView;
import com.evvatix.store.v1.network.ApiRespon;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.PageRespon;
import com.evvatix.store.v1.network.datas.CouponData;
import com.evvatix.store.v1.network.datas.GiftData;
import com.evvatix.store.v1.network.datas.GiftPickData;
import com.evvatix.store.v1.network.datas.Sfe648Data;
import com.evvatix.store.v1.network.datas.Sfe648GameData;
import com.evvatix.store.v1.network.datas.Sfe648NoticeData;
import com.evvatix.store.v1.network.loader.CouponLoader;
import com.evvatix.store.v1.network.loader.GiftLoader;
import com.evvatix.store.v1.network.loader.Sfe648Loader;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class Sfe648Fragment extends StoreFragment {

    @AutoViewBind
    Sfe648FragmentBinding binding;

    /**
     * Number of the last page that loaded successfully. A footer refresh asks for page + 1, and
     * the value only advances in onNext, so a failed load-more asks for the same page again.
     */
    int page = 1;
    /**
     * Rows backing the table: its size is the item count and the row index addresses it directly.
     * A page-1 response replaces the list object, while later pages append to it.
     */
    List<Sfe648Data> gameDatas = new ArrayList<>();
    /**
     * Row whose coupon panel is expanded, or null. The cell click handlers flip its open flag, so
     * expanding one row closes the previously expanded one.
     */
    Sfe648Data selectedData;

    @Override
    protected Object getContentView() {
        return R.layout.sfe_648_fragment;
    }

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        super.onInitView(view, savedInstanceState);

        // The header setup also starts the notice request, and the list setup starts loading page
        // 1.
        initHeaderView();
        initGameList();
    }

    private void initHeaderView() {

        // The back arrow goes to the same navigation handler that the back key uses in onKeyEvent.
        binding.viewNavigation.addBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTopNavigationPressed(v);
            }
        });

        // A text button built in code for the right side of the navigation bar. It has 5dp left
        // and 15dp right padding, and MATCH_PARENT height with centred gravity keeps the label
        // vertically centred in the bar.
        TextView textView = new TextView(getContext());
        textView.setTextColor(Color.parseColor("#3D3D3D"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText("规则");
        textView.setPadding(SizeUtils.dp2px(5), 0, SizeUtils.dp2px(15), 0);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.viewNavigation.addRightItem(textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rules page address joins the app's agreement host with a fixed article path,
                // and the page opens in the store web fragment under its own title.
                String url = BaseUtils.fmtUrl(((StoreApp) Utils.getApp()).getAgreeHost(), "/article/index?id=3103");
                Bundle bundle = StoreWebFragment.args("648规则", url);
                UIRouter.toPageEvent(Sfe648Fragment.this, v, UIRouter.RouterEvent.web(url, bundle));
            }
        });

        // The two buttons swap which half of the page is shown. INVISIBLE rather than GONE keeps
        // the hidden half's space in the layout.
        binding.buttonGameList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutGameListButtons.setVisibility(View.VISIBLE);
                binding.layoutMyPickButtons.setVisibility(View.INVISIBLE);
                binding.tableGameList.setVisibility(View.VISIBLE);
                binding.layoutMyPick.setVisibility(View.INVISIBLE);
            }
        });
        binding.buttonMyPick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutGameListButtons.setVisibility(View.INVISIBLE);
                binding.layoutMyPickButtons.setVisibility(View.VISIBLE);
                binding.tableGameList.setVisibility(View.INVISIBLE);
                binding.layoutMyPick.setVisibility(View.VISIBLE);

                // This runs on every switch to the claims half, but initMyPick builds the pager
                // just once.
                initMyPick();
            }
        });

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.layoutBanner.getLayoutParams();
        // Places the banner below the status bar plus 58dp for the navigation area. The banner
        // stays hidden until the notice request succeeds.
        layoutParams.topMargin = binding.viewNavigation.getStatusHeight() + SizeUtils.dp2px(58);
        binding.layoutBanner.setVisibility(View.INVISIBLE);

        requestNotice();
    }

    /**
     * Fetches the notice once. On success it shows the banner with the claimed total text and
     * hands the notice data to the banner view. Errors are ignored, so the banner stays hidden.
     */
    private void requestNotice() {
        Sfe648Loader.get648Notice()
                .subscribe(new BlockingBaseObserver<ObjectRespon<Sfe648NoticeData>>() {
                    @Override
                    public void onNext(ObjectRespon<Sfe648NoticeData> respon) {

                        binding.layoutBanner.setVisibility(View.VISIBLE);

                        binding.textDidPick.setText(respon.getData().total);
                        binding.viewPickBanner.setData(respon.getData());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                });
    }

    private void initGameList() {
        // Pull-down reloads from page 1, and pull-up fetches the page after the last one that
        // loaded.
        binding.tableGameList.addHeaderRefresh(new FLTableView.RefreshInterface() {
            @Override
            public void enterRefreshing() {
                requestGameList(true);
            }
        });
        binding.tableGameList.addFooterRefresh(new FLTableView.RefreshInterface() {
            @Override
            public void enterRefreshing() {
                requestGameList(false);
            }
        });
        // The table has a single group. itemCount ignores groupIndex, and both the bound data and
        // the click handler use the row index into gameDatas.
        binding.tableGameList.setCreatCell(new FLTableView.CreatCell() {
            @Override
            public int itemCount(int groupIndex) {
                return gameDatas.size();
            }

            @Override
            public FLTableView.FLCell getCell(ViewGroup viewGroup) {
                // Each cell gets the fragment so its claim buttons can show loading and open other
                // pages.
                return new Sfe648GameCell(CellSfe648GameBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false), Sfe648Fragment.this);
            }

            @Override
            public Object bindData(int groupIndex, int itemIndex, FLTableView.FLCell cell) {
                return gameDatas.get(itemIndex);
            }

            @Override
            public void onClickCell(int section, int row, FLTableView.FLCell cell) {
                FLTableView.CreatCell.super.onClickCell(section, row, cell);
                // Rows without gameInfo are filtered out when a page loads, so game_id can be read
                // here.
                UIRouter.toGameInfo(Sfe648Fragment.this, cell.itemView, gameDatas.get(row).gameInfo.game_id);
            }
        });

        requestGameList(true);
    }

    /**
     * Loads page 1 when isRefresh is true, otherwise page + 1. Example: with page at 3, a footer
     * refresh requests page 4, and page becomes 4 only if onNext runs.
     */
    private void requestGameList(boolean isRefresh) {

        int currentPage = isRefresh ? 1 : page + 1;

        // The full-table loading state appears only when no rows are on screen yet.
        if (gameDatas.isEmpty()) binding.tableGameList.startLoading();
        Sfe648Loader.get648Game(currentPage)
                .subscribe(new BlockingBaseObserver<PageRespon<Sfe648Data>>() {
                    @Override
                    public void onNext(PageRespon<Sfe648Data> respon) {
                        // The unfiltered size is kept for the paging decision below.
                        int rawSize = respon.data.list != null ? respon.data.list.size() : 0;
                        if (respon.data.list != null) {
                            // drop entries that come without game info
                            List<Sfe648Data> datas = new ArrayList<>();
                            // The loop removes entries from the copy while iterating the original
                            // list. Removing from the list being looped over would throw
                            // ConcurrentModificationException. The filtering matters because
                            // bindData and the row click both dereference gameInfo.
                            datas.addAll(respon.data.list);
                            for (Sfe648Data data : respon.data.list) {
                                if (data.gameInfo == null) {
                                    datas.remove(data);
                                }
                            }

                            // Page 1 replaces the list, so rows from an earlier load disappear,
                            // and later pages append. Example: page 1 with 10 raw entries, 2 of
                            // them lacking gameInfo, leaves 8 rows, and page 2 adds its filtered
                            // rows after them.
                            if (currentPage == 1) {
                                gameDatas = datas;
                            } else {
                                gameDatas.addAll(datas);
                            }

                            // The response is left holding the filtered list.
                            respon.data.list = datas;
                        }
                        // page advances even when the list is null, and in that case rawSize of 0
                        // also ends paging below.
                        page = currentPage;
                        // More pages are expected only while a page holds at least 10 entries,
                        // counted before filtering. A null list ends paging.
                        binding.tableGameList.reloadData(rawSize >= 10);
                    }

                    // With no rows, the table shows the error message and a retry that repeats the
                    // same kind of request. With rows present, it keeps them, reloads the table
                    // and shows the message as a toast.
                    @Override
                    public void onError(Throwable e) {
                        if (gameDatas.isEmpty()) {
                            binding.tableGameList.reloadData(e.getMessage(), new FLTableView.Retry() {
                                @Override
                                public void retryRequest() {
                                    requestGameList(isRefresh);
                                }
                            });
                        } else {
                            binding.tableGameList.reloadData();
                            StoreUtils.centerShort(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Builds the claims pager lazily on first use. The null-adapter check stops a second adapter
     * and tab mediator from being attached on later switches.
     */
    private void initMyPick() {
        if (binding.viewPagerMyPick.getAdapter() == null) {
            FragActivity fragActivity = (FragActivity) getContext();
            // The adapter uses the hosting activity's fragment manager and lifecycle, so
            // getContext() must be a FragActivity for the cast to succeed.
            binding.viewPagerMyPick.setAdapter(new FragmentStateAdapter(fragActivity.getSupportFragmentManager(), fragActivity.getLifecycle()) {
                @NonNull
                @Override
                public Fragment createFragment(int position) {
                    // Position 0 is the coupon list and any other position is the gift list.
                    // getItemCount limits positions to 0 and 1, and the tabs array below follows
                    // the same order.
                    if (position == 0) {
                        return new Sfe648CouponFragment(Sfe648Fragment.this);
                    } else {
                        return new Sfe648GiftFragment(Sfe648Fragment.this);
                    }
                }

                @Override
                public int getItemCount() {
                    return 2;
                }
            });

            String[] tabs = new String[]{"代金券", "礼包"};
            new TabLayoutMediator(binding.tabMyPick,
                    binding.viewPagerMyPick,
                    new TabLayoutMediator.TabConfigurationStrategy() {
                        @Override
                        public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {

                            TextView textView = new TextView(getContext());
                            textView.setGravity(Gravity.CENTER);
                            // The selected state comes first because a ColorStateList uses the
                            // first state set that matches. The empty set matches every state, so
                            // it must come last as the default colour.
                            int[][] states = new int[][]{
                                    new int[]{android.R.attr.state_selected},
                                    new int[]{}
                            };

                            int[] colors = new int[]{
                                    Color.parseColor("#0BB090"),
                                    Color.parseColor("#333333")
                            };

                            ColorStateList colorStateList = new ColorStateList(states, colors);
                            textView.setText(tabs[position]);
                            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                            textView.setTextColor(colorStateList);
                            tab.setCustomView(textView);
                        }
                    }).attach();
        }
    }

    /**
     * The back key goes through the same handler as the navigation back arrow and returns false
     * without passing the event on to the base class.
     */
    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onTopNavigationPressed(binding.getRoot());
            return false;
        }
        return super.onKeyEvent(keyCode, event);
    }

    /**
     * Row cell for one game. As an inner class it reads and writes the fragment's gameDatas and
     * selectedData directly, while the fragment used for loading dialogs and routing is held
     * through a WeakReference.
     */
    private class Sfe648GameCell extends FLTableView.FLDataBindingCell<CellSfe648GameBinding, Sfe648Data> {

        WeakReference<StoreFragment> storeFragmentWeakReference;

        public Sfe648GameCell(CellSfe648GameBinding binding, StoreFragment storeFragment) {
            super(binding);

            storeFragmentWeakReference = new WeakReference<>(storeFragment);

            // Tag spacing does not depend on the row, so it is set once when the cell is created.
            binding.layoutTags.setHorizontalSpace(10);
            binding.layoutTags.setVerticalSpace(5);

            // Toggles this row's panel. The clicked row is marked open and the previous selection
            // closed; if both are the same row, the second step closes it and selectedData becomes
            // null. Example: tapping row 2 while row 5 is open opens 2 and closes 5, and tapping
            // row 2 again closes it. updateData then redraws the rows from their open flags.
            binding.packageText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Sfe648Data currentData = gameDatas.get(index);
                    currentData.open = true;
                    if (selectedData != null) selectedData.open = false;

                    selectedData = currentData.equals(selectedData) ? null : currentData;
                    Sfe648Fragment.this.binding.tableGameList.updateData();
                }
            });
            binding.layoutCoupons.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // Collapses the expanded row and clears this cell's panel views directly, without
            // redrawing the table.
            binding.buttonRecycle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedData.open = false;
                    selectedData = null;

                    binding.layoutCoupons.setVisibility(View.GONE);
                    binding.layoutCouponsContent.removeAllViews();
                }
            });
        }

        /**
         * Cells are reused across rows, so every part that varies by row (tags, panel children and
         * panel visibility) is reset here before being filled.
         */
        @Override
        protected void bindData(int section, int row) {
            Sfe648GameData game = getData().gameInfo;

            Glide.with(getContext()).load(StoreUtils.fmtUrl(game.game_icon)).into(cellBinding.imageGameIcon);
            cellBinding.textGameName.setText(game.game_name);

            // Downloads arrive as text, and null or empty counts as zero. Up to 10000 the whole
            // number is shown. Above that, the count is divided by 10000, trailing zeros are
            // stripped and the result is formatted with one or two decimals before the w suffix.
            // Example: 25000 gives 2.5, 12345 gives 1.23, and 20000 gives 2.0.
            float downloads = 0;
            if (game.downloads != null && !game.downloads.isEmpty()) downloads = Float.parseFloat(game.downloads);
            String downloadsAim = ((int) downloads) + "人在玩";
            if (downloads > 10000) {
                String value = "" + downloads/10000;
                BigDecimal bigDecimal = new BigDecimal(value).stripTrailingZeros();
                DecimalFormat decimalFormat = new DecimalFormat("0.0#");
                String end = decimalFormat.format(bigDecimal);
                downloadsAim = end + "w人在玩";
            }
            cellBinding.textGameInfo.setText(downloadsAim);

            cellBinding.layoutTags.removeAllViews();

            // The pending count is how many of the coupon and gift exist and are not yet taken, so
            // it is 0, 1 or 2. The taken flag is the text "1".
            int count = 0;
            if (getData().couponInfo != null && !"1".equals(getData().couponInfo.isGet)){
                count ++;
            }
            if (getData().giftInfo != null && !"1".equals(getData().giftInfo.is_get)){
                count ++;
            }
            cellBinding.packageText.setTexts(new String[]{count + "个待领"});

            // Up to three tags, each added only when non-empty. layoutTags was cleared above, so a
            // reused cell does not keep old tags.
            if (game.tag_one != null && !game.tag_one.isEmpty()) {
                ViewGrayTagBinding tagBinding = ViewGrayTagBinding.inflate(LayoutInflater.from(getContext()));
                tagBinding.textView.setText(game.tag_one);
                cellBinding.layoutTags.addView(tagBinding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (game.tag_two != null && !game.tag_two.isEmpty()) {
                ViewGrayTagBinding tagBinding = ViewGrayTagBinding.inflate(LayoutInflater.from(getContext()));
                tagBinding.textView.setText(game.tag_two);
                cellBinding.layoutTags.addView(tagBinding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (game.tag_three != null && !game.tag_three.isEmpty()) {
                ViewGrayTagBinding tagBinding = ViewGrayTagBinding.inflate(LayoutInflater.from(getContext()));
                tagBinding.textView.setText(game.tag_three);
                cellBinding.layoutTags.addView(tagBinding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }


            // The panel is reset before the coupon and gift entries are added, because the cell
            // may have shown another row before.
            cellBinding.layoutCoupons.setVisibility(View.GONE);
            cellBinding.layoutCouponsContent.removeAllViews();

            if (getData().couponInfo != null) {
                CouponData couponData = getData().couponInfo;

                cellBinding.layoutCoupons.setVisibility(View.VISIBLE);

                CellSfe648GameCouponBinding couponBinding = CellSfe648GameCouponBinding.inflate(LayoutInflater.from(getContext()));
                couponBinding.imageIcon.setImageResource(R.drawable.icon_sfe_648_coupon);
                couponBinding.textName.setText(couponData.name);
                // The bar's max is the total and its progress the remaining amount, both truncated
                // to int. The label shows the same ratio as a truncated percent. Example: 30 of
                // 120 left gives 25%, and 1 of 3 gives 33%.
                couponBinding.progressView.setMax((int) Double.parseDouble(couponData.totalNumber));
                couponBinding.progressView.setProgress((int) Double.parseDouble(couponData.surplusNumber));

                double process = Double.parseDouble(couponData.surplusNumber) / Double.parseDouble(couponData.totalNumber);
                String progressAim = "剩余" + ((int) (process * 100)) + "%";
                couponBinding.progressTextView.setText(progressAim);

                cellBinding.layoutCouponsContent.addView(couponBinding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                // The coupon's own state drives the button: 0 starts a claim, 1 opens the game
                // page, and any other value does nothing on tap.
                couponBinding.stateButton.setState(couponData.getState());
                couponBinding.stateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (couponData.getState()) {
                            case 0:
                                // Loading is shown before the claim request and hidden in both
                                // onNext and onError.
                                storeFragmentWeakReference.get().onShowLoading(StringUtils.getString(R.string.get_coupon_waiting), false, false);
                                CouponLoader.pickCoupon(couponData.gameInfo != null ? couponData.gameInfo.gameId : null, couponData).subscribe(new BlockingBaseObserver<ApiRespon>() {
                                    @Override
                                    public void onNext(ApiRespon respon) {
                                        storeFragmentWeakReference.get().onHideLoading();
                                        // The coupon is marked taken in place inside gameDatas, so
                                        // both the button state and any later redraw of this row
                                        // reflect the claim.
                                        couponData.isGet = "1";
                                        couponBinding.stateButton.setState(couponData.getState());

                                        // This is the same count as in bindData, recomputed so the
                                        // label updates without a table redraw.
                                        int count = 0;
                                        if (getData().couponInfo != null && !"1".equals(getData().couponInfo.isGet)) count ++;
                                        if (getData().giftInfo != null && !"1".equals(getData().giftInfo.is_get)) count ++;
                                        cellBinding.packageText.setTexts(new String[]{count + "个待领"});
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        storeFragmentWeakReference.get().onHideLoading();
                                        StoreUtils.centerShort(e.getMessage());
                                    }
                                });
                                break;
                            case 1:
                                UIRouter.toGameInfo(storeFragmentWeakReference.get(), v, getData().gameInfo.game_id);
                                break;
                            default:
                                break;
                        }
                    }
                });
            }

            if (getData().giftInfo != null) {
                GiftData giftData = getData().giftInfo;

                cellBinding.layoutCoupons.setVisibility(View.VISIBLE);

                CellSfe648GameCouponBinding couponBinding = CellSfe648GameCouponBinding.inflate(LayoutInflater.from(getContext()));
                couponBinding.imageIcon.setImageResource(R.drawable.icon_sfe_648_gift);
                couponBinding.textName.setText(giftData.name);
                couponBinding.progressView.setMax((int) Double.parseDouble(giftData.totalNumber));
                couponBinding.progressView.setProgress((int) Double.parseDouble(giftData.surplusNumber));

                double process = Double.parseDouble(giftData.surplusNumber) / Double.parseDouble(giftData.totalNumber);
                String progressAim = "剩余" + ((int) (process * 100)) + "%";
                couponBinding.progressTextView.setText(progressAim);

                // When a coupon entry sits above, the gift gets a 10dp top margin to separate the
                // two.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (getData().couponInfo != null) {
                    layoutParams.setMargins(0, SizeUtils.dp2px(10), 0, 0);
                }
                cellBinding.layoutCouponsContent.addView(couponBinding.getRoot(), layoutParams);

                // The gift button state comes from is_get alone: 1 when taken, otherwise 0.
                couponBinding.stateButton.setState("1".equals(giftData.is_get) ? 1 : 0);
                couponBinding.stateButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A taken gift copies its code instead of being claimed again. cardNum is
                        // preferred, card_num is the fallback, and a toast reports when neither
                        // holds text.
                        if ("1".equals(giftData.is_get)) {
                            String cardPack = giftData.cardNum;
                            if (cardPack == null || cardPack.isEmpty()) {
                                cardPack = giftData.card_num;
                            }

                            if (cardPack != null && !cardPack.isEmpty()) {
                                ClipboardUtils.copyText(cardPack);
                                StoreUtils.centerShort("礼包码已复制");
                                return;
                            }
                            StoreUtils.centerShort("礼包码异常");
                            return;
                        }

                        storeFragmentWeakReference.get().onShowLoading(StringUtils.getString(R.string.get_coupon_waiting), false, false);

                        // Claims the gift by its id. On success the returned code is stored in
                        // cardNum, so later taps copy it without another request.
                        GiftLoader.pickGift(giftData.id).subscribe(new BlockingBaseObserver<ObjectRespon<GiftPickData>>() {
                            @Override
                            public void onNext(ObjectRespon<GiftPickData> respon) {
                                storeFragmentWeakReference.get().onHideLoading();

                                giftData.is_get = "1";
                                giftData.cardNum = respon.getData().cardNumber;

                                couponBinding.stateButton.setState("1".equals(giftData.is_get) ? 1 : 0);

                                // The pending count is refreshed as soon as the gift is marked taken.
                                int count = 0;
                                if (getData().couponInfo != null && !"1".equals(getData().couponInfo.isGet)) count ++;
                                if (getData().giftInfo != null && !"1".equals(getData().giftInfo.is_get)) count ++;
                                cellBinding.packageText.setTexts(new String[]{count + "个待领"});

                                String cardPack = giftData.cardNum;
                                if (cardPack == null || cardPack.isEmpty()) {
                                    cardPack = giftData.card_num;
                                }

                                if (cardPack != null && !cardPack.isEmpty()) {
                                    ClipboardUtils.copyText(cardPack);
                                    StoreUtils.centerShort("礼包码已复制");
                                } else {
                                    StoreUtils.centerShort("礼包码异常");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                storeFragmentWeakReference.get().onHideLoading();
                                StoreUtils.centerShort(e.getMessage());
                            }
                        });
                    }
                });
            }

            // The final visibility comes from the row's open flag and overrides the VISIBLE set
            // above. The panel therefore shows only for rows whose flag is set, which the
            // packageText handler keeps to the expanded row.
            cellBinding.layoutCoupons.setVisibility(getData().open ? View.VISIBLE : View.GONE);
        }
    }
}
