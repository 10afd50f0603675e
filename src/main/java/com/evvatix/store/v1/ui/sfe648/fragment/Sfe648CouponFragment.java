/*
 * Shows the user's coupons as a paged list and lets coupons tied to a game start, resume, pause or
 * install that game's download. didLoad wires pull-to-refresh and load-more to requestData.
 * requestData either replaces or extends the shared `datas` list and then reloads the table. Each
 * CouponCell reads its row from `datas` and listens to Downloader updates for the fragment's view
 * lifecycle. A cell matches tasks to its row by game id and caches the matched Task in mTask,
 * which drives what a tap on the download button does.
 */
package com.evvatix.store.v1.ui.sfe648.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.evvatix.store.v1.network.PageRespon;
import com.evvatix.store.v1.network.datas.Sfe648CouponData;
import com.evvatix.store.v1.network.loader.Sfe648Loader;
import com.evvatix.store.v1.viewmodel.DownloadStart;
import com.bumptech.glide.Glide;
import com.bytedance.applog.AppLog;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Sfe648CouponFragment extends FLBindingFragment<TableFragmentBinding> {

    /**
     * Used only for the login check on tap; with the no-argument constructor the reference is
     * empty, so get() hands null to UIRouter.isLogged.
     */
    WeakReference<StoreFragment> storeFragmentWeakReference;

    public Sfe648CouponFragment() {
        this.storeFragmentWeakReference = new WeakReference<>(null);
    }

    public Sfe648CouponFragment(StoreFragment storeFragment) {
        this.storeFragmentWeakReference = new WeakReference<>(storeFragment);
    }

    @Override
    protected TableFragmentBinding getBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return TableFragmentBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * Number of the last page loaded successfully; load-more asks for the page after it.
     */
    int page = 1;
    /**
     * Backing list for every cell; a first-page response replaces it by reference, later pages are
     * appended to it.
     */
    List<Sfe648CouponData> datas = new ArrayList<>();

    @Override
    protected void didLoad() {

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

        fragmentBinding.tableView.setCreatSection(new FLTableView.CreatSection() {
            @Override
            public FLTableView.FLTableViewBaseSection getHeader(ViewGroup viewGroup) {
                return FLTableView.FLTableViewBaseSection.placeholderView(viewGroup, SizeUtils.dp2px(10));
            }

            @Override
            public FLTableView.FLTableViewBaseSection getFooter(ViewGroup viewGroup) {
                return FLTableView.FLTableViewBaseSection.placeholderView(viewGroup, SizeUtils.dp2px(10));
            }

            @Override
            public int sectionCount() {
                // A single section, so itemCount ignores its section argument and always returns
                // the size of `datas`.
                return 1;
            }
        });
        fragmentBinding.tableView.setCreatCell(new FLTableView.CreatCell() {
            @Override
            public int itemCount(int i) {
                return datas.size();
            }

            @Override
            public FLTableView.FLCell getCell(ViewGroup viewGroup) {
                // Every created cell registers its own Downloader listener in its constructor.
                return new CouponCell(CellV1CouponBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false));
            }
        });
        requestData(true);

    }

    private void requestData(boolean inited) {
        // For example, with page 3 a load-more requests page 4, while a refresh always requests
        // page 1.
        int currentPage = page + 1;
        if (inited) {
            currentPage = 1;
        }
        // The full-table loading state appears only when no rows are shown; otherwise the existing
        // rows stay visible during the request.
        if (datas.isEmpty()) {
            fragmentBinding.tableView.startLoading();
        }
        // An effectively final copy lets the anonymous observer capture the page number.
        int finalCurrentPage = currentPage;
        Sfe648Loader.getMyCoupon648(finalCurrentPage).subscribe(new BlockingBaseObserver<PageRespon<Sfe648CouponData>>() {

            @Override
            public void onNext(PageRespon<Sfe648CouponData> base) {
                List<Sfe648CouponData> bodyList = base.data.list;
                // A null list is treated as empty, so a first-page reply clears the table and a
                // later page adds nothing.
                if (bodyList==null){
                    bodyList=new ArrayList<>();
                }
                if (finalCurrentPage ==1){
                    datas = bodyList;
                }else {
                    datas.addAll(bodyList);
                }
                // The page only advances on success, so a failed load-more requests the same page
                // number next time.
                page = finalCurrentPage;
                // More pages are offered only when the raw list has at least 10 entries; for
                // example, 7 entries means the footer stops loading more.
                fragmentBinding.tableView.reloadData(base.data.list != null && base.data.list.size() >= 10);
            }

            @Override
            public void onError(Throwable e) {
                // With nothing on screen the error replaces the table and offers a retry in the
                // same mode; otherwise the rows stay and the message is shown as a toast.
                if (datas.isEmpty()) {
                    fragmentBinding.tableView.reloadData(e.getMessage(), new FLTableView.Retry() {
                        @Override
                        public void retryRequest() {
                            requestData(inited);
                        }
                    });
                } else {
                    fragmentBinding.tableView.reloadData();
                    StoreUtils.centerShort(e.getMessage());
                }
            }
        });

    }

    private class CouponCell extends FLTableView.FLBindingCell<CellV1CouponBinding> {

        /**
         * Each cell gets its own starter, bound to this page, which is there even when the page
         * was recreated without its host.
         */
        DownloadStart downloadStart = new DownloadStart(Sfe648CouponFragment.this);

        public CouponCell(CellV1CouponBinding cellBinding) {
            super(cellBinding);

            cellBinding.gameDownload.setOnClickListener(view -> {

                if (!UIRouter.isLogged(storeFragmentWeakReference.get(), view)) {
                    return;
                }
                // The row is looked up at tap time from the cell's current index, not captured
                // when the listener was set.
                Sfe648CouponData gameinfo = datas.get(index);
                if (mTask == null) {
                    //如果监听器还没运行，则尝试查找任务是否已下载或已在下载队列中。
                    Task ktask = null;
                    for (Task task : Downloader.getTasks()) {
                        if (gameinfo.gameInfo.game_id.equals(task.getGameId())) {
                            ktask = task;
                            break;
                        }
                    }
                    mTask = ktask;
                }
                // With no known task, a new download is started through downloadStart, and its
                // callback queues the task. A notify_download event carrying the game id is then
                // logged.
                if (mTask == null) {
                    cellBinding.gameDownload.reset();
                    downloadStart.setOnDownload(download -> {
                        onDownload(download);
                    });
                    downloadStart.startDownload(gameinfo.gameInfo.game_id);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("game_id", gameinfo.gameInfo.game_id);
                    } catch (JSONException e) {
                        // A JSONException is rethrown unchecked, so it escapes the click handler.
                        throw new RuntimeException(e);
                    }
                    AppLog.onEventV3("notify_download", jsonObject);

                } else {
                    // The checks run in a fixed order: a completed task is installed or launched,
                    // and a paused, waiting or failed one is resumed. A preparing task is left
                    // alone, and any other state is paused.
                    if (mTask.isCompleted()) {
                        StoreUtils.onInstallOrLaunchTask(mTask);
                        return;
                    }

                    if (mTask.isPaused() || mTask.isWaiting() || mTask.isError()) {
                        Downloader.resume(mTask);
                        return;
                    }

                    if (mTask.isPrepare()) {
                        return;
                    }

                    Downloader.pause(mTask);
                }

            });

            // The listener is bound to the fragment's view lifecycle, not to the cell, so it keeps
            // firing while the view exists.
            Downloader.addListener(getViewLifecycleOwner(), task -> onDownloadUpdated(task));

        }

        @Override
        protected void bindData(int section, int row) {


            // Cleared so a recycled cell does not act on the previous row's task; updateTaskData
            // or the listener sets it again when a task matches.
            mTask = null;
            Sfe648CouponData item = datas.get(row);
            // A positive fake amount switches both the amount and the description to their fake
            // fields; for example, "5" shows moneyYuanFake, and "0" shows moneyYuan. parseDouble
            // throws if the field is null or not numeric.
            boolean extvip = Double.parseDouble(item.moneyYuanFake) > 0;

            String money = item.moneyYuan;
            if (extvip) {
                money = item.moneyYuanFake;
            }

            cellBinding.moneyTextView.setText(StoreUtils.subZeroAndDot(money));

            String des = item.des;
            if (extvip) {
                des = item.desFake;
            }
            cellBinding.desTextView.setText(des);

            if (item.gameInfo != null) {
                // The old bitmap is cleared before Glide loads, so a recycled cell does not
                // briefly show another game's icon.
                cellBinding.gameIconImageView.setImageBitmap(null);
                cellBinding.gameIconImageView.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(StoreUtils.fmtUrl(item.gameInfo.game_icon)).into(cellBinding.gameIconImageView);
                cellBinding.couponTitleView.setText("仅限" + item.gameInfo.game_name + "内使用");
            } else {
                cellBinding.couponTitleView.setText(item.name);
                cellBinding.gameIconImageView.setVisibility(View.GONE);

            }
            cellBinding.couponDateView.setText(item.validDes);
            // All overlays are hidden first, so the switch below only has to turn on the one that
            // applies.
            cellBinding.gameDownload.setVisibility(View.GONE);
            cellBinding.usedImageView.setVisibility(View.GONE);
            cellBinding.expaidImageView.setVisibility(View.GONE);

            // State 1 shows the download button, but only when the coupon has a game; state 3
            // shows the expired image, state 0 shows nothing, and every other value shows the used
            // image.
            switch (item.getState()) {
                case 0:
                    break;
                case 1:
                    if (item.gameInfo != null) {
                        cellBinding.gameDownload.setVisibility(View.VISIBLE);
                        updateTaskData();
                    }
                    break;
                case 3:
                    cellBinding.expaidImageView.setVisibility(View.VISIBLE);
                    break;
                default:
                    cellBinding.usedImageView.setVisibility(View.VISIBLE);
                    break;
            }

        }

        private Task mTask;

        /**
         * Returns the button label for a task that is not showing a percentage. A completed task
         * whose package is installed gets a fixed "go use" text, and states not listed fall back
         * to the pause label. The caller casts the Object result to String.
         */
        private Object taskEvent(Task task) {
            switch (task.getState()) {
                case State.paused:
                    return StringUtils.getString(R.string.download_event_resume);
                case State.complete:
                    if (AppUtils.isAppInstalled(task.getPkg())) {
                        return "去使用";
                    }
                    return StringUtils.getString(R.string.download_event_install);
                case State.error:
                    return StringUtils.getString(R.string.download_event_retry);
                default:
                    return StringUtils.getString(R.string.download_event_pause);
            }
        }

        /**
         * Feeds every known task through onDownloadUpdated, which keeps only the one whose game id
         * matches this row.
         */
        private void updateTaskData() {
            for (Task task : Downloader.getTasks()) {
                onDownloadUpdated(task);
            }
        }

        /**
         * Applies the same state order as the click handler: install or launch, then resume, then
         * ignore while preparing, and otherwise pause.
         */
        private void onDownloadEvent(Task task) {
            if (task.isCompleted()) {
                StoreUtils.onInstallOrLaunchTask(task);
                return;
            }

            if (task.isPaused() || task.isWaiting() || task.isError()) {
                Downloader.resume(task);
                return;
            }
            if (task.isPrepare()) {
                return;
            }
            Downloader.pause(task);
        }

        private void onDownloadUpdated(Task mTask) {

            // The listener can fire after a refresh has shrunk `datas` below this cell's index, so
            // out-of-range rows are skipped.
            if (index >= datas.size()) {
                return;
            }
            Sfe648CouponData item = datas.get(index);
            if (item.gameInfo == null) {
                return;
            }
            // The parameter shadows the field; the field is updated only when the game id matches
            // this row.
            if (item.gameInfo.game_id.equals(mTask.getGameId())) {
                this.mTask = mTask;
                float p = 0;
                // Progress is the saved share of the total size; for example, 25 of 100 saved
                // gives 25. A size of 0 leaves it at 0 and avoids dividing by zero.
                if (mTask.getSize() > 0) p = mTask.getSaved() * 100f / mTask.getSize();
                cellBinding.gameDownload.setProgress((int) p);
                // A percentage is shown only while downloading below 100; every other case shows
                // the label from taskEvent.
                if (p < 100 && mTask.isDowning()) {
                    cellBinding.gameDownload.setText((int) p + "%");
                } else {
                    cellBinding.gameDownload.setText((String) taskEvent(mTask));
                }
            }
        }

        private void onDownload(Download download) {
            // The icon URL is formatted before the task is created, so the queued task carries the
            // formatted address.
            download.icon = StoreUtils.fmtUrl(download.icon);
            Downloader.download(Task.newTask(download));
        }
    }

}
