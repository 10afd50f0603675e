/*
 * Shows a paged list of the user's coupons of one type in a single-section FLTableView.
 * requestData fetches a page through CouponLoader, flattens the two response block shapes into
 * CouponData items kept in datas, records page and reloads the table. Header refresh and onResume
 * restart from page 1; footer refresh asks for the next page. Each CouponCell renders one coupon.
 * For usable game coupons it also shows a download button that follows Downloader task updates and
 * starts, resumes, pauses or installs the game's download.
 */
package com.evvatix.store.v1.ui.coupon.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.store.R;
import com.evvatix.store.bean.Download;
import com.evvatix.store.databinding.CellV1CouponBinding;
import com.evvatix.store.databinding.TableFragmentBinding;
import com.evvatix.store.download.Downloader;
import com.evvatix.store.download.bean.Task;
import com.evvatix.store.download.data.State;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.v1.flkit.FLBindingFragment;
import com.evvatix.store.v1.flkit.ui.FLTableView;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.datas.CouponData;
import com.evvatix.store.v1.network.datas.GameData;
import com.evvatix.store.v1.network.loader.CouponLoader;
import com.evvatix.store.v1.viewmodel.DownloadStart;
import com.bumptech.glide.Glide;
import com.bytedance.applog.AppLog;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class CouponListFragment extends FLBindingFragment<TableFragmentBinding> {
    /**
     * Sent to CouponLoader as the list filter and also matched in bindData against "usable",
     * "used" and "expired" to pick which badge or button a cell shows.
     */
    String type;
    /**
     * Held weakly and used only for the login check in the download click handler, where get() may
     * return null once the parent is collected.
     */
    WeakReference<StoreFragment> storeFragmentWeakReference;
    public CouponListFragment(StoreFragment fragment, String type){
        this.type = type;
        storeFragmentWeakReference = new WeakReference<>(fragment);
    }

    @Override
    protected TableFragmentBinding getBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return TableFragmentBinding.inflate(getLayoutInflater(), viewGroup, false);
    }

    @Override
    protected void didLoad() {
        // Pulling down reloads from the first page and replaces the list.
        fragmentBinding.tableView.addHeaderRefresh(new FLTableView.RefreshInterface() {
            @Override
            public void enterRefreshing() {

                requestData(true);
            }
        });

        // Scrolling to the bottom asks for the page after the last one loaded and appends it.
        fragmentBinding.tableView.addFooterRefresh(new FLTableView.RefreshInterface() {
            @Override
            public void enterRefreshing() {

                requestData(false);
            }
        });

        fragmentBinding.tableView.setCreatSection(new FLTableView.CreatSection() {
            @Override
            public FLTableView.FLTableViewBaseSection getHeader(ViewGroup parentView) {
                // One section with 10dp spacers above and below the cells; the cell count comes
                // from datas.
                return FLTableView.FLTableViewBaseSection.placeholderView(parentView, SizeUtils.dp2px(10));
            }

            @Override
            public FLTableView.FLTableViewBaseSection getFooter(ViewGroup parentView) {
                return FLTableView.FLTableViewBaseSection.placeholderView(parentView, SizeUtils.dp2px(10));
            }

            @Override
            public int sectionCount() {
                return 1;
            }
        });
        fragmentBinding.tableView.setCreatCell(new FLTableView.CreatCell() {
            @Override
            public int itemCount(int i) {
                // Read at layout time, so the count reflects whatever list requestData last stored
                // in datas.
                return datas.size();
            }

            @Override
            public FLTableView.FLCell getCell(ViewGroup parentView) {
                return new CouponCell(CellV1CouponBinding.inflate(LayoutInflater.from(getContext()), parentView, false));
            }
        });
    }

    @Override
    public void onResume() {
        // Every resume refetches page 1, so coupons used or expired elsewhere show up-to-date when
        // the user returns.
        super.onResume();

        requestData(true);
    }

    /**
     * The last page loaded successfully; it only advances in onNext, so a failed request leaves it
     * unchanged and a retry asks for the same page.
     */
    int page = 1;
    List<CouponData> datas = new ArrayList<>();
    private void requestData(boolean reset) {
        // Example: after pages 1 to 3 have loaded, a footer refresh asks for page 4, while a
        // header refresh or resume asks for page 1.
        int nextPage = reset ? 1 : page + 1;
        // The full-table loading state is shown only when nothing is on screen yet; refreshes over
        // existing rows rely on the table's own refresh indicators.
        if(datas.isEmpty()){
            fragmentBinding.tableView.startLoading();
        }

        CouponLoader.getMyCouponList(nextPage, type)
                .subscribe(new BlockingBaseObserver<ObjectRespon<List<JSONObject>>>(){

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull ObjectRespon<List<JSONObject>> respon) {
                        List<JSONObject> jsonDatas = respon.getData();
                        List<CouponData> fetcheds = new ArrayList<>();
                        // Each block's "class" tells whether it holds plain coupons or coupons grouped by game
                        for(JSONObject object : jsonDatas){
                            String classValue = "";
                            try{
                                // A block without a readable "class" keeps an empty value, matches
                                // neither branch below and is skipped.
                                classValue = object.getString("class");
                            }catch (Exception ignored){}

                            if("couponListItemView".equals(classValue)){
                                List<CouponData> couponDatas = new ArrayList<>();
                                try{
                                    // If the "data" array can't be converted, the block
                                    // contributes no coupons instead of failing the page.
                                    couponDatas = object.getJSONArray("data").toJavaList(CouponData.class);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }
                                fetcheds.addAll(couponDatas);
                            }else if("couponGameItemView".equals(classValue)){
                                JSONArray array = null;
                                try{
                                    array = object.getJSONArray("data");
                                }catch (Exception ignored){}
                                List<CouponData> couponDatas = new ArrayList<>();
                                if(array != null){
                                    for(int i = 0; i < array.size(); i++){
                                        JSONObject json = array.getJSONObject(i);
                                        // Each game entry carries one game and its coupons. The
                                        // game is copied onto every coupon so that cells can show
                                        // its icon and name and offer the download button.
                                        GameData gameData = json.getObject("gameInfo", GameData.class);
                                        List<CouponData> items = json.getJSONArray("couponList").toJavaList(CouponData.class);
                                        for(CouponData couponData : items){
                                            couponData.gameInfo = gameData;
                                        }
                                        couponDatas.addAll(items);
                                    }
                                }
                                fetcheds.addAll(couponDatas);
                            }
                        }

                        // A first-page response replaces the whole list; any later page is
                        // appended after the rows already shown.
                        if(nextPage == 1){
                            datas = fetcheds;
                        }else{
                            datas.addAll(fetcheds);
                        }
                        page = nextPage;
                        // The flag is true only when this response yielded exactly 10 coupons. For
                        // example, 7 coupons pass false and 10 pass true.
                        fragmentBinding.tableView.reloadData(fetcheds.size() == 10);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // On an empty screen the error replaces the table with a retry action that
                        // repeats the same request type. If rows are already shown, they stay and
                        // the message appears as a short toast.
                        if(datas.isEmpty()){
                            fragmentBinding.tableView.reloadData(e.getMessage(), new FLTableView.Retry() {
                                @Override
                                public void retryRequest() {
                                    requestData(reset);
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
     * Cells are reused for different rows, so per-row state lives in mTask and is cleared in
     * bindData. index refers to the row currently bound.
     */
    private class CouponCell extends FLTableView.FLBindingCell<CellV1CouponBinding>{
        public CouponCell(CellV1CouponBinding cellBinding) {
            super(cellBinding);

            cellBinding.gameDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stops here when the user isn't logged in, leaving the handling of that case
                    // to UIRouter.isLogged.
                    if(!UIRouter.isLogged(storeFragmentWeakReference.get(), view)){
                        return;
                    }
                    CouponData data = datas.get(index);
                    // Without a task cached from progress updates, the button looks up an existing
                    // Downloader task by the coupon's game id.
                    if(mTask == null){
                        for(Task task : Downloader.getTasks()){
                            if(data.gameInfo.gameId.equals(task.getGameId())){
                                mTask = task;
                                break;
                            }
                        }
                    }

                    if (mTask == null) {
                        // With no task yet, the button is reset and a new download is started. The
                        // DownloadStart callback builds the task in onDownload, and a
                        // notify_download event records the game id.
                        cellBinding.gameDownload.reset();
                        downloadStart.setOnDownload(download -> {
                            CouponCell.this.onDownload(download);
                        });
                        downloadStart.startDownload(data.gameInfo.gameId);

                        org.json.JSONObject notifyContent = new org.json.JSONObject();
                        try {
                            notifyContent.put("game_id", data.gameInfo.gameId);
                        } catch (JSONException e) {
                            // JSONException from put is checked, so it is rethrown unchecked.
                            throw new RuntimeException(e);
                        }
                        AppLog.onEventV3("notify_download", notifyContent);
                    } else {
                        // An existing task acts by its state: a finished one is installed or
                        // launched, and a paused, waiting or failed one is resumed. Any other
                        // state is paused unless the task is still preparing.
                        if (mTask.isCompleted()) {
                            StoreUtils.onInstallOrLaunchTask(mTask);
                        } else if (mTask.isPaused() || mTask.isWaiting() || mTask.isError()) {
                            Downloader.resume(mTask);
                        } else if (!mTask.isPrepare()) {
                            Downloader.pause(mTask);
                        }
                    }
                }
            });

            // Each cell registers a listener tied to the fragment's view lifecycle, so updates
            // stop when the view is destroyed. Every task update reaches every live cell, and
            // onDownloadUpdated filters by game id.
            Downloader.addListener(getViewLifecycleOwner(), this::onDownloadUpdated);
        }

        @Override
        protected void bindData(int section, int block) {
            // The cached task belongs to the previously bound row, so it is dropped before the new
            // row is drawn.
            mTask = null;
            CouponData couponData = datas.get(block);
            // A positive fake amount switches both the amount and the description to their fake
            // variants. For example, "0" falls back to moneyYuan and des, while "5" uses
            // moneyYuanFake and desFake.
            boolean fake = Double.parseDouble(couponData.moneyYuanFake) > 0;
            String money = fake ? couponData.moneyYuanFake : couponData.moneyYuan;
            cellBinding.moneyTextView.setText(StoreUtils.subZeroAndDot(money));
            cellBinding.desTextView.setText(fake ?  couponData.desFake : couponData.des);
            cellBinding.gameIconImageView.setVisibility(View.GONE);
            // Game-restricted coupons get a restriction title. Names from gameConfigList win and
            // are joined with ", " (configs A and B give "A, B"). Only the single-gameInfo case
            // shows the game icon.
            if(couponData.gameInfo != null || (couponData.gameConfigList != null && !couponData.gameConfigList.isEmpty())){
                StringBuilder gameNames = new StringBuilder();
                if(couponData.gameConfigList != null && !couponData.gameConfigList.isEmpty()){
                    for(CouponData.GameConfig config : couponData.gameConfigList){
                        if(gameNames.length() > 0){
                            gameNames.append(", ");
                        }

                        gameNames.append(config.getGameName());
                    }
                }else{
                    // Clears the recycled image first so the previous row's icon isn't shown while
                    // Glide loads the new one.
                    cellBinding.gameIconImageView.setImageBitmap(null);
                    cellBinding.gameIconImageView.setVisibility(View.VISIBLE);
                    Glide
                            .with(getActivity())
                            .load(StoreUtils.fmtUrl(couponData.gameInfo.gameIcon))
                            .into(cellBinding.gameIconImageView);
                    gameNames = new StringBuilder(couponData.gameInfo.gameName);
                }
                cellBinding.couponTitleView.setText("仅限" + gameNames + "内使用");
            }else{
                cellBinding.couponTitleView.setText(couponData.name);
            }
            cellBinding.couponDateView.setText(couponData.validDes);

            // All three badges are hidden before the switch, so a reused cell never keeps one from
            // another row, and an unknown type shows none.
            cellBinding.gameDownload.setVisibility(View.GONE);
            cellBinding.usedImageView.setVisibility(View.GONE);
            cellBinding.expaidImageView.setVisibility(View.GONE);
            switch (type){
                case "usable" :
                    // The download button appears only for usable coupons tied to one game.
                    // updateTaskData then fills in its progress or label from any existing task.
                    if(couponData.gameInfo != null){
                        cellBinding.gameDownload.setVisibility(View.VISIBLE);
                        updateTaskData();
                    }
                    break;
                case "used" :
                    cellBinding.usedImageView.setVisibility(View.VISIBLE);
                    break;
                case "expired" :
                    cellBinding.expaidImageView.setVisibility(View.VISIBLE);
                    break;
            }
        }

        private Task mTask;
        private void updateTaskData() {
            // Replays every current task through onDownloadUpdated; only tasks whose game id
            // matches this row change the button.
            for (Task task : Downloader.getTasks()) {
                onDownloadUpdated(task);
            }
        }

        private Object taskEvent(Task task) {
            // Maps a task state to the button label. Error, paused and complete have their own
            // labels, and complete depends on whether the package is installed. Every other state
            // falls through to the pause label.
            switch (task.getState()) {
                case State.error:
                    return StringUtils.getString(R.string.download_event_retry);
                case State.paused:
                    return StringUtils.getString(R.string.download_event_resume);
                case State.complete:
                    if(AppUtils.isAppInstalled(task.getPkg())){
                        return "去使用";
                    }else{
                        return StringUtils.getString(R.string.download_event_install);
                    }
            }

            return StringUtils.getString(R.string.download_event_pause);
        }

        private void onDownloadEvent(Task task) {
            if (task.isCompleted()) {
                StoreUtils.onInstallOrLaunchTask(task);
            } else if (task.isPaused() || task.isWaiting() || task.isError()) {
                Downloader.resume(task);
            } else if (!task.isPrepare()) {
                Downloader.pause(task);
            }
        }

        private void onDownloadUpdated(Task task) {
            // Listener callbacks can arrive after datas has been replaced by a shorter list, so an
            // out-of-range index is ignored.
            if(index < 0 || index >= datas.size()){
                return;
            }
            CouponData couponData = datas.get(index);
            if(couponData.gameInfo == null){
                return;
            }
            if (couponData.gameInfo.gameId.equals(task.getGameId())) {
                mTask = task;
                // Progress is a percentage of saved bytes over total size, and 0 while the size is
                // unknown. For example, 50 saved of 200 gives 25, shown as "25%".
                float progress = task.getSize() > 0 ? task.getSaved() * 100.0F / task.getSize() : 0.0F;

                cellBinding.gameDownload.setProgress((int) progress);
                // The percentage is shown only while downloading and below 100; otherwise the
                // button shows the action label from taskEvent.
                if (progress < 100.0F && task.isDowning()){
                    cellBinding.gameDownload.setText(((int) progress) + "%");
                }else{
                    cellBinding.gameDownload.setText((String) taskEvent(task));
                }
            }
        }

        /**
         * Each cell has its own DownloadStart bound to this fragment. The click handler sets its
         * callback before calling startDownload.
         */
        DownloadStart downloadStart = new DownloadStart(CouponListFragment.this);
        private void onDownload( Download download) {
            // The icon address is formatted before the task is built, so the task stores the
            // formatted URL.
            download.icon = StoreUtils.fmtUrl(download.icon);
            Task task = Task.newTask(download);
            Downloader.download(task);
        }
    }
}
