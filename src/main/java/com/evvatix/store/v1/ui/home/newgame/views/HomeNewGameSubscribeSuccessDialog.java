/*
 * Shows a modal confirmation dialog after a subscription, with a toggle for SMS notification and
 * an optional list of recommended games. showDialog inflates the layout, wires the toggle, cancel
 * and confirm buttons, feeds the game list into an FLTableView through a cell factory, then shows
 * the dialog and resizes its window. The confirm button reports the toggle's selected state to the
 * caller's listener before closing, while cancel closes without calling it. Each recommended row
 * is a GameRecommendCell that shows the icon, the name and a joined tag line, and tapping a row
 * routes to that game's detail page.
 */
package com.evvatix.store.v1.ui.home.newgame.views;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.store.databinding.MainHomeNewGameSubscribeRecommendCellBinding;
import com.evvatix.store.databinding.MainHomeNewGameSubscribeSuccessDialogBinding;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.v1.flkit.ui.FLTableView;
import com.evvatix.store.v1.network.datas.GameData;
import com.bumptech.glide.Glide;

import java.util.List;

public class HomeNewGameSubscribeSuccessDialog {

    /**
     * Callback for the confirm button; isSmsNotify is the toggle's selected state at the moment of
     * the tap.
     */
    public interface SubscribeClickListener {
        void onSubscribe(boolean isSmsNotify);
    }
    /**
     * storeFragment supplies the Context and is the routing source for row taps. games may be null
     * or empty, in which case the recommendation area is hidden and the table reports zero rows.
     */
    public static void showDialog(StoreFragment storeFragment, List<GameData> games, SubscribeClickListener listener){
        Context context = storeFragment.getContext();
        MainHomeNewGameSubscribeSuccessDialogBinding binding = MainHomeNewGameSubscribeSuccessDialogBinding.inflate(LayoutInflater.from(context));
        AlertDialog alertDialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();

        binding.buttonBoxView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view's own selected state serves as the checkbox value and is stored nowhere
                // else; each tap flips it.
                binding.buttonBoxView.setSelected(!binding.buttonBoxView.isSelected());
            }
        });

        binding.buttonCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        binding.buttonConfirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //回调事件
                listener.onSubscribe(binding.buttonBoxView.isSelected());
                // The listener runs before dismissal, so it is called once per confirm tap and the
                // dialog closes whatever the listener does.
                alertDialog.dismiss();
            }
        });
        binding.gameRecommendLayout.setVisibility(games == null || games.isEmpty() ? View.GONE :View.VISIBLE);
        binding.tableView.setCreatCell(new FLTableView.CreatCell<GameRecommendCell>() {
            @Override
            public int itemCount(int section) {
                return games == null ? 0 :games.size();
            }

            @Override
            public GameRecommendCell getCell(ViewGroup parentView) {
                return new GameRecommendCell(MainHomeNewGameSubscribeRecommendCellBinding.inflate(LayoutInflater.from(context),parentView,false));
            }

            @Override
            public Object bindData(int section, int row, GameRecommendCell cell) {
                // Returns the game for this row, and onClickCell later reads its gameId through
                // cell.getData(). There is no null check here because itemCount reports zero rows
                // when games is null.
                return games.get(row);
            }

            @Override
            public void onClickCell(int section, int row, GameRecommendCell cell) {
                //点击推荐游戏
                UIRouter.toGameInfo(storeFragment,cell.cellBinding.getRoot(),cell.getData().gameId);
            }
        });
        binding.tableView.reloadData();

        alertDialog.show();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        Window dialogWindow = alertDialog.getWindow();
        // Clearing the window background leaves only the inflated layout's own background visible.
        dialogWindow.setBackgroundDrawable(null);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog width is the screen width minus 80dp, so 1080px at density 3 gives 1080 - 240
        // = 840px. This is applied to the dialog's window after show().
        p.width = width - SizeUtils.dp2px(80);
        dialogWindow.setAttributes(p);
    }
    private static class GameRecommendCell extends FLTableView.FLDataBindingCell<MainHomeNewGameSubscribeRecommendCellBinding, GameData> {


        public GameRecommendCell(MainHomeNewGameSubscribeRecommendCellBinding cellBinding) {
            super(cellBinding);
        }

        @Override
        protected void bindData(int section, int row) {
            Glide.with(getContext()).load(StoreUtils.fmtUrl(getData().gameIcon)).into(cellBinding.gameIconImageView);
            cellBinding.gameNameTextView.setText(getData().gameName);
            // Joins tag names with " | " separators. Tags A and B give "A | B", a single tag gives
            // just its name, and an empty list leaves the text empty.
            String tagCaption = "";
            for (GameData.Tag tag : getData().tagS) {
                if (!tagCaption.isEmpty()) {
                    tagCaption += " | ";
                }
                tagCaption += tag.name;
            }
            cellBinding.gameTagsTextView.setText(tagCaption);
        }
    }
}
