/*
 * Lists the user's try-game records, fetched page by page from TryGameLoader.myTryGame, in an
 * FLTableView of TryGameCell rows. Pull-down reloads page 1 and the footer fetches the next page;
 * both share the page counter and the datas list. Scrolling fades the navigation bar from
 * transparent to white over the first 64 pixels of scroll, while the top background fades out by
 * the same amount.
 */
package com.evvatix.store.v1.ui.trygame.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.store.R;
import com.evvatix.store.databinding.MyTryGameFragmentBinding;
import com.evvatix.store.databinding.TryGameCellBinding;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.v1.flkit.ui.FLTableView;
import com.evvatix.store.v1.network.PageRespon;
import com.evvatix.store.v1.network.datas.TryGameData;
import com.evvatix.store.v1.network.loader.TryGameLoader;
import com.evvatix.store.v1.ui.trygame.view.TryGameCell;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.ArrayList;
import java.util.List;

public class MyTryGameFragment extends StoreFragment {
    @Override
    protected Object getContentView() {
        return R.layout.my_try_game_fragment;
    }

    @AutoViewBind
    MyTryGameFragmentBinding binding;
    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        super.onInitView(view, savedInstanceState);
        binding.viewNavigation.addBack(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTopNavigationPressed(view);
            }
        });
        // A 5dp blank view serves as the table header to leave a gap above the first row.
        View placeHolderView = new View(getContext());
        placeHolderView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,SizeUtils.dp2px(5)));
        binding.tableView.setHeaderView(placeHolderView);
        binding.tableView.addHeaderRefresh(new FLTableView.RefreshInterface() {
            @Override
            public void enterRefreshing() {
                requestData(true);
            }
        });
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
                return new TryGameCell(TryGameCellBinding.inflate(LayoutInflater.from(getContext()),contain,false),MyTryGameFragment.this);
            }

            @Override
            public Object bindData(int section, int row, FLTableView.FLCell cell) {
                // The row object returned here is what the table hands to the TryGameCell for
                // display.
                return datas.get(row);
            }
        });

        binding.tableView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Accumulates the vertical deltas into a running offset, clamped at 0 so the alpha
                // below never goes negative.
                scrollY +=dy;
                if (scrollY<0){
                    scrollY=0;
                }
                // Full fade at 64 px of scroll; e.g. scrollY 32 gives alpha 0.5, so the bar's
                // white background gets alpha 127 and the top background 0.5 opacity.
                float alpha = scrollY / 64.0F;
                if (alpha>1){
                    alpha=1;
                }
                binding.viewNavigation.setBackgroundColor(Color.argb((int) (alpha*255),255,255,255));
                binding.viewTopBackground.setAlpha(1-alpha);
            }
        });
        requestData(true);
    }
    /**
     * Running vertical scroll offset in pixels, summed from onScrolled deltas.
     */
    int scrollY = 0;

    /**
     * Last page that loaded successfully; a failed footer load leaves it unchanged, so the next
     * attempt requests the same page.
     */
    int page = 1;
    List<TryGameData>datas = new ArrayList<>();
    private void requestData(boolean reload) {
        // Reload asks for page 1; otherwise page + 1.
        int nextPage = reload?1:page+1;
        int finalCurrentPage = reload?1:page + 1;
        // The full-table loading state shows only while no rows exist.
        if (datas.isEmpty()){
            binding.tableView.startLoading();
        }
        TryGameLoader.myTryGame(nextPage).subscribe(new BlockingBaseObserver<PageRespon<TryGameData>>() {
            @Override
            public void onNext(@NonNull PageRespon<TryGameData> respon) {
                // A null list leaves the rows untouched, but page still advances and the footer is
                // told there is no more. A page-1 load adopts the response's list object itself,
                // and later pages append into it.
                if (respon.data.list!=null){
                    if (finalCurrentPage ==1){
                        datas = respon.data.list;
                    }else{
                        datas.addAll(respon.data.list);
                    }
                }
                page = finalCurrentPage;
                // More pages are assumed only when this response had at least 10 rows.
                binding.tableView.reloadData(respon.data.list==null?false:respon.data.list.size()>=10);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // With no rows, the table shows the error and a retry that repeats this same
                // request. Otherwise the rows stay and the message is toasted.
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
