/*
 * Shows the download queue as a list, keeps each row in step with the downloader, and turns row
 * taps into install, launch, pause, resume or delete calls. onInitView loads Downloader.getTasks()
 * into the adapter and then registers the onDownloadUpdated listener. Each later task change is
 * replaced, inserted or removed in the adapter by that listener. A package broadcast receiver
 * rebinds the row of any app that is installed, removed or replaced, so its button label follows
 * the device state. onDestroyView undoes both registrations, which makes onInitView and
 * onDestroyView a pair that must stay matched.
 */
package com.evvatix.store.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.evvatix.base.ui.decoration.RVItemDecoration;
import com.evvatix.base.utils.Worker;
import com.evvatix.base.widget.BaseStatefulLayout;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.Download;
import com.evvatix.store.databinding.DownloadWaitFragmentBinding;
import com.evvatix.store.download.Downloader;
import com.evvatix.store.download.bean.Task;
import com.evvatix.store.download.core.MainNotify;
import com.evvatix.store.download.data.State;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.DownloadWaitViewModel;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

public class DownloadWaitFragment extends StoreFragment {
    @AutoViewBind
    private DownloadWaitFragmentBinding binding;
    @AutoViewModel
    private DownloadWaitViewModel viewModel;
    private StoreDBAdapter<Task, StoreDBHolder> adapter;
    // One listener object, so onDestroyView removes the very one that onInitView added.
    private final MainNotify.Listener onDownloadUpdated = this::onDownloadUpdated;

    /**
     * Text for the row's status line. An error shows the task's own message instead of a fixed
     * label, and any state not listed falls back to the unknown label.
     */
    public static String stateText(Task task) {
        switch (task.getState()) {
            case State.error:
                return task.getMessage();
            case State.waiting:
                return StringUtils.getString(R.string.download_state_waiting);
            case State.prepare:
                return StringUtils.getString(R.string.download_state_prepare);
            case State.downing:
                return StringUtils.getString(R.string.download_state_downloading);
            case State.complete:
                return StringUtils.getString(R.string.download_state_completed);
            case State.paused:
                return StringUtils.getString(R.string.download_state_paused);
            case State.removing:
                return StringUtils.getString(R.string.download_state_removing);
            default:
                return StringUtils.getString(R.string.download_state_unknown);
        }
    }

