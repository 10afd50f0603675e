/*
 * Shows a paged list of upcoming games that the user can reserve ahead of launch, play in the
 * cloud, or download, and keeps each row in step with download progress and reservation changes.
 * The fragment owns the shared datas list and page counter. requestData fills them from
 * NewGameLoader, and FLTableView reads them through the CreatCell callbacks. Each SubscribeCell
 * reads its row from datas by index when clicked, calls the reserve and cancel endpoints, and
 * listens both to Downloader for task updates and to FLRedis for reservation flags keyed by
 * noticeListId.
 */
package com.evvatix.store.v1.ui.home.newgame.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.store.R;
import com.evvatix.store.bean.Download;
import com.evvatix.store.databinding.MainHomeNewGameSubscribeCellBinding;
import com.evvatix.store.databinding.TableFragmentBinding;
import com.evvatix.store.download.Downloader;
import com.evvatix.store.download.bean.Task;
import com.evvatix.store.download.data.State;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.v1.flkit.FLBindingFragment;
import com.evvatix.store.v1.flkit.ui.FLTableView;
import com.evvatix.store.v1.flkit.unit.FLRedis;
import com.evvatix.store.v1.flkit.unit.FLUserDefault;
import com.evvatix.store.v1.network.ApiRespon;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.PageRespon;
import com.evvatix.store.v1.network.datas.NewGameSubscribeData;
import com.evvatix.store.v1.network.datas.SubscribeRecommendData;
import com.evvatix.store.v1.network.loader.NewGameLoader;
import com.evvatix.store.v1.ui.home.newgame.views.HomeNewGameSubscribeDialog;
import com.evvatix.store.v1.ui.home.newgame.views.HomeNewGameSubscribeSuccessDialog;
import com.evvatix.store.v1.utils.NewGameSubscribeTask;
import com.evvatix.store.v1.viewmodel.DownloadStart;
import com.bumptech.glide.Glide;
import com.bytedance.applog.AppLog;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Needs a WeakReference to the hosting StoreFragment for login checks, loading overlays, routing
 * and dialogs; the click handlers call get() on it without a null check.
 */
public class SubscribeFragment extends FLBindingFragment<TableFragmentBinding> {
    /**
     * The last page that loaded successfully. It starts at 1 and only changes in onNext, so a
     * failed load-more request will ask for the same next page again.
     */
    int page = 1;
    /**
     * Rows shared by the table callbacks and every cell. A first-page load replaces the list
     * outright, while later pages are appended to it.
     */
    List<NewGameSubscribeData> datas = new ArrayList<>();
    WeakReference<StoreFragment> storeFragmentWeakReference;

    public SubscribeFragment(WeakReference<StoreFragment> storeFragmentWeakReference) {
        super();
        this.storeFragmentWeakReference = storeFragmentWeakReference;
    }

