/*
 * Shows the current user's gifts in a single-section FLTableView. Each row can copy its gift code
 * or open the gift's game. Gifts are fetched page by page through Sfe648Loader.getMyGift648.
 * didLoad wires pull-down to reload page 1 and the footer to fetch the next page, then starts the
 * first load. requestData updates the shared datas list and page counter, and the table's cell
 * callbacks read datas when they bind. A weak reference to a hosting StoreFragment is held only to
 * route to the game detail page.
 */
package com.evvatix.store.v1.ui.sfe648.fragment;

import android.annotation.SuppressLint;
import android.icu.text.SimpleDateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.store.databinding.Sfe648GiftCellBinding;
import com.evvatix.store.databinding.TableFragmentBinding;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.v1.flkit.FLBindingFragment;
import com.evvatix.store.v1.flkit.ui.FLTableView;
import com.evvatix.store.v1.network.PageRespon;
import com.evvatix.store.v1.network.datas.GiftData;
import com.evvatix.store.v1.network.loader.Sfe648Loader;
import com.bumptech.glide.Glide;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Sfe648GiftFragment extends FLBindingFragment<TableFragmentBinding> {
    public Sfe648GiftFragment(){
        // With no host given, the reference stays empty, so get() yields null when routing to game
        // details.
        this.storeFragmentWeakReference = new WeakReference<>(null);
    }
    public Sfe648GiftFragment( StoreFragment fragment){
        // The host is held weakly so this page does not keep it alive.
        this.storeFragmentWeakReference = new WeakReference<>(fragment);
    }
    @Override
    protected TableFragmentBinding getBinding(LayoutInflater inflater, ViewGroup contain) {
        return TableFragmentBinding.inflate(inflater,contain,false);
    }

    /**
     * Number of the last page that loaded successfully. It changes only in onNext, so a failed
     * footer load asks for the same page again.
     */
    int page = 1;
    /**
     * Rows backing the table: a page-1 load replaces this list and later pages are appended to it.
     */
    List<GiftData> datas = new ArrayList<>();
    WeakReference<StoreFragment> storeFragmentWeakReference;
    @Override
    protected void didLoad() {

        // Pulling down always restarts from page 1.
        fragmentBinding.tableView.addHeaderRefresh(new FLTableView.RefreshInterface() {
            @Override
            public void enterRefreshing() {
                requestData(true);
            }
        });
        // The footer load asks for page + 1.
        fragmentBinding.tableView.addFooterRefresh(new FLTableView.RefreshInterface() {
            @Override
            public void enterRefreshing() {
                requestData(false);
            }
        });
        // One section, framed by a 10dp empty header and footer.
        fragmentBinding.tableView.setCreatSection(new FLTableView.CreatSection() {
            @Override
            public FLTableView.FLTableViewBaseSection getHeader(ViewGroup contain) {
                return FLTableView.FLTableViewBaseSection.placeholderView(contain, SizeUtils.dp2px(10));
            }

            @Override
            public FLTableView.FLTableViewBaseSection getFooter(ViewGroup contain) {
                return FLTableView.FLTableViewBaseSection.placeholderView(contain,SizeUtils.dp2px(10));
            }

            @Override
            public int sectionCount() {
                return 1;
            }
        });
        fragmentBinding.tableView.setCreatCell(new FLTableView.CreatCell() {
            @Override
            public int itemCount(int section) {
                // Reads the field on each call, so it follows the list that onNext swaps in on a
                // page-1 load.
                return datas.size();
            }

            @Override
            public FLTableView.FLCell getCell(ViewGroup contain) {
                return new GiftCell(Sfe648GiftCellBinding.inflate(LayoutInflater.from(getContext()),contain,false));
            }
        });
        // Initial load; datas is empty here, so the table shows its loading state.
        requestData(true);
    }
    private class  GiftCell extends FLTableView.FLBindingCell<Sfe648GiftCellBinding>{
        public GiftCell(Sfe648GiftCellBinding binding) {
            super(binding);
            binding.copyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Looks up the row through the cell's index, so the click acts on whatever row
                    // the cell currently shows.
                    GiftData giftData = datas.get(index);
                    String code = giftData.cardNum;
                    // The code comes from cardNum, falling back to card_num when cardNum is null
                    // or empty; if both are, a toast is shown and nothing is copied.
                    if (code==null||code.isEmpty()){
                        code = giftData.card_num;
                    }
                    if (code==null||code.isEmpty()){
                        StoreUtils.centerShort("礼包码异常");
                    }else {
                        ClipboardUtils.copyText(code);
                        StoreUtils.centerShort("礼包码已复制");
                    }
                }
            });
            binding.goDetailButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes whatever the weak reference holds, which is null when the page was
                    // built with the no-argument constructor or the host was collected.
                    UIRouter.toGameInfo(storeFragmentWeakReference.get(),view,datas.get(index).gameInfo.game_id);
                }
            });
        }

        @Override
        protected void bindData(int section, int position) {
            GiftData data  = datas.get(position);
            Glide.with(getContext()).load(StoreUtils.fmtUrl(data.gameInfo.game_icon)).into(cellBinding.gameIconImageView);
            cellBinding.textGiftName.setText(data.name);
            // Windows line breaks are removed so the content reads as one run of text.
            cellBinding.textGiftContent.setText(data.content.replace("\r\n",""));
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // time is a count of seconds in decimal text, multiplied by 1000 for the millisecond
            // Date constructor; for example "86400" becomes 86400000 ms. Long.parseLong throws on
            // null or non-numeric text.
            cellBinding.textGiftDate.setText("领取时间："+sdf.format(new Date(Long.parseLong(data.time)*1000)));
            // Same cardNum-then-card_num fallback as the copy button.
            cellBinding.textGiftNumber.setText(data.cardNum==null||data.cardNum.isEmpty()?data.card_num:data.cardNum);
        }
    }

    private void requestData(boolean reload) {
        // Reload asks for page 1; otherwise the page after the last loaded one, e.g. page 2 loaded
        // leads to a request for page 3.
        int nextPage = reload?1:page+1;
        // Captured by the observer to decide between replacing and appending, and stored as page
        // on success.
        int finalCurrentPage = reload?1:page + 1;
        // The full-table loading state appears only when nothing is shown yet; otherwise the
        // existing rows stay while the refresh runs.
        if (datas.isEmpty()){
            fragmentBinding.tableView.startLoading();
        }
        Sfe648Loader.getMyGift648(nextPage).subscribe(new BlockingBaseObserver<PageRespon<GiftData>>() {
            @Override
            public void onNext(@NonNull PageRespon<GiftData> respon) {
                List<GiftData> listData = respon.data.list;
                // A null list counts as empty, so a page-1 reload that returns null clears the
                // rows.
                if (listData==null){
                    listData  = new ArrayList<>();
                }
                if (finalCurrentPage==1){
                    datas = listData;
                }else{
                    datas.addAll(listData);
                }
                page = finalCurrentPage;
                // More pages are assumed only when the response had at least 10 rows; a page of 7
                // passes false.
                fragmentBinding.tableView.reloadData(respon.data.list!=null&&respon.data.list.size()>=10);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // With no rows, the table shows the error with a retry that repeats the same
                // request. With rows, they are kept and the message is shown as a toast.
                if (datas.isEmpty()){
                    fragmentBinding.tableView.reloadData(e.getMessage(), new FLTableView.Retry() {
                        @Override
                        public void retryRequest() {
                            requestData(reload);
                        }
                    });
                }else {
                    fragmentBinding.tableView.reloadData();
                    StoreUtils.centerShort(e.getMessage());
                }

            }
        });
    }
}
