/*
 * Lists try-game entries from TryGameLoader.getTryGame in a paged FLTableView of TryGameCell rows.
 * The navigation bar gains items for the user's own try-game records and for the rules page, and a
 * back button unless the page is marked as the main one. Pull-down reloads page 1 and the footer
 * fetches the next page, both through requestData with its shared page counter and datas list.
 * Each successful response also re-offsets the table below the header text.
 */
package com.evvatix.store.v1.ui.trygame.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.base.ui.fragment.BaseFragment;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.store.R;
import com.evvatix.store.databinding.TryGameCellBinding;
import com.evvatix.store.databinding.TryGameFragmentBinding;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.v1.flkit.ui.FLTableView;
import com.evvatix.store.v1.network.PageRespon;
import com.evvatix.store.v1.network.datas.TryGameData;
import com.evvatix.store.v1.network.loader.TryGameLoader;
import com.evvatix.store.v1.ui.trygame.view.TryGameCell;
import com.evvatix.webkit.BaseWebKit;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.ArrayList;
import java.util.List;

public class TryGameFragment extends StoreFragment {

    @Override
    protected Object getContentView() {
        return R.layout.try_game_fragment;
    }
    /**
     * Combines the base fragment and web kit bundle keys with isMain, so all of them are reachable
     * through one name.
     */
    public interface BundleKey extends BaseFragment.BundleKey, BaseWebKit.BundleKey{
        String isMain = "ismain";
    }

    @AutoViewBind
    TryGameFragmentBinding binding;
    @Override
    protected void onInitView(View view, final Bundle savedInstanceState) {
        super.onInitView(view, savedInstanceState);
        Bundle bundle = savedInstanceState;
        // Reads isMain from the bundle handed to onInitView, defaulting to "0". Any value other
        // than "1" adds a back button.
        if (!bundle.getString(BundleKey.isMain,"0").equals("1")){
            binding.viewNavigation.addBack(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onTopNavigationPressed(view);
                }
            });
        }
        // Right-hand navigation item that opens the user's own try-game list.
        TextView myTryGameView = new TextView(getContext());
        myTryGameView.setTextColor(Color.parseColor("#3D3D3D"));
        myTryGameView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        myTryGameView.setText("我的试玩");
        myTryGameView.setPadding(SizeUtils.dp2px(5),0,SizeUtils.dp2px(5),0);
        myTryGameView.setGravity(Gravity.CENTER);
        myTryGameView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT));
        binding.viewNavigation.addRightItem(myTryGameView);
        myTryGameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIRouter.toMyMyTryGame(TryGameFragment.this,view);
            }
        });
        // Right-hand item that opens the rules page; it has 15dp right padding, more than the 5dp
        // on the first item.
        TextView ruleView = new TextView(getContext());
        ruleView.setTextColor(Color.parseColor("#3D3D3D"));
        ruleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        ruleView.setText("规则");
        ruleView.setPadding(SizeUtils.dp2px(5),0,SizeUtils.dp2px(15),0);
        ruleView.setGravity(Gravity.CENTER);
        ruleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT));
        binding.viewNavigation.addRightItem(ruleView);
        ruleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UIRouter.toTryGameRule(TryGameFragment.this,view);
            }
        });

        // Pull-down reloads from page 1.
        binding.tableView.addHeaderRefresh(new FLTableView.RefreshInterface() {
            @Override
            public void enterRefreshing() {
                requestData(true);
            }
        });
        // The footer loads the page after the last successful one.
        binding.tableView.addFooterRefresh(new FLTableView.RefreshInterface() {
            @Override
            public void enterRefreshing() {
                requestData(false);
            }
        });
        binding.tableView.setCreatCell(new FLTableView.CreatCell() {
            @Override
            public int itemCount(int section) {
                return datas.size();
            }

            @Override
            public FLTableView.FLCell getCell(ViewGroup contain) {
                return new TryGameCell(TryGameCellBinding.inflate(LayoutInflater.from(getContext()),contain,false),TryGameFragment.this);
            }

            @Override
            public Object bindData(int section, int row, FLTableView.FLCell cell) {
                // The table passes this row object to the cell to display.
                return datas.get(row);
            }
        });
        requestData(true);
    }

    /**
     * Last page that loaded successfully; a failed footer load leaves it unchanged.
     */
    int page = 1;
    List<TryGameData>datas = new ArrayList<>();
    private void requestData(boolean reload) {
        int nextPage = reload?1:page+1;
        int finalCurrentPage = reload?1:page + 1;
        // The full-table loading state shows only while no rows exist.
        if (datas.isEmpty()){
            binding.tableView.startLoading();
        }
        TryGameLoader.getTryGame(nextPage).subscribe(new BlockingBaseObserver<PageRespon<TryGameData>>() {
            @Override
            public void onNext(@NonNull PageRespon<TryGameData> respon) {
                // On every successful response, the table's top margin is set to the header text
                // height minus the status bar height; e.g. a 200 px header with a 60 px status bar
                // gives 140 px. The cast requires the table's layout params to be
                // LinearLayout.LayoutParams.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.tableView.getLayoutParams();
                lp.setMargins(0,binding.layoutHeaderText.getHeight() - binding.viewNavigation.getStatusHeight(),0,0);
                binding.tableView.setLayoutParams(lp);
                // A null list keeps the current rows. A page-1 load takes the response's list
                // object, and later pages are appended to it.
                if (respon.data.list!=null){
                    if (finalCurrentPage ==1){
                        datas = respon.data.list;
                    }else{
                        datas.addAll(respon.data.list);
                    }
                }
                page = finalCurrentPage;
                // Reports more pages only when at least 10 rows arrived.
                binding.tableView.reloadData(respon.data.list==null?false:respon.data.list.size()>=10);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // With no rows, an error view with a retry of the same request is shown. Otherwise
                // the rows are kept and a toast shows the message.
                if (datas.isEmpty()){
                    binding.tableView.reloadData(e.getMessage(), new FLTableView.Retry() {
                        @Override
                        public void retryRequest() {
                            requestData(reload);
                        }
                    });
                }else {
                    binding.tableView.reloadData();
                    StoreUtils.centerShort(e.getMessage());
                }

            }
        });
    }

}