    @Override
    protected TableFragmentBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return TableFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected void didLoad() {
        // The table sizes itself from datas.size() on each reload. It shows the given empty-state
        // text when that count is zero.
        fragmentBinding.tableView.setCreatCell("暂无新游预约", new FLTableView.CreatCell() {
            @Override
            public int itemCount(int section) {
                return datas.size();
            }

            @Override
            public FLTableView.FLCell getCell(ViewGroup parent) {
                return new SubscribeCell(MainHomeNewGameSubscribeCellBinding.inflate(LayoutInflater.from(getContext()), parent, false));
            }
        });
        // Pull-to-refresh restarts from page 1, and the footer loads the page after the current
        // one.
        fragmentBinding.tableView.addHeaderRefresh(new FLTableView.RefreshInterface() {
            @Override
            public void enterRefreshing() {
                requestData(true);
            }
        });
        fragmentBinding.tableView.addFooterRefresh(new FLTableView.RefreshInterface() {
            @Override
            public void enterRefreshing() {
                requestData(false);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        requestData(true);
    }

    /**
     * Works out the target page: 1 on reload, otherwise page + 1. For example, with page 3 a
     * load-more request asks for page 4. The full-screen loading state is shown only while no rows
     * exist, so refreshes over visible data keep the list on screen.
     */
    private void requestData(boolean reload) {
        int currentPage = reload ? 1 : page + 1;
        if (datas.isEmpty()) {
            fragmentBinding.tableView.startLoading();
        }
        NewGameLoader.getNewGameSubscribeList(currentPage).subscribe(new BlockingBaseObserver<PageRespon<NewGameSubscribeData>>() {
            @Override
            public void onNext(PageRespon<NewGameSubscribeData> respon) {
                // A null list leaves datas untouched, but the page counter still advances to
                // currentPage.
                if (respon.data.list != null) {
                    if (currentPage == 1) {
                        datas = respon.data.list;
                    } else {
                        datas.addAll(respon.data.list);
                    }
                }
                page = currentPage;
                // A page holding 10 or more items is taken to mean more may follow, which keeps
                // footer loading enabled. For example, 10 items allow another load-more, while 7
                // items end paging.
                fragmentBinding.tableView.reloadData((respon.data.list != null && respon.data.list.size() >= 10));
            }

            @Override
            public void onError(Throwable e) {
                // With nothing to show, the error message becomes a retry view that repeats the
                // same request type. With rows present, the list is kept and the error only
                // appears as a toast.
                if (datas.isEmpty()) {
                    fragmentBinding.tableView.reloadData(e.getMessage(), new FLTableView.Retry() {
                        @Override
                        public void retryRequest() {
                            requestData(reload);
                        }
                    });
                } else {
                    fragmentBinding.tableView.reloadData();
                    StoreUtils.centerShort(e.getMessage());
                }
            }
        });
    }

    /**
     * One reusable row. The click handlers are bound once in the constructor and read
     * datas.get(index) when they fire, so they always act on whichever row the cell is bound to at
     * that moment.
     */
    private class SubscribeCell extends FLTableView.FLBindingCell<MainHomeNewGameSubscribeCellBinding> implements NewGameSubscribeData.SubscribeListener {
        /**
         * Download task matched to the current row. bindData clears it, onDownloadUpdated sets it
         * when a task's game id matches, and the download click looks it up if it is still null.
         */
        private Task mTask;
        DownloadStart downloadStart = new DownloadStart(SubscribeFragment.this);


        public SubscribeCell(MainHomeNewGameSubscribeCellBinding cellBinding) {
            super(cellBinding);
            this.cellBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NewGameSubscribeData data = datas.get(index);
                    // Rows whose status_type is "1" are not yet launched and open the new-game
                    // page with the full data object. All other rows open the regular game page by
                    // id.
                    if (!data.gameInfo.status_type.equals("1")) {
                        UIRouter.toGameInfo(SubscribeFragment.this, cellBinding.getRoot(), data.gameInfo.id);
                    } else {
                        UIRouter.toNewGameInfo(SubscribeFragment.this, cellBinding.getRoot(), data);
                    }
                }
            });
            cellBinding.gameDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!UIRouter.isLogged(storeFragmentWeakReference.get(), view)) {
                        return;
                    }
                    NewGameSubscribeData data = datas.get(index);
                    //启动云游戏
                    if ("1".equals(data.gameInfo.isOnline) && ObjectUtils.isNotEmpty(data.gameInfo.cloudGameId)) {
                        UIRouter.toCloudGamePage(storeFragmentWeakReference.get(), view, data.gameInfo);
                        return;
                    }
                    // Falls back to scanning all Downloader tasks by game id in case no progress
                    // update has set mTask since the last bind.
                    if (mTask == null) {
                        for (Task t : Downloader.getTasks()) {
                            if (data.gameInfo.id.equals(t.getGameId())) {
                                mTask = t;
                                break;
                            }
                        }
                    }
                    // No task exists yet, so the button is reset and DownloadStart is asked to
                    // begin. Its callback hands the Download to onDownload, which creates and
                    // queues the task. The click is also logged as a notify_download event with
                    // the game id.
                    if (mTask == null) {
                        cellBinding.gameDownload.reset();
                        downloadStart.setOnDownload(download -> onDownload(download));
                        downloadStart.startDownload(data.gameInfo.id);

                        // 追踪点击下载
                        JSONObject params = new JSONObject();
                        try {
                            params.put("game_id", data.gameInfo.id);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        AppLog.onEventV3("notify_download", params);
                    } else {
                        onDownloadEvent(mTask);
                    }
                }
            });
            cellBinding.buttonSubscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!UIRouter.isLogged(storeFragmentWeakReference.get(), view)) {
                        return;
                    }
                    // The actual reserve request, wrapped in a listener so it can run either
                    // directly or from the confirmation dialog. Its hideNexDay argument is not
                    // read.
                    HomeNewGameSubscribeDialog.SubscribeClickListener subscribeGame = new HomeNewGameSubscribeDialog.SubscribeClickListener() {
                        @Override
                        public void onSubscribe(boolean hideNexDay) {
                            storeFragmentWeakReference.get().onShowLoading("加载中...", false, false);
                            NewGameSubscribeData data = datas.get(index);
                            // data is captured at click time. The success handler therefore
                            // updates that item even if the cell has since been rebound to another
                            // row.
                            NewGameLoader.newGameSubscribe(data.launchNotice.noticeListId).subscribe(new BlockingBaseObserver<ObjectRespon<SubscribeRecommendData>>() {
                                @Override
                                public void onNext(ObjectRespon<SubscribeRecommendData> respon) {
                                    storeFragmentWeakReference.get().onHideLoading();
                                    data.launchNotice.setReservation(true);
                                    // Buttons are toggled only if this cell still shows the same
                                    // object at the same index, because recycled cells may now
                                    // display a different game.
                                    if (index >= 0 && index < datas.size() && datas.get(index) == data) {
                                        cellBinding.buttonSubscribe.setVisibility(View.INVISIBLE);
                                        cellBinding.buttonCancelSubscribe.setVisibility(View.VISIBLE);
                                    }
                                    // Stores the reservation flag under the notice id. That is the
                                    // same key bindData registers FLRedis listeners on for each
                                    // visible cell.
                                    FLRedis.addValue(NewGameSubscribeData.class, data.launchNotice.noticeListId, true);
                                    // A noticeTime of "0" gets only a success toast. Any other
                                    // value schedules the reminder and may show the recommendation
                                    // dialog, unless the user hid it earlier today.
                                    if (!"0".equals(data.launchNotice.noticeTime)) {
                                        // 开启预约闹钟
                                        NewGameSubscribeTask.startSubscribe(getContext(), data);
                                        String jmy_subscribe_success_dialog_hide_timestamp = FLUserDefault.userDefault.getString(getContext(), "jmy_subscribe_success_dialog_hide_timestamp");
                                        if (!IsToday(jmy_subscribe_success_dialog_hide_timestamp)) {
                                            HomeNewGameSubscribeSuccessDialog.showDialog(storeFragmentWeakReference.get(), respon.getData().recommendGameList, new HomeNewGameSubscribeSuccessDialog.SubscribeClickListener() {
                                                @Override
                                                public void onSubscribe(boolean hideToday) {
                                                    if (hideToday) {
                                                        FLUserDefault.userDefault.put(getContext(), "jmy_subscribe_success_dialog_hide_timestamp", System.currentTimeMillis() + "");
                                                    }
                                                }
                                            });
                                        }
                                    } else {
                                        StoreUtils.centerShort("预约成功");
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    storeFragmentWeakReference.get().onHideLoading();
                                    StoreUtils.centerShort(e.getMessage());
                                }
                            });
                        }
                    };
                    // The reserve flow continues only through onPermissionAllow. The confirmation
                    // dialog is skipped when the user chose to hide it earlier today, and in that
                    // case the request is sent straight away.
                    NewGameSubscribeTask.requestNotificationPermission(getContext(), new NewGameSubscribeTask.NotificationPermissionListener() {
                        @Override
                        public void onPermissionAllow() {
                            String jmy_subscribe_game_dialog_hide_timestamp = FLUserDefault.userDefault.getString(getContext(), "jmy_subscribe_game_dialog_hide_timestamp");
                            if (!IsToday(jmy_subscribe_game_dialog_hide_timestamp)) {
                                HomeNewGameSubscribeDialog.showDialog(getContext(), new HomeNewGameSubscribeDialog.SubscribeClickListener() {
                                    @Override
                                    public void onSubscribe(boolean hideNexDay) {
                                        if (hideNexDay) {
                                            // Saves the current time in milliseconds as a string,
                                            // which IsToday later parses back to compare calendar
                                            // days.
                                            FLUserDefault.userDefault.put(getContext(), "jmy_subscribe_game_dialog_hide_timestamp", System.currentTimeMillis() + "");
                                        }
                                        subscribeGame.onSubscribe(false);
                                    }
                                });
                            } else {
                                subscribeGame.onSubscribe(false);
                            }
                        }
                    });
                }
            });
            // Mirrors the reserve flow without dialogs. It clears the reservation flag, restores
            // the reserve button when the cell still shows the same item, publishes false to
            // FLRedis and cancels the scheduled reminder.
            cellBinding.buttonCancelSubscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!UIRouter.isLogged(storeFragmentWeakReference.get(), view)) {
                        return;
                    }
                    storeFragmentWeakReference.get().onShowLoading("加载中...", false, false);
                    NewGameSubscribeData data = datas.get(index);
                    NewGameLoader.cancelNewGameSubscribe(data.launchNotice.noticeListId).subscribe(new BlockingBaseObserver<ApiRespon>() {
                        @Override
                        public void onNext(ApiRespon respon) {
                            storeFragmentWeakReference.get().onHideLoading();
                            data.launchNotice.setReservation(false);
                            if (index >= 0 && index < datas.size() && datas.get(index) == data) {
                                cellBinding.buttonSubscribe.setVisibility(View.VISIBLE);
                                cellBinding.buttonCancelSubscribe.setVisibility(View.INVISIBLE);
                            }
                            StoreUtils.centerShort("取消预约成功");
                            FLRedis.addValue(NewGameSubscribeData.class, data.launchNotice.noticeListId, false);
                            // 关闭预约闹钟
                            NewGameSubscribeTask.cancelSubscribe(getContext(), data);
                        }

                        @Override
                        public void onError(Throwable e) {
                            storeFragmentWeakReference.get().onHideLoading();
                            StoreUtils.centerShort(e.getMessage());
                        }

                    });
                }
            });

            // Every cell registers a Downloader listener tied to the view lifecycle, so the
            // listeners are released with the fragment's view. Each update is filtered by the
            // cell's current row in onDownloadUpdated.
            Downloader.addListener(getViewLifecycleOwner(), task -> {
                onDownloadUpdated(task);
            });
        }

        @Override
        protected void bindData(int section, int row) {
            NewGameSubscribeData data = datas.get(row);
            // Clears the task left over from the previous row, so that a recycled cell cannot
            // control another game's download.
            mTask = null;
            String icon = StoreUtils.fmtUrl(data.gameInfo.icon);
            Glide.with(getContext()).load(icon).into(cellBinding.gameIconImageView);
            cellBinding.gameNameTextView.setText(data.gameInfo.name);
            cellBinding.gameInfoTextView.setText(data.gameInfo.type);
            // 预约人数
            float bookingNumber = Float.parseFloat(data.launchNotice.bookingNumber);
            String bookingInfo = data.launchNotice.bookingNumber + "人预约";
            if (bookingNumber > 10000) {
                String wanUnit = (bookingNumber / 10000) + "";
                BigDecimal bd = new BigDecimal(wanUnit);

                bookingInfo = bd.stripTrailingZeros().toPlainString() + "万人预约";
            }
            cellBinding.gameTimeTextView.setText(data.launchNotice.launchTime + "" + "  |  " + bookingInfo);
            // Unreleased games show either the reserve or the cancel button, depending on the
            // reservation flag. Released games show the download button with a 0–100 range
            // instead.
            if (data.gameInfo.status_type.equals("1")) {
                boolean reservation = data.launchNotice.getReservation();
                cellBinding.buttonSubscribe.setVisibility(reservation ? View.INVISIBLE : View.VISIBLE);
                cellBinding.buttonCancelSubscribe.setVisibility(reservation ? View.VISIBLE : View.INVISIBLE);
                cellBinding.gameDownload.setVisibility(View.INVISIBLE);
            } else {
                cellBinding.buttonSubscribe.setVisibility(View.INVISIBLE);
                cellBinding.buttonCancelSubscribe.setVisibility(View.INVISIBLE);
                cellBinding.gameDownload.setVisibility(View.VISIBLE);
                cellBinding.gameDownload.setMinProgress(0);
                cellBinding.gameDownload.setMaxProgress(100);
                // Replays every known task through onDownloadUpdated so that the button
                // immediately reflects any existing download for this game.
                updateTaskData();
            }
            // Subscribes this cell to reservation changes for the row's notice id, so that
            // reservations made elsewhere update the buttons.
            FLRedis.addListener(NewGameSubscribeData.class, data.launchNotice.noticeListId, this);
        }


        /**
         * Returns true only when the timestamp falls on the current calendar day, matching both
         * year and day-of-year in the default time zone. A null, empty or non-numeric value
         * returns false, so the related dialog is shown.
         */
        private boolean IsToday(String hideTimestamp) {
            //hideTimestamp 需要隐藏了的时间戳
            if (hideTimestamp != null && !hideTimestamp.isEmpty()) {
                try {
                    Calendar calendar1 = Calendar.getInstance();
                    calendar1.setTime(new Date((System.currentTimeMillis())));
                    Calendar calendar2 = Calendar.getInstance();
                    calendar2.setTime(new Date((Long.parseLong(hideTimestamp))));
                    if ((calendar2.get(Calendar.YEAR) == calendar1.get(Calendar.YEAR))) {
                        // 同一年
                        int day1 = calendar1.get(Calendar.DAY_OF_YEAR);
                        int day2 = calendar2.get(Calendar.DAY_OF_YEAR);
                        int diffDay = day2 - day1;
                        if (diffDay == 0) {
                            // 同一天
                            return true;
                        }
                    }
                } catch (NumberFormatException e) {
                    // not a number
                }
            }
            return false;
        }

        /**
         * Maps a task state to the button label. Error gives retry, paused gives resume, and
         * complete gives launch or install depending on whether the package is installed. Any
         * other state falls through to the pause label.
         */
        private Object taskEvent(Task task) {
            switch (task.getState()) {
                case State.error:
                    return StringUtils.getString(R.string.download_event_retry);
                case State.paused:
                    return StringUtils.getString(R.string.download_event_resume);
                case State.complete:
                    if (AppUtils.isAppInstalled(task.getPkg())) {
                        return StringUtils.getString(R.string.download_event_launch);
                    }
                    return StringUtils.getString(R.string.download_event_install);
            }
            return StringUtils.getString(R.string.download_event_pause);
        }

        private void updateTaskData() {
            for (Task t : Downloader.getTasks()) {
                onDownloadUpdated(t);
            }
        }

        /**
         * Acts on the button like a toggle. A completed task is installed or launched, paused,
         * waiting or errored tasks resume, and tasks still preparing are left alone. Any other
         * state is paused.
         */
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
            // Updates can arrive before a cell is bound or after the list shrinks, so indexes
            // outside datas are ignored.
            if (index < 0 || index >= datas.size()) {
                return;
            }
            NewGameSubscribeData data = datas.get(index);
            if (data.gameInfo.id.equals(task.getGameId())) {
                mTask = task;
                float progress = 0;
                // The percentage is saved * 100 / size, and it stays 0 while size is unknown. For
                // example, 25 of 100 bytes gives 25, shown as "25%" while downloading. Once the
                // task is no longer downloading, or reaches 100, the state label from taskEvent is
                // shown instead.
                if (task.getSize() > 0) {
                    progress = task.getSaved() * 100.0F / task.getSize();
                }
                cellBinding.gameDownload.setProgress((int) progress);
                if (progress < 100 && task.isDowning()) {
                    cellBinding.gameDownload.setText((int) progress + "%");
                } else {
                    cellBinding.gameDownload.setText((String) taskEvent(task));
                }
            }
        }

        /**
         * Normalises the icon URL before building the task from the Download, then hands the task
         * to Downloader.
         */
        private void onDownload(Download download) {
            download.icon = StoreUtils.fmtUrl(download.icon);
            Task task = Task.newTask(download);
            Downloader.download(task);
        }

        @Override
        public void redisValueChange(String key, String field, Boolean value) {
            NewGameSubscribeData data = datas.get(index);
            boolean reservation = data.launchNotice.getReservation();
            cellBinding.buttonSubscribe.setVisibility(reservation ? View.INVISIBLE : View.VISIBLE);
            cellBinding.buttonCancelSubscribe.setVisibility(reservation ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
