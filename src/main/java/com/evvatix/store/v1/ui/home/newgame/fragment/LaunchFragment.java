/*
 * Lists newly launched games grouped by launch time in a sectioned table. Each NewGameLaunchData
 * is one section: its header shows launchTime and its rows are its gameData entries. requestData
 * fetches the list through NewGameLoader on every resume and on pull-to-refresh, replaces the
 * shared datas list, and reloads the table. Section counts, headers and cells all read that one
 * list by position. Tapping a row routes to the game info screen with that game's id.
 */
package com.evvatix.store.v1.ui.home.newgame.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.store.databinding.MainHomeNewGameLaunchCellBinding;
import com.evvatix.store.databinding.MainHomeNewGameLaunchHeaderBinding;
import com.evvatix.store.databinding.TableFragmentBinding;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.v1.flkit.FLBindingFragment;
import com.evvatix.store.v1.flkit.ui.FLTableView;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.datas.GameData;
import com.evvatix.store.v1.network.datas.NewGameLaunchData;
import com.evvatix.store.v1.network.loader.NewGameLoader;
import com.evvatix.store.v1.views.TagColorsView;
import com.bumptech.glide.Glide;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LaunchFragment extends FLBindingFragment<TableFragmentBinding> {

    WeakReference<StoreFragment> storeFragmentWeakReference;
    public LaunchFragment(WeakReference<StoreFragment> storeFragmentWeakReference) {
        super();
        this.storeFragmentWeakReference = storeFragmentWeakReference;
    }

    @Override
    protected TableFragmentBinding getBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return TableFragmentBinding.inflate(layoutInflater,viewGroup,false);
    }

    @Override
    protected void didLoad() {
        fragmentBinding.tableView.setCreatSection(new FLTableView.CreatSection() {
            @Override
            public int sectionCount() {
                // The section count is read from datas, so it follows whatever list the last
                // response stored.
                return datas.size();
            }

            @Override
            public FLTableView.FLTableViewBaseSection getHeader(ViewGroup viewGroup) {
                return new MainHomeNewGameHeader(MainHomeNewGameLaunchHeaderBinding.inflate(LayoutInflater.from(getContext()),viewGroup,false));
            }

            @Override
            public FLTableView.FLTableViewBaseSection getFooter(ViewGroup viewGroup) {
                return FLTableView.FLTableViewBaseSection.placeholderView(viewGroup,0);
            }
        });

        fragmentBinding.tableView.setCreatCell("暂无新游首发", new FLTableView.CreatCell() {
            @Override
            public int itemCount(int i) {
                return datas.get(i).gameData.size();
            }

            @Override
            public FLTableView.FLCell getCell(ViewGroup viewGroup) {
                return new MainHomeNewGameFirstCell(MainHomeNewGameLaunchCellBinding.inflate(LayoutInflater.from(getContext()),viewGroup,false));
            }
        });


        // Pull-to-refresh and onResume both go through requestData, so both fetch the same full
        // list.
        fragmentBinding.tableView.addHeaderRefresh(new FLTableView.RefreshInterface() {
            @Override
            public void enterRefreshing() {
                requestData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here, not only in didLoad, reloads the list each time the fragment comes back
        // to the foreground.
        requestData();
    }

    private void requestData(){
        // The loading view shows only when no rows are held. With data already shown, the old rows
        // stay until the response arrives.
        if (datas.isEmpty()){
            fragmentBinding.tableView.startLoading();
        }
        NewGameLoader.getNewGameLaunchList().subscribe(new BlockingBaseObserver<ObjectRespon<List<NewGameLaunchData>>>() {
            @Override
            public void onNext(ObjectRespon<List<NewGameLaunchData>> it) {
                // The response list replaces datas as a whole rather than merging, so each reload
                // is a full snapshot.
                datas = it.getData();
                fragmentBinding.tableView.reloadData(false);
            }

            @Override
            public void onError(Throwable e) {
                // With no rows, the table shows the error message and a retry that calls
                // requestData again. With rows, the table is reloaded as it is, and the message
                // only goes to StoreUtils.centerShort.
                if (datas.isEmpty()){
                    fragmentBinding.tableView.reloadData(e.getMessage(), new FLTableView.Retry() {
                        @Override
                        public void retryRequest() {
                            requestData();
                        }
                    });
                }else{
                    fragmentBinding.tableView.reloadData();
                    StoreUtils.centerShort(e.getMessage());
                }
            }
        });
    }

    /**
     * Shared by every table callback and both inner classes. Sections and rows are positions into
     * this list, so it must be replaced before reloadData is called.
     */
    List<NewGameLaunchData> datas = new ArrayList<>();

    private class MainHomeNewGameHeader extends FLTableView.FLTableViewSection<MainHomeNewGameLaunchHeaderBinding>{
        public MainHomeNewGameHeader(MainHomeNewGameLaunchHeaderBinding binding) {
            super(binding);
        }

        @Override
        protected void bindData(MainHomeNewGameLaunchHeaderBinding binding, int i) {
            binding.headerTextView.setText(datas.get(i).launchTime);
        }
    }

    private class MainHomeNewGameFirstCell extends FLTableView.FLBindingCell<MainHomeNewGameLaunchCellBinding>{

        public MainHomeNewGameFirstCell(MainHomeNewGameLaunchCellBinding binding) {
            super(binding);

            // The listener is set once, when the cell is built. At click time it looks up the game
            // from the cell's section and index fields, not from a position captured here.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NewGameLaunchData.NewGameLaunchGameData item = datas.get(section).gameData.get(index);
                    UIRouter.toGameInfo(LaunchFragment.this,view,item.gameId);
                }
            });
        }

        @Override
        protected void bindData(int i, int i1) {
            GameData data = datas.get(i).gameData.get(i1);
            String url = StoreUtils.fmtUrl(data.gameIcon);
            Glide.with(getContext()).load(url).into(cellBinding.gameIconImageView);
            cellBinding.gameNameTextView.setText(data.gameName);

            // dNum arrives as a string and must parse as a float, or parseFloat throws. Counts of
            // 10000 or less are shown as they are, e.g. "8000人在玩".
            float dNum = Float.parseFloat(data.dNum);
            String count = data.dNum + "人在玩";
            // Counts above 10,000 are shown in units of 10k ("w")
            if (dNum > 10000){
                String countS;
                // Examples: 25000 becomes 2.5 and then "2.5w人在玩". 30000 becomes 3.0, is stripped
                // to 3, and "0.0#" forces one decimal, giving "3.0w". 12345 becomes 1.2345, which
                // rounds to "1.23w". Exactly 10000 fails the > test.
                float mDNum = dNum / 10000f;
                countS = ""+mDNum;
                BigDecimal bigDecimal = new BigDecimal(countS).stripTrailingZeros();
                DecimalFormat df = new DecimalFormat("0.0#");
                countS = df.format(bigDecimal);
                count = countS + "w人在玩";
            }
            cellBinding.gameInfoTextView.setText(data.gameTypeDes + " | " + count);

            // Cells are reused, so tags from the previous binding are cleared before this game's
            // tags are added.
            cellBinding.gameTagsLayout.removeAllViews();
            for (int j = 0; j < data.tagS.length; j++) {
                GameData.Tag netData = data.tagS[j];
                // Each tag gets its own drawable: a 1dp #63DEB4 outline with 3dp corners, matching
                // the tag's text colour.
                GradientDrawable gd = new GradientDrawable();
                gd.setStroke(SizeUtils.dp2px(1), Color.parseColor("#63DEB4"));
                gd.setCornerRadius(dipToPx(3));
                TagColorsView tag = new TagColorsView(getContext());
                tag.setBackground(gd);
                tag.setTextColor(Color.parseColor("#63DEB4"));
                tag.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                tag.setPadding(dipToPx(5),0,dipToPx(5),0);
                tag.setText(netData.name);
                CardView cardView = new CardView(getContext());
                cardView.setCardElevation(0);
                cardView.setRadius(dipToPx(8));
                // -2 and -1 are WRAP_CONTENT width and MATCH_PARENT height. Every tag after the
                // first gets a 10dp start margin as spacing.
                LinearLayout.LayoutParams le = new LinearLayout.LayoutParams(-2,-1);
                if (j > 0){
                    le.setMarginStart(dipToPx(10));
                }
                cellBinding.gameTagsLayout.addView(tag, le);
            }
        }
    }
}
