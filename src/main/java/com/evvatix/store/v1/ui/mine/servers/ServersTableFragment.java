/*
 * Shows a list of game server openings for the time range given at construction, in a paged table
 * filled from ServersLoader.getServersList. requestData keeps the shared datas list and page
 * counter: it replaces the list on page 1 and appends to it on later pages. Each ServerCell reads
 * its row from datas by index. A row whose status_type is "0" shows subscribe and cancel buttons
 * that call the server and then record the reservation in FLRedis, while other rows show a
 * download button driven by Downloader task updates.
 */
package com.evvatix.store.v1.ui.mine.servers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.store.R;
import com.evvatix.store.bean.Download;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.databinding.MainMimeV1ServersCellBinding;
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
import com.evvatix.store.v1.network.PageRespon;
import com.evvatix.store.v1.network.datas.ServersGameData;
import com.evvatix.store.v1.network.loader.ServersLoader;
import com.evvatix.store.v1.ui.mine.servers.views.MineServerSubscribeDialog;
import com.evvatix.store.v1.utils.ServerSubscribeTask;
import com.evvatix.store.v1.viewmodel.DownloadStart;
import com.bumptech.glide.Glide;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ServersTableFragment extends FLBindingFragment<TableFragmentBinding> {

    /**
     * Values meant for timeType; requestData passes timeType to the server list request unchanged.
     */
    public static final String Today = "today";
    public static final String Tomorrow = "tomorrow";
    public static final String Yesterday = "yesterday";

    /**
     * Held weakly; the click handlers call get() on it for login checks, the loading indicator and
     * cloud game routing.
     */
    WeakReference<StoreFragment> storeFragmentWeakReference;

    /**
     * Sent unchanged with every page request, so each instance lists a single time range.
     */
    String timeType;

    public ServersTableFragment(StoreFragment storeFragment, String timeType) {
        this.storeFragmentWeakReference = new WeakReference<>(storeFragment);
        this.timeType = timeType;
    }

    @Override
    protected TableFragmentBinding getBinding(LayoutInflater inflater, ViewGroup parent) {
        return TableFragmentBinding.inflate(inflater, parent, false);
    }

    /**
     * Last page number that loaded successfully; a footer load asks for page + 1, and a header
     * refresh starts again at 1.
     */
    int page = 1;
    /**
     * Rows backing the table, read by every cell through its index; page 1 replaces this list with
     * the server's list object, and later pages append to it.
     */
    List<ServersGameData> datas = new ArrayList<>();

    @Override
    protected void didLoad() {
        // Header pull reloads from page 1 and footer pull asks for the next page, both through
        // requestData.
        fragmentBinding.tableView.addHeaderRefresh(() -> requestData(true));
        fragmentBinding.tableView.addFooterRefresh(() -> requestData(false));
        // The text is the empty-state message; the row count comes straight from datas, so the
        // table must be reloaded after datas changes.
        fragmentBinding.tableView.setCreatCell("暂无区服", new FLTableView.CreatCell() {
            @Override
            public int itemCount(int section) {
                return datas.size();
            }

            @Override
            public FLTableView.FLCell getCell(ViewGroup parent) {
                return new ServerCell(MainMimeV1ServersCellBinding.inflate(LayoutInflater.from(getContext()), parent, false));
            }
        });
        // The first load runs as a refresh while datas is still empty, so the table shows its
        // loading state.
        requestData(true);
    }

    /**
     * One table row; the table sets index before bindData, and the click handlers read
     * datas.get(index) at click time, so they act on the row bound at that moment. mTask caches
     * the download task whose game id matches the row and is cleared on each bind.
     */
    private class ServerCell extends FLTableView.FLBindingCell<MainMimeV1ServersCellBinding> implements SubscribeListener {

        private Task mTask;
        /**
         * Starts a download for a game id and hands the resulting Download record to onDownload.
         */
        DownloadStart downloadStart = new DownloadStart(ServersTableFragment.this);

        public ServerCell(@NonNull MainMimeV1ServersCellBinding viewBinding) {
            super(viewBinding);
            viewBinding.getRoot().setOnClickListener(view -> {
                ServersGameData serversGameData = datas.get(index);
                UIRouter.toGameInfo(ServersTableFragment.this, view, serversGameData.id);
            });
            viewBinding.gameDownload.setOnClickListener(view -> {
                // When UIRouter.isLogged returns false, the click stops here.
                if (!UIRouter.isLogged(storeFragmentWeakReference.get(), view)) return;
                ServersGameData serversGameData = datas.get(index);
                // Only an exact "1" in isOnline opens the cloud game page, and cloudGameId must
                // be neither null nor empty; every other case goes to the local download flow.
                if ("1".equals(serversGameData.isOnline) && ObjectUtils.isNotEmpty(serversGameData.cloudGameId)) {
                    UIRouter.toCloudGamePage(storeFragmentWeakReference.get(), view, serversGameData);
                } else {
                    // The cache may still be empty if no task update has arrived since the last
                    // bind, so the task list is scanned for a matching game id; the first match
                    // wins.
                    if (mTask == null) {
                        for (Task task : Downloader.getTasks()) {
                            if (serversGameData.id.equals(task.getGameId())) {
                                mTask = task;
                                break;
                            }
                        }
                    }
                    // With no task, the button is reset and a new download starts, finishing in
                    // onDownload. With a task, a completed one is installed or launched, a paused,
                    // waiting or failed one resumes, and a running one pauses; a task still
                    // preparing is left alone.
                    if (mTask == null) {
                        viewBinding.gameDownload.reset();
                        downloadStart.setOnDownload(this::onDownload);
                        downloadStart.startDownload(serversGameData.id);
                    } else {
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

            // Subscribing needs login and notification permission first; subscribeGame holds the
            // request, which then runs either directly or after the confirmation dialog.
            viewBinding.buttonSubscribe.setOnClickListener(view -> {
                if (!UIRouter.isLogged(storeFragmentWeakReference.get(), view)) return;
                MineServerSubscribeDialog.SubscribeClickListener subscribeGame = new MineServerSubscribeDialog.SubscribeClickListener() {
                    @Override
                    public void onSubscribe(boolean isHideTodayOpen) {
                        // The loading indicator shown here is hidden again in both onNext and
                        // onError.
                        storeFragmentWeakReference.get().onShowLoading("加载中...", false, false);
                        ServersGameData serversGameData = datas.get(index);
                        ServersLoader.serverSubscribe(serversGameData.noticeListId).subscribe(new BlockingBaseObserver<ApiRespon>() {
                            @Override
                            public void onNext(@NonNull ApiRespon apiRespon) {
                                storeFragmentWeakReference.get().onHideLoading();
                                serversGameData.setReservation(true);
                                // The cell may have been rebound to another row while the request
                                // ran, so the buttons change only if the same index still holds
                                // the same object, compared by reference. The model flag is set
                                // either way, so a later bind shows the new state.
                                if (index < datas.size() && datas.get(index) == serversGameData) {
                                    viewBinding.buttonSubscribe.setVisibility(View.INVISIBLE);
                                    viewBinding.buttonCancelSubscribe.setVisibility(View.VISIBLE);
                                }
                                StoreUtils.centerShort("预约成功");
                                // After success, a local subscribe task is started for the row and
                                // FLRedis records the noticeListId as reserved, which reaches any
                                // cell listening on that key.
                                ServerSubscribeTask.startSubscribe(getContext(), serversGameData);
                                FLRedis.addValue(ServersGameData.class, serversGameData.noticeListId, true);
                            }

                            @Override
                            public void onError(@NonNull Throwable throwable) {
                                storeFragmentWeakReference.get().onHideLoading();
                                StoreUtils.centerShort(throwable.getMessage());
                            }
                        });
                    }
                };
                ServerSubscribeTask.requestNotificationPermission(getContext(), new ServerSubscribeTask.NotificationPermissionListener() {
                    @Override
                    public void onPermissionAllow() {
                        // Saved as a millisecond timestamp string when the user chose to hide the
                        // dialog for the rest of the day.
                        String hideSubscribeServerDialogTimestamp = FLUserDefault.userDefault.getString(getContext(), "jmy_subscribe_server_dialog_hide_timestamp");
                        // If that timestamp falls on today, the dialog is skipped and the
                        // subscribe runs at once. Otherwise the dialog is shown and, if its hide
                        // option was ticked, the current time is saved before subscribing.
                        if (IsToday(hideSubscribeServerDialogTimestamp)) {
                            subscribeGame.onSubscribe(false);
                        } else {
                            MineServerSubscribeDialog.showDialog(getContext(), new MineServerSubscribeDialog.SubscribeClickListener() {
                                @Override
                                public void onSubscribe(boolean isHideTodayOpen) {
                                    if (isHideTodayOpen) {
                                        FLUserDefault.userDefault.put(getContext(), "jmy_subscribe_server_dialog_hide_timestamp", System.currentTimeMillis() + "");
                                    }
                                    subscribeGame.onSubscribe(false);
                                }
                            });
                        }
                    }
                });
            });

            // Mirrors subscribe without the permission check or dialog. On success the flag goes
            // false, the buttons swap back if the cell still shows this row, and FLRedis and the
            // local task are updated.
            viewBinding.buttonCancelSubscribe.setOnClickListener(view -> {
                if (!UIRouter.isLogged(storeFragmentWeakReference.get(), view)) return;
                storeFragmentWeakReference.get().onShowLoading("加载中...", false, false);
                ServersGameData serversGameData = datas.get(index);
                ServersLoader.cancelServerSubscribe(serversGameData.noticeListId).subscribe(new BlockingBaseObserver<ApiRespon>() {
                    @Override
                    public void onNext(@NonNull ApiRespon apiRespon) {
                        storeFragmentWeakReference.get().onHideLoading();
                        serversGameData.setReservation(false);
                        if (index < datas.size() && datas.get(index) == serversGameData) {
                            viewBinding.buttonSubscribe.setVisibility(View.VISIBLE);
                            viewBinding.buttonCancelSubscribe.setVisibility(View.INVISIBLE);
                        }
                        StoreUtils.centerShort("取消预约成功");
                        FLRedis.addValue(ServersGameData.class, serversGameData.noticeListId, false);
                        ServerSubscribeTask.cancelSubscribe(getContext(), serversGameData);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        storeFragmentWeakReference.get().onHideLoading();
                        StoreUtils.centerShort(throwable.getMessage());
                    }
                });
            });

            // Registered once per cell for the view lifecycle; every task update goes to
            // onDownloadUpdated, which ignores tasks for other games.
            Downloader.addListener(getViewLifecycleOwner(), this::onDownloadUpdated);
        }

        @Override
        protected void bindData(int section, int index) {
            // Cleared so a recycled cell does not keep the previous row's task; updateTaskData or
            // the download click finds the new one.
            mTask = null;
            ServersGameData serversGameData = datas.get(index);
            String iconUrl = StoreUtils.fmtUrl(serversGameData.icon);
            Glide.with(getContext()).load(iconUrl).into(cellBinding.gameIconImageView);
            cellBinding.gameNameTextView.setText(serversGameData.name);
            StoreGame.Tag[] tags = serversGameData.tags;
            // Tag names are joined with " | ", so tags A and B give "A | B" and an empty array
            // gives an empty string.
            String tagNames = "";
            for (StoreGame.Tag tag : tags) {
                if (!tagNames.isEmpty()) {
                    tagNames = tagNames + " | ";
                }
                tagNames = tagNames + tag.name;
            }
            cellBinding.gameTypeTextView.setText(tagNames);
            cellBinding.serverNameTextView.setText(serversGameData.noticeServerName);
            cellBinding.launchTimeTextView.setText(serversGameData.noticeOpenTime);

            // Rows with status_type "0" can only be reserved: the button matching the current
            // reservation state shows and the download button hides. Other rows show the download
            // button with a 0 to 100 range and replay all known tasks to pick up the current one.
            if ("0".equals(serversGameData.status_type)) {
                cellBinding.buttonSubscribe.setVisibility(serversGameData.getReservation() ? View.INVISIBLE : View.VISIBLE);
                cellBinding.buttonCancelSubscribe.setVisibility(serversGameData.getReservation() ? View.VISIBLE : View.INVISIBLE);
                cellBinding.gameDownload.setVisibility(View.INVISIBLE);
            } else {
                cellBinding.buttonSubscribe.setVisibility(View.INVISIBLE);
                cellBinding.buttonCancelSubscribe.setVisibility(View.INVISIBLE);
                cellBinding.gameDownload.setVisibility(View.VISIBLE);
                cellBinding.gameDownload.setMinProgress(0);
                cellBinding.gameDownload.setMaxProgress(100);
                updateTaskData();
            }

            // Listens for reservation changes on this row's noticeListId; redisValueChange then
            // redraws the buttons.
            FLRedis.addListener(ServersGameData.class, serversGameData.noticeListId, ServerCell.this);
        }

        /**
         * True only when the string parses as epoch milliseconds falling on the same calendar year
         * and day of year as now, in the default time zone; null, empty or non-numeric input gives
         * false. For example, a timestamp from earlier today gives diffDay 0 and true, while one
         * from yesterday gives -1 and false.
         */
        private boolean IsToday(String str) {
            if (str == null) {
                return false;
            }
            if (str.isEmpty()) {
                return false;
            }
            try {
                Calendar pre = Calendar.getInstance();
                Date predate = new Date(System.currentTimeMillis());
                pre.setTime(predate);
                Calendar cal = Calendar.getInstance();
                Date date = new Date(Long.parseLong(str));
                cal.setTime(date);

                if (cal.get(Calendar.YEAR) == (pre.get(Calendar.YEAR))) {
                    int diffDay = cal.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR);
                    return diffDay == 0;
                } else {
                    return false;
                }
            } catch (NumberFormatException e) {
                return false;
            }
        }

        /**
         * Picks the button label when no percentage is shown: launch or install for a completed
         * task depending on whether its package is installed, resume when paused, retry on error,
         * and pause for every other state.
         */
        private Object taskEvent(Task task) {
            Object event;
            switch (task.getState()) {
                case State.complete:
                    if (AppUtils.isAppInstalled(task.getPkg())) {
                        event = StringUtils.getString(R.string.download_event_launch);
                    } else {
                        event = StringUtils.getString(R.string.download_event_install);
                    }
                    break;
                case State.paused:
                    event = StringUtils.getString(R.string.download_event_resume);
                    break;
                case State.error:
                    event = StringUtils.getString(R.string.download_event_retry);
                    break;
                default:
                    event = StringUtils.getString(R.string.download_event_pause);
            }
            return event;
        }

        /**
         * Feeds every known task through onDownloadUpdated, so the matching task sets mTask and
         * the button text.
         */
        private void updateTaskData() {
            for (Task task : Downloader.getTasks()) {
                onDownloadUpdated(task);
            }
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
            // Updates can arrive after a refresh has shortened datas, so an index past the end is
            // ignored.
            if (index >= datas.size()) return;
            ServersGameData serversGameData = datas.get(index);
            if (serversGameData.id.equals(task.getGameId())) {
                mTask = task;
                float progress;
                // Percent is saved bytes over size, so 30 of 120 gives 25. A size of 0 or less
                // gives 0, which avoids dividing by zero.
                if (task.getSize() > 0) {
                    progress = task.getSaved() * 100f / task.getSize();
                } else {
                    progress = 0;
                }
                cellBinding.gameDownload.setProgress(((int) progress));
                // While downloading below 100, the text shows the whole percent; otherwise it
                // shows the action label from taskEvent.
                if (progress < 100 && task.isDowning()) {
                    cellBinding.gameDownload.setText(((int) progress) + "%");
                } else {
                    cellBinding.gameDownload.setText((String) taskEvent(task));
                }
            }
        }

        /**
         * The icon URL is formatted before the Download is wrapped in a new Task and handed to
         * Downloader.
         */
        private void onDownload(Download download) {
            download.icon = StoreUtils.fmtUrl(download.icon);
            Downloader.download(Task.newTask(download));
        }

        @Override
        public void redisValueChange(String key, String oldValue, Boolean newValue) {
            ServersGameData serversGameData = datas.get(index);
            cellBinding.buttonSubscribe.setVisibility(serversGameData.getReservation() ? View.INVISIBLE : View.VISIBLE);
            cellBinding.buttonCancelSubscribe.setVisibility(serversGameData.getReservation() ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void requestData(boolean isRefresh) {
        // A refresh asks for page 1, and a footer load asks for the page after the last one
        // loaded. The loading state shows only while the table has no rows.
        int currentPage = isRefresh ? 1 : page + 1;
        if (datas.isEmpty()) {
            fragmentBinding.tableView.startLoading();
        }
        ServersLoader.getServersList(currentPage, timeType).subscribe(new BlockingBaseObserver<PageRespon<ServersGameData>>() {
            @Override
            public void onNext(@NonNull PageRespon<ServersGameData> pageRespon) {
                // A null list leaves datas as it was, but the page number is still recorded below.
                if (pageRespon.data.list != null) {
                    if (currentPage == 1) {
                        datas = pageRespon.data.list;
                    } else {
                        datas.addAll(pageRespon.data.list);
                    }
                }
                page = currentPage;
                // reloadData gets true only when the page returned at least 10 rows; a shorter or
                // null list gives false.
                fragmentBinding.tableView.reloadData(pageRespon.data.list != null && pageRespon.data.list.size() >= 10);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                // With no rows shown, the error replaces the table with a retry that repeats the
                // same request. With rows already shown, they stay, and the message goes through
                // StoreUtils.centerShort.
                if (datas.isEmpty()) {
                    fragmentBinding.tableView.reloadData(throwable.getMessage(), new FLTableView.Retry() {
                        @Override
                        public void retryRequest() {
                            requestData(isRefresh);
                        }
                    });
                } else {
                    fragmentBinding.tableView.reloadData();
                    StoreUtils.centerShort(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Cells implement this to receive FLRedis changes keyed by String with Boolean values.
     */
    public interface SubscribeListener extends FLRedis.FLRedisListener<String, Boolean> {
    }
}
