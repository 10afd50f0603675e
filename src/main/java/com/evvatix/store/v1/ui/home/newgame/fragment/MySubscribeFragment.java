/*
 * Shows a paged table of new-game subscriptions from NewGameLoader and lets each row be opened,
 * subscribed, unsubscribed, played in the cloud or downloaded. requestData fills the shared datas
 * list. A reload on resume or pull-down replaces the list, and the footer appends the next page.
 * itemCount, bindData and every click handler read that list by the cell's index. Each
 * MySubscribeCell caches the download Task for its row, keeps its progress label current through
 * Downloader updates, and picks resume, pause or install/launch from the task state. Subscription
 * changes are published through FLRedis, whose redisValueChange callback keeps the subscribe and
 * cancel buttons of a bound cell in step.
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
import com.evvatix.store.databinding.MainHomeNewGameMySubscribeCellBinding;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MySubscribeFragment extends FLBindingFragment<TableFragmentBinding> {

    /**
     * Last page number that loaded successfully; a footer load asks for page + 1, and only a
     * successful response moves it, so a failed request leaves it unchanged.
     */
    int page = 1;
    /**
     * Rows behind the table. A page-1 response replaces the list object and later pages are
     * appended; cells look rows up by position, so removing one shifts every later row up by one.
     */
    List<NewGameSubscribeData> datas = new ArrayList<>();
    /**
     * Host fragment held weakly; handlers call get() on it for login checks, the loading overlay,
     * dialogs and navigation.
     */
    WeakReference<StoreFragment> storeFragmentWeakReference;

    public MySubscribeFragment (WeakReference<StoreFragment> storeFragmentWeakReference) {
        this.storeFragmentWeakReference = storeFragmentWeakReference;
    }

    @Override
    protected TableFragmentBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return TableFragmentBinding.inflate(inflater, container,false);
    }

    @Override
    protected void didLoad() {

        // The row count follows datas.size(), so every change to datas has to be followed by a
        // reloadData call before the table shows it.
        fragmentBinding.tableView.setCreatCell("暂无预约",new FLTableView.CreatCell(){

            @Override
            public int itemCount(int section) {
                return datas.size();
            }

            @Override
            public FLTableView.FLCell getCell(ViewGroup parent) {
                return new MySubscribeCell(MainHomeNewGameMySubscribeCellBinding.inflate(LayoutInflater.from(getContext()), parent, false));
            }
        });

        // Pull-down reloads from page 1, while the footer below fetches the page after the last
        // loaded one.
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

        // Reloads page 1 on every resume, so subscription changes made on other screens show up
        // when the user comes back.
        requestData(true);
    }

    private void requestData (boolean reload) {
        // Example: after page 2 has loaded, a footer load requests 3, while a reload always
        // requests 1.
        int currentPage = page + 1;
        if (reload) {
            currentPage = 1;
        }

        // The full loading state only appears when nothing is shown yet; otherwise the refresh
        // indicator already covers the request.
        if (datas.isEmpty()) {
            fragmentBinding.tableView.startLoading();
        }


        // Effectively-final copy so the anonymous observer can compare it and store it into page.
        int finalCurrentPage = currentPage;
        NewGameLoader.getNewGameMySubscribeList(currentPage).subscribe(new BlockingBaseObserver<PageRespon<NewGameSubscribeData>>() {
            @Override
            public void onNext(PageRespon<NewGameSubscribeData> newGameSubscribeDataApiRespon) {
                List<NewGameSubscribeData> list = newGameSubscribeDataApiRespon.data.list;
                if (list == null) {
                    list = new ArrayList<>();
                }

                // Page 1 swaps in the new list rather than clearing the old one; cells read the
                // datas field on each access, so they see the replacement.
                if (finalCurrentPage == 1) {
                    datas = list;
                }else {
                    datas.addAll(list);
                }
                page = finalCurrentPage;

                // More pages are assumed only when the raw response held at least 10 items; for
                // example a page of 7 ends footer loading, and a null list counts as none.
                fragmentBinding.tableView.reloadData(newGameSubscribeDataApiRespon.data.list != null && newGameSubscribeDataApiRespon.data.list.size() >= 10);

            }

            @Override
            public void onError(Throwable e) {
                // With nothing on screen the error replaces the table and offers a retry that
                // repeats the same reload mode; with rows already shown they stay and the message
                // is only toasted.
                if (datas.isEmpty()) {
                    fragmentBinding.tableView.reloadData(e.getMessage(), new FLTableView.Retry() {
                        @Override
                        public void retryRequest() {
                            requestData(reload);
                        }
                    });
                }else  {
                    fragmentBinding.tableView.reloadData();
                    StoreUtils.centerShort(e.getMessage());
                }
            }
        });
    }

    /**
     * Reusable row view; index is the row it is bound to. As a SubscribeListener it receives
     * FLRedis changes for the notice it registered in bindData.
     */
    private class MySubscribeCell extends FLTableView.FLBindingCell<MainHomeNewGameMySubscribeCellBinding> implements NewGameSubscribeData.SubscribeListener {

        /**
         * Download task for the bound game. bindData clears it, and it is filled lazily on a
         * download click or by a matching Downloader update.
         */
        private Task mTask;
        /**
         * Download starter tied to the fragment; its callback is set just before each start.
         */
        DownloadStart downloadStart = new DownloadStart(MySubscribeFragment.this);
        public MySubscribeCell (MainHomeNewGameMySubscribeCellBinding binding) {
            super(binding);

            // Rows with status_type "1" open the new-game page with the whole row; any other
            // status opens the regular game page by id.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewGameSubscribeData data1 = datas.get(index);
                    if (!data1.gameInfo.status_type.equals("1")) {
                        UIRouter.toGameInfo(MySubscribeFragment.this, v,data1.gameInfo.id);
                    } else {
                        UIRouter.toNewGameInfo(MySubscribeFragment.this, v, data1);
                    }
                }
            });

            binding.gameDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The handler stops here whenever isLogged reports false.
                    boolean logged = UIRouter.isLogged(storeFragmentWeakReference.get(), v);
                    if (!logged) {
                        return;
                    }

                    NewGameSubscribeData data = datas.get(index);
                    // A null or empty cloudGameId blocks this branch.
                    if ("1".equals(data.gameInfo.isOnline) && ObjectUtils.isNotEmpty(data.gameInfo.cloudGameId)) {//云游戏入口
                        UIRouter.toCloudGamePage(storeFragmentWeakReference.get(), v, data.gameInfo);
                        return;
                    }

                    // Lazy lookup: takes the first queued task whose game id matches this row and
                    // keeps it for later clicks.
                    if (mTask == null) {
                        Task task = null;
                        Iterator<Task> iterator = Downloader.getTasks().iterator();
                        while (iterator.hasNext()) {
                            Task next = iterator.next();
                            if (data.gameInfo.id.equals(next.getGameId())) {
                                task = next;
                                break;
                            }
                        }
                        mTask = task;
                    }
                    // No existing task, so the button is reset, a new download is started
                    // (DownloadStart passes its Download to onDownload), and a notify_download
                    // event carrying game_id is logged. A JSONException is rethrown unchecked.
                    if (mTask == null) {
                        binding.gameDownload.reset();
                        downloadStart.setOnDownload(download -> onDownload(download));
                        downloadStart.startDownload(data.gameInfo.id);

                        JSONObject attributes = new JSONObject();
                        try {
                            attributes.put("game_id", data.gameInfo.id);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                        AppLog.onEventV3("notify_download", attributes);
                    } else if(mTask.isCompleted()) {
                        StoreUtils.onInstallOrLaunchTask(mTask);
                    }else {
                        if (mTask.isPaused() || mTask.isWaiting() || mTask.isError()) {
                            Downloader.resume(mTask);
                        } else if(!mTask.isPrepare()) {
                            Downloader.pause(mTask);
                        }
                    }
                }
            });



            binding.buttonSubscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    boolean logged = UIRouter.isLogged(storeFragmentWeakReference.get(), v);
                    if (!logged) {
                        return;
                    }

                    // Performs the actual subscribe request. It is called directly or after the
                    // confirmation dialog, and it does not read its isReminder argument.
                    HomeNewGameSubscribeDialog.SubscribeClickListener subscribeGame = new HomeNewGameSubscribeDialog.SubscribeClickListener() {
                        @Override
                        public void onSubscribe(boolean isReminder) {
                            storeFragmentWeakReference.get().onShowLoading("加载中...", false, false);
                            NewGameSubscribeData data = datas.get(index);
                            NewGameLoader.newGameSubscribe(data.launchNotice.noticeListId).subscribe(new BlockingBaseObserver<ObjectRespon<SubscribeRecommendData>>() {
                                @Override
                                public void onNext(ObjectRespon<SubscribeRecommendData> subscribeRecommendDataObjectRespon) {

                                    storeFragmentWeakReference.get().onHideLoading();
                                    // On success the row is marked reserved locally and the
                                    // buttons swap right away, without waiting for the FLRedis
                                    // echo.
                                    data.launchNotice.setReservation(true);
                                    binding.buttonSubscribe.setVisibility(View.INVISIBLE);
                                    binding.buttonCancelSubscribe.setVisibility(View.VISIBLE);

                                    // When noticeTime is "0" only a toast is shown. Otherwise the
                                    // notice is scheduled, true is published to FLRedis for the
                                    // noticeListId, and the success dialog with recommended games
                                    // opens unless it was muted earlier today.
                                    if (!"0".equals(data.launchNotice.noticeTime)) {
                                        NewGameSubscribeTask.startSubscribe(getContext(), data);
                                        FLRedis.addValue(NewGameSubscribeData.class, data.launchNotice.noticeListId, true);

                                        String lastTimeStamp = FLUserDefault.userDefault.getString(getContext(), "jmy_subscribe_success_dialog_hide_timestamp");
                                        if (!IsToday(lastTimeStamp)) {
                                            HomeNewGameSubscribeSuccessDialog.showDialog(storeFragmentWeakReference.get(), subscribeRecommendDataObjectRespon.getData().recommendGameList, new HomeNewGameSubscribeSuccessDialog.SubscribeClickListener() {
                                                @Override
                                                public void onSubscribe(boolean isReminder) {
                                                    if (isReminder) {
                                                        // Storing the current millis mutes the success
                                                        // dialog until the calendar day changes, as judged
                                                        // by IsToday.
                                                        FLUserDefault.userDefault.put(getContext(), "jmy_subscribe_success_dialog_hide_timestamp", ""+System.currentTimeMillis());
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

                    // The subscription only proceeds from onPermissionAllow, so nothing is
                    // requested unless the notification permission callback allows it.
                    NewGameSubscribeTask.requestNotificationPermission(getContext(), new NewGameSubscribeTask.NotificationPermissionListener() {
                        @Override
                        public void onPermissionAllow() {
                            // The confirmation dialog is skipped if it was muted today. Choosing
                            // the reminder option mutes it for the day, and the subscription runs
                            // after the dialog either way.
                            String lastTimeStamp = FLUserDefault.userDefault.getString(getContext(), "jmy_subscribe_game_dialog_hide_timestamp");
                            if (!IsToday(lastTimeStamp)) {
                                HomeNewGameSubscribeDialog.showDialog(getContext(), new HomeNewGameSubscribeDialog.SubscribeClickListener() {
                                    @Override
                                    public void onSubscribe(boolean isReminder) {
                                        if (isReminder) {
                                            FLUserDefault.userDefault.put(getContext(), "jmy_subscribe_game_dialog_hide_timestamp", ""+System.currentTimeMillis());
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
            binding.buttonCancelSubscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean logged = UIRouter.isLogged(storeFragmentWeakReference.get(), v);
                    if (!logged) {
                        return;
                    }

                    // Cancelling mirrors subscribing. On success the flag is cleared, the buttons
                    // swap, false is published to FLRedis, the scheduled notice is cancelled, and
                    // the row is removed so the reload drops it from the table.
                    storeFragmentWeakReference.get().onShowLoading( "加载中...", false, false);
                    NewGameSubscribeData data = datas.get(index);
                    NewGameLoader.cancelNewGameSubscribe(data.launchNotice.noticeListId).subscribe(new BlockingBaseObserver<ApiRespon>() {
                        @Override
                        public void onNext(ApiRespon apiRespon) {
                            storeFragmentWeakReference.get().onHideLoading();
                            data.launchNotice.setReservation(false);
                            binding.buttonSubscribe.setVisibility(View.VISIBLE);
                            binding.buttonCancelSubscribe.setVisibility(View.INVISIBLE);

                            StoreUtils.centerShort("取消预约成功");
                            FLRedis.addValue(NewGameSubscribeData.class, data.launchNotice.noticeListId, false);
                            NewGameSubscribeTask.cancelSubscribe(getContext(), data);
                            // List.remove(Object) drops the first element equal to data; the rows
                            // after it shift up and rebind on the reload below.
                            datas.remove(data);
                            fragmentBinding.tableView.reloadData();
                        }

                        @Override
                        public void onError(Throwable e) {
                            storeFragmentWeakReference.get().onHideLoading();
                            StoreUtils.centerShort(e.getMessage());
                        }
                    });
                }
            });

            // One Downloader listener per cell, registered with the view lifecycle owner. Each
            // update is filtered in onDownloadUpdated against whichever row the cell currently
            // shows.
            Downloader.addListener(getViewLifecycleOwner(), this::onDownloadUpdated);
        }

        @Override
        protected void bindData(int section, int row) {
            NewGameSubscribeData data = datas.get(row);
            // The cell may now show a different game, so the cached task is dropped and looked up
            // again.
            mTask = null;
            String picUrl = StoreUtils.fmtUrl(data.gameInfo.icon);
            Glide.with(getContext())
                    .load(picUrl)
                    .into(cellBinding.gameIconImageView);

            cellBinding.gameNameTextView.setText(data.gameInfo.name);
            cellBinding.launchTimeTextView.setText(data.launchNotice.launchTime);

            // Status "1" shows subscribe or cancel according to the reservation flag and hides
            // download. Other statuses show a download button reset to a 0–100 range and fill in
            // progress from the current tasks.
            if (data.gameInfo.status_type.equals("1")) {
                cellBinding.buttonSubscribe.setVisibility(data.launchNotice.getReservation() ? View.INVISIBLE : View.VISIBLE);
                cellBinding.buttonCancelSubscribe.setVisibility(data.launchNotice.getReservation() ? View.VISIBLE : View.INVISIBLE);
                cellBinding.gameDownload.setVisibility(View.INVISIBLE);
            } else {
                cellBinding.gameDownload.setVisibility(View.VISIBLE);
                cellBinding.gameDownload.reset();
                cellBinding.gameDownload.setMinProgress(0);
                cellBinding.gameDownload.setMaxProgress(100);
                updateTaskData();
            }

            // Subscribes this cell to FLRedis changes keyed by the notice id, so a change made
            // elsewhere reaches redisValueChange.
            FLRedis.addListener(NewGameSubscribeData.class, data.launchNotice.noticeListId, this);
        }

        /**
         * True when the stored millis fall on the same year and day-of-year as now in the default
         * time zone. Null, empty or non-numeric input returns false, so the dialog shows. Example:
         * a timestamp from 23:00 yesterday gives false.
         */
        private boolean IsToday(String timestamp) {
            if (timestamp != null && !timestamp.isEmpty()) {
                try {
                    Calendar today = Calendar.getInstance();
                    today.setTime(new Date(System.currentTimeMillis()));
                    Calendar compareDay = Calendar.getInstance();
                    compareDay.setTime(new Date(Long.parseLong(timestamp)));

                    return compareDay.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&  compareDay.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) == 0;
                }catch(NumberFormatException ignore) {
                }
            }
            return false;
        }

        /**
         * Maps the task state to the button label. Complete becomes launch if the package is
         * installed and install otherwise, paused becomes resume, error becomes retry, and any
         * other state shows pause.
         */
        private Object taskEvent(Task task) {
            Object tag = null;
            switch (task.getState()) {
                case State.complete:
                    if (AppUtils.isAppInstalled(task.getPkg())) {
                        tag = StringUtils.getString(R.string.download_event_launch);
                    } else {
                        tag = StringUtils.getString(R.string.download_event_install);
                    }
                    break;
                case State.paused:
                    tag = StringUtils.getString(R.string.download_event_resume);
                    break;
                case State.error:
                    tag = StringUtils.getString(R.string.download_event_retry);
                    break;
                default:
                    tag = StringUtils.getString(R.string.download_event_pause);
                    break;
            }
            return tag;
        }

        /**
         * Runs every queued task through onDownloadUpdated; only a task for the bound game changes
         * the cell.
         */
        private void updateTaskData() {
            Iterator<Task> iterator = Downloader.getTasks().iterator();
            while (iterator.hasNext()) {
                onDownloadUpdated(iterator.next());
            }
        }

        /**
         * Same decision table as the download click, applied to the given task.
         */
        private void onDownloadEvent(Task task) {
            if (task.isCompleted()) {
                StoreUtils.onInstallOrLaunchTask(task);
            } else {
                if (task.isPaused() || task.isWaiting() || task.isError()) {
                    Downloader.resume(task);
                } else if (!task.isPrepare()) {
                    Downloader.pause(task);
                }
            }
        }

        private void onDownloadUpdated(Task task) {
            // the cell may outlive its row once the list shrinks
            if (index >= datas.size()) {
                return;
            }
            NewGameSubscribeData data = datas.get(index);
            // Only the task for this row's game updates the cached task and the progress.
            if (data.gameInfo.id.equals(task.getGameId())) {
                this.mTask = task;

                float networkRate = 0f;
                // Percent saved, guarded for unknown size. Example: 25 MB saved of 100 MB gives
                // 25, shown as "25%" while downloading; at 100% or when not downloading, the
                // taskEvent label is shown instead.
                if (task.getSize() > 0) {
                    networkRate = task.getSaved() * 100f / task.getSize();
                }
                cellBinding.gameDownload.setProgress((int) networkRate);
                if (networkRate < 100f && task.isDowning()) {
                    cellBinding.gameDownload.setText((int)(networkRate) + "%");
                } else {
                    cellBinding.gameDownload.setText((String) taskEvent(task));
                }
            }
        }

        private void onDownload (Download download) {
            // Normalizes the icon URL before the Download is wrapped in a new task and queued.
            download.icon = StoreUtils.fmtUrl(download.icon);
            Downloader.download(Task.newTask(download));
        }

        @Override
        public void redisValueChange(String hashValue, String key, Boolean value) {

            // The bounds check covers a cell whose row was removed; the value is written onto the
            // currently bound row before the buttons are refreshed.
            if (index < datas.size()) {
                NewGameSubscribeData data = datas.get(index);
                data.launchNotice.isReservation = value;

                // Visibility comes from the row's reservation flag, updated from the value passed in.
                cellBinding.buttonSubscribe.setVisibility(data.launchNotice.getReservation() ? View.INVISIBLE : View.VISIBLE);
                cellBinding.buttonCancelSubscribe.setVisibility(data.launchNotice.getReservation() ? View.VISIBLE : View.INVISIBLE);
            }
        }
    }
}