    /**
     * Label for the row's action button, chosen to match what onDownloadEvent will do. A completed
     * task reads launch when its package is already installed and install otherwise, using the
     * same check as onInstallOrLaunchTask. Every state not listed gets the pause label.
     */
    private static Object taskEvent(Task task) {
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
            default:
                return StringUtils.getString(R.string.download_event_pause);
        }
    }

    /**
     * Progress as a value from 0 to 100, for example 512 saved of 2048 gives 25.0. A size of zero
     * or less returns 0 so that an unknown size never divides by zero.
     */
    public static float percent(Task task) {
        if (task.getSize() <= 0) {
            return 0.0f;
        }
        return task.getSaved() * 100.0f / task.getSize();
    }

    @Nullable
    @Override
    protected Object getContentView() {
        return R.layout.download_wait_fragment;
    }

    /**
     * Switches straight to the content state instead of waiting for a load. An empty list is
     * handled by the adapter's empty view, which onInitView sets.
     */
    @Override
    protected void setStatefulView(@NonNull BaseStatefulLayout statefulView) {
        super.setStatefulView(statefulView);
        statefulView.showContent();
    }

    @Nullable
    @Override
    protected RecyclerView.ItemAnimator getRVItemAnimator() {
        return new FadeInAnimator();
    }

    @Override
    public StoreDBAdapter<Task, StoreDBHolder> getRVAdapter() {
        // The adapter is kept in a field because onInitView, the listener and the package receiver
        // all work on it after it is created here.
        adapter = new StoreDBAdapter<Task, StoreDBHolder>(R.layout.item_download_wait, this) {
            @Override
            protected void convert(@NonNull StoreDBHolder holder, Task task) {
                holder.setVariable(task);
                // Variable ids 9, 8 and 3 receive the status text, the percentage and the button
                // label. All three are recomputed on every bind, so notifyItemChanged is enough to
                // refresh them.
                holder.setVariable(9, stateText(task));
                holder.setVariable(8, percent(task));
                holder.setVariable(3, taskEvent(task));
                // Selected marks the button of a finished task, which gives it a different look
                // from the pause and resume states.
                holder.findView(R.id.downloadEvent).setSelected(task.isCompleted());
            }
        };
        return adapter;
    }

    @Nullable
    @Override
    protected RecyclerView.ItemDecoration[] getRVDecorations() {
        return new RecyclerView.ItemDecoration[]{
                new RVItemDecoration.Builder(requireActivity())
                        .setHeight(R.dimen.base_space_1dp)
                        .setColorRes(R.color.store_e6e6e6_solid)
                        .setLeftPadding(R.dimen.base_space_16dp)
                        .setRightPadding(R.dimen.base_space_16dp)
                        .build()
        };
    }

    @Override
    protected void onInitView(View rootView, Bundle savedInstanceState) {
        super.onInitView(rootView, savedInstanceState);
        // Binds this fragment into the layout, where its onClick handler can be reached from the
        // views.
        binding.setVariable(1, this);
        // The callback is set before startDownload so that a result from the view model always has
        // somewhere to go.
        viewModel.setOnDownload(this::onDownload);
        String gameId = (String) readArgument("gameId");
        if (ObjectUtils.isNotEmpty(gameId)) {
            viewModel.startDownload(gameId);
        }
        // These calls use the adapter that getRVAdapter stored, so it has to exist before this
        // point.
        adapter.setEmptyView(R.layout.store_empty_layout);
        adapter.setList(Downloader.getTasks());
        // The listener is added after setList, so every update lands on a list that is already
        // filled.
        Downloader.addListener(onDownloadUpdated);
        onInstallReceiver();
    }

    /**
     * Listens for package add, remove, change and replace broadcasts. The "package" data scheme is
     * needed because these broadcasts carry the package as package: data and the filter would not
     * match without it.
     */
    private void onInstallReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        intentFilter.addDataScheme("package");
        requireContext().registerReceiver(onReceiver, intentFilter);
    }

    private BroadcastReceiver onReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The data string looks like "package:com.example.app". Stripping the prefix leaves
            // the bare package name that Task.getPkg() is compared with. A missing data string is
            // passed through fmtNull first.
            String pkg = StoreUtils.fmtNull(intent.getDataString()).replace("package:", "");
            String action = StoreUtils.fmtNull(intent.getAction());
            switch (action) {
                case Intent.ACTION_PACKAGE_ADDED:
                case Intent.ACTION_PACKAGE_REMOVED:
                case Intent.ACTION_PACKAGE_CHANGED:
                case Intent.ACTION_PACKAGE_REPLACED:
                    onInstallStateChanged(pkg);
                    break;
            }
        }
    };

    /**
     * Turns a download returned by the view model into a Task with a normalized icon URL and hands
     * it to Downloader. The row appears only when the downloader reports the task through
     * onDownloadUpdated.
     */
    private void onDownload(Download download) {
        download.icon = StoreUtils.fmtUrl(download.icon);
        Task task = Task.newTask(download);
        Downloader.download(task);
    }

    /**
     * Runs for every task change that Downloader reports. A task in the removing state is taken
     * out of the list. A task already shown is replaced at its position, and a new one is inserted
     * at the top, so the newest downloads come first.
     */
    private void onDownloadUpdated(Task task) {
        int index = adapter.getItemPosition(task);
        if (task.isRemoving()) {
            adapter.remove(task);
            return;
        }
        // An index of -1 means the adapter does not hold this task yet.
        if (index >= 0) {
            adapter.setData(index, task);
        } else {
            adapter.addData(0, task);
        }
    }

    /**
     * The row body opens the game's detail page, the action button runs onDownloadEvent and the
     * remove button deletes the task. Each of these casts the row's data to Task.
     */
    @Override
    public void onClick(View view, Object data, int position) {
        super.onClick(view, data, position);
        if (view.getId() == R.id.downloadWait) {
            UIRouter.toGameInfo(this, view, ((Task) data).getGameId());
        } else if (view.getId() == R.id.downloadEvent) {
            onDownloadEvent((Task) data);
        } else if (view.getId() == R.id.downloadRemove) {
            onDownloadRemove((Task) data);
        }
    }

    /**
     * Pull to refresh does nothing here, because the listener keeps the list current.
     */
    @Override
    public void onRefresh() {

    }

    /**
     * Completed tasks install or launch. Paused and failed tasks resume. A task in prepare is
     * left alone, and any other state, waiting too, pauses, as its label says.
     */
    private void onDownloadEvent(Task task) {
        if (task.isCompleted()) {
            onInstallOrLaunchTask(task);
            return;
        }
        if (task.isPaused() || task.isError()) {
            Downloader.resume(task);
        } else if (!task.isPrepare()) {
            Downloader.pause(task);
        }
    }

    /**
     * Shows a blocking loading dialog, deletes the task on the IO pool, then returns to the main
     * thread to show a toast and hide the dialog. The row is not removed here, because
     * onDownloadUpdated drops rows whose task reports removing.
     */
    private void onDownloadRemove(Task data) {
        onShowLoading(getString(R.string.download_task_removing), false, false);
        ThreadUtils.getIoPool().execute(new Worker() {
            @Override
            public void onRunning() throws Throwable {
                Downloader.delete(data);
                // Toasts and dialog changes have to run on the main thread, so both the success
                // path and the failure path post back through the main handler.
                ThreadUtils.getMainHandler().post(new Worker() {
                    @Override
                    public void onRunning() throws Throwable {
                        StoreUtils.centerShort(getString(R.string.download_task_removed));
                        onHideLoading();
                    }

                    @Override
                    public void onThrowable(@NonNull Throwable t) {
                        super.onThrowable(t);
                        onHideLoading();
                    }
                });
            }

            @Override
            public void onThrowable(@NonNull Throwable t) {
                // If delete throws, the error toast is shown instead, and the loading dialog is
                // still hidden so it cannot stay on screen.
                ThreadUtils.getMainHandler().post(new Worker() {
                    @Override
                    public void onRunning() throws Throwable {
                        StoreUtils.centerShort(getString(R.string.download_remove_error));
                        onHideLoading();
                    }

                    @Override
                    public void onThrowable(@NonNull Throwable t) {
                        super.onThrowable(t);
                        onHideLoading();
                    }
                });
            }
        });
    }

    /**
     * Installs the downloaded package if it is not on the device, otherwise launches it. This is
     * the same test that taskEvent uses to pick the button label.
     */
    private void onInstallOrLaunchTask(Task task) {
        if (!AppUtils.isAppInstalled(task.getPkg())) {
            Downloader.onInstall(task);
            return;
        }
        AppUtils.launchApp(task.getPkg());
    }

    /**
     * Finds the first row whose task has this package and rebinds it, so the button label switches
     * between install and launch. Only that first match is refreshed, and packages with no row are
     * ignored.
     */
    private void onInstallStateChanged(String pkg) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (StringUtils.equals(adapter.getItem(i).getPkg(), pkg)) {
                adapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Removes the same listener object and receiver that onInitView added, before the view is torn
     * down.
     */
    @Override
    public void onDestroyView() {
        Downloader.removeListener(onDownloadUpdated);
        requireContext().unregisterReceiver(onReceiver);
        super.onDestroyView();
    }
}
