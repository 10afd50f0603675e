/*
 * Renders one trial-game task row and handles its two task actions. bindData fills the icon, name,
 * tags, player count, reward, target and dates from the bound TryGameData, then calls
 * reloadButton. reloadButton sets the status label and the two buttons from
 * buttonHandle.btnStatus. The pick-task and pick-award clicks call TryGameLoader and, on success,
 * write the next status into the same data object, refresh the buttons if the row still shows that
 * object, and open TryGameDialog. Every callback reaches the fragment only through a weak
 * reference.
 */
package com.evvatix.store.v1.ui.trygame.view;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.store.databinding.TryGameCellBinding;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.v1.flkit.ui.FLTableView;
import com.evvatix.store.v1.network.ApiRespon;
import com.evvatix.store.v1.network.datas.GameData;
import com.evvatix.store.v1.network.datas.TryGameData;
import com.evvatix.store.v1.network.loader.TryGameLoader;
import com.bumptech.glide.Glide;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class TryGameCell extends FLTableView.FLDataBindingCell<TryGameCellBinding, TryGameData> {

    public TryGameCell(@NonNull TryGameCellBinding v, StoreFragment storeFragment) {
        super(v);

        // Click handlers and request callbacks hold the fragment only weakly, so `get()` can
        // return null once the fragment is collected.
        WeakReference<StoreFragment> storeFragmentWeakReference = new WeakReference<>(storeFragment);

        v.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The whole row opens the game detail screen for the bound item's gameId, read at
                // click time and not at construction.
                UIRouter.toGameInfo((Fragment) storeFragmentWeakReference.get(), view, getData().gameInfo.gameId);
            }
        });
        v.buttonPickTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storeFragmentWeakReference.get().onShowLoading("", false, false);
                // The item is captured before the request starts, so the callback updates the
                // object that was clicked even if the row is rebound meanwhile.
                TryGameData data = getData();
                TryGameLoader.pickTryGame(data.taskInfo.tasksListId).subscribe(new BlockingBaseObserver<ApiRespon>() {
                    @Override
                    public void onNext(ApiRespon respon) {
                        StoreFragment fragment = storeFragmentWeakReference.get();
                        if (fragment != null) fragment.onHideLoading();

                        //修改数据
                        data.taskInfo.buttonHandle.btnStatus = 12;
                        // A successful pick moves the task from 11 (not picked) to 12 (in
                        // progress); the matching text is set locally rather than taken from the
                        // response.
                        data.taskInfo.buttonHandle.btnStatusText = "进行中";
                        //更新按钮
                        if (getData() == data) reloadButton();

                        //弹出弹窗
                        TryGameDialog.showDialog(getContext());
                    }

                    @Override
                    public void onError(Throwable e) {
                        StoreFragment fragment = storeFragmentWeakReference.get();
                        if (fragment != null) fragment.onHideLoading();

                        // On failure the status is left unchanged and the throwable's message is
                        // shown through StoreUtils.centerShort.
                        StoreUtils.centerShort(e.getMessage());
                    }
                });
            }
        });
        v.buttonPickAward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                storeFragmentWeakReference.get().onShowLoading("", false, false);
                TryGameData data = getData();
                TryGameLoader.pickTryGameAward(data.taskInfo.tasksListId).subscribe(new BlockingBaseObserver<ApiRespon>() {
                    @Override
                    public void onNext(ApiRespon respon) {
                        StoreFragment fragment = storeFragmentWeakReference.get();
                        if (fragment != null) fragment.onHideLoading();

                        //修改数据
                        data.taskInfo.buttonHandle.btnStatus = 14;
                        data.taskInfo.buttonHandle.btnStatusText = "已领取";
                        //更新按钮
                        if (getData() == data) reloadButton();

                        //弹出弹窗
                        TryGameDialog.showDialog(getContext());
                    }

                    @Override
                    public void onError(Throwable e) {
                        StoreFragment fragment = storeFragmentWeakReference.get();
                        if (fragment != null) fragment.onHideLoading();

                        StoreUtils.centerShort(e.getMessage());
                    }
                });
            }
        });
    }

    @Override
    protected void bindData(int pos, int cellType) {
        TryGameData data = getData();

        Glide.with(getContext())
                .load(StoreUtils.fmtUrl(data.gameInfo.gameIcon))
                .into(cellBinding.imageGameIcon);

        cellBinding.textGameName.setText(data.gameInfo.gameName);
        String tagsString = "";
        // Joins the tag names with " | ", e.g. tags A and B give "A | B"; with no tags the string
        // stays empty and the row text then starts with " | ".
        for (GameData.Tag tag : data.gameInfo.tagS) {
            if (!tagsString.isEmpty())
                tagsString += " | ";

            tagsString += tag.name;
        }
        String p = data.gameInfo.dNum + "人在玩";
        // dNum must parse as a number; it is used both as display text and for the threshold test.
        float num = Float.parseFloat(data.gameInfo.dNum);
        // Counts above 10000 are shown in units of ten thousand with one or two decimals: "12345"
        // gives 1.2345, formatted "1.23w人在玩", while "20000" gives 2.0, trailing zeros stripped to
        // 2 and formatted "2.0w". Exactly 10000 stays "10000人在玩".
        if(num>10000){
            p = (num / 10000f) +"";
            // Going through the float's string into BigDecimal lets stripTrailingZeros and
            // DecimalFormat work on the printed digits rather than the binary float.
            BigDecimal bigDecimal = new BigDecimal(p);
            DecimalFormat df = new DecimalFormat("0.0#");
            p = df.format(bigDecimal.stripTrailingZeros()) + "w人在玩";
        }

        cellBinding.textGameInfo.setText(tagsString + " | " + p);

        cellBinding.textGameTaskAward.setText("任务奖励：" + data.taskInfo.rewardQuantity + "份（已有" + data.taskInfo.claimedQuantity + "人领取）");
        cellBinding.textTaskTarget.setText(data.taskInfo.requiredLevelDesc);
        cellBinding.textTaskDate.setText(data.taskInfo.startTime + "-" + data.taskInfo.endTime);

        cellBinding.textCoin.setText(data.taskInfo.rewardCoin + data.taskInfo.rewardCoinTypeText);

        reloadButton();
    }

    // 按钮状态：11 未领取任务，12 进行中，13 待领取奖励，14 已领取
    private void reloadButton() {
        // Status codes: 12 enables the status label, 11 hides the label and shows the pick-task
        // button, 13 shows the pick-award button; any other code shows only the label.
        TryGameData data = getData();

        cellBinding.textGameTryStatus.setEnabled(data.taskInfo.buttonHandle.btnStatus == 12);
        cellBinding.textGameTryStatus.setText(data.taskInfo.buttonHandle.btnStatusText);
        // INVISIBLE rather than GONE keeps the label's space in the layout when status is 11.
        cellBinding.textGameTryStatus.setVisibility(data.taskInfo.buttonHandle.btnStatus == 11 ? View.INVISIBLE : View.VISIBLE);
        // Only in status 11 does the info text get a 5dp top padding; every other status resets it
        // to 0, which a recycled cell needs.
        cellBinding.textGameInfo.setPadding(0, data.taskInfo.buttonHandle.btnStatus == 11 ? SizeUtils.dp2px(5) : 0, 0, 0);

        cellBinding.buttonPickTask.setVisibility(data.taskInfo.buttonHandle.btnStatus == 11 ? View.VISIBLE : View.GONE);
        cellBinding.buttonPickAward.setVisibility(data.taskInfo.buttonHandle.btnStatus == 13 ? View.VISIBLE : View.GONE);
    }
}
