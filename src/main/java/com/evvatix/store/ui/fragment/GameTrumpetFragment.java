/*
 * Lists the GameTrumpet entries for one game and lets each one be sold, recycled or picked.
 * Callers build the arguments with args or select, which store the game id, the game name and a
 * select flag. The toolbar title, each row binding and the popup menu read these back through
 * readArgument. The list reloads on every resume. A tap on a row either opens a popup menu that
 * depends on the item's state or, in select mode, posts the chosen GameTrumpet on EventBus and
 * navigates back.
 */
package com.evvatix.store.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.evvatix.base.ui.decoration.RVItemDecoration;
import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.base.widget.BaseRefreshLayout;
import com.evvatix.base.widget.BaseToolbarView;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.GameTrumpet;
import com.evvatix.store.databinding.GameTrumpetFragmentBinding;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.dialog.TrumpetMenu;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.GameTrumpetViewModel;
import com.evvatix.store.utils.UIRouter;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的游戏小号
 */
public class GameTrumpetFragment extends StoreFragment {
  @AutoViewBind private GameTrumpetFragmentBinding binding;
  @AutoViewModel private GameTrumpetViewModel viewModel;

  /**
   * The listing entry point, the same as select(gameId, gameName, false), so the select flag is
   * false.
   */
  public static Bundle args(String gameId, String gameName) {
    return select(gameId, gameName, false);
  }

  public static Bundle select(String gameId, String gameName, boolean select) {
    Bundle args = args(GameTrumpetFragment.class);
    args.putString("gameName", gameName);
    args.putString("gameId", gameId);
    // Each row reads this flag back in convert and passes it to its binding.
    args.putBoolean(BundleKey.select, select);
    return args;
  }

  @Override
  protected Object getContentView() {
    return R.layout.game_trumpet_fragment;
  }

  @Override
  protected void setToolbarView(BaseToolbarView toolbarView, TextView textTitle) {
    super.setToolbarView(toolbarView, textTitle);
    textTitle.setText((CharSequence) readArgument("gameName"));
  }

  @Override
  protected void setRefreshLayout(BaseRefreshLayout refreshLayout) {
    super.setRefreshLayout(refreshLayout);
    refreshLayout.setBackgroundColor(ColorUtils.getColor(R.color.store_f7f7f7_solid));
  }

  @Override
  protected void setRecyclerView(BaseRecyclerView recyclerView) {
    super.setRecyclerView(recyclerView);
    recyclerView.setBackgroundColor(Color.WHITE);
    // Reads the adapter field that getRVAdapter assigns, so the base class must create the adapter
    // before it calls setRecyclerView. Long-click listeners are cleared, and the list is
    // registered for a context menu instead.
    adapter.setOnItemChildLongClickListener(null);
    adapter.setOnItemLongClickListener(null);
    registerForContextMenu(recyclerView);
  }

  @Override
  protected RecyclerView.ItemAnimator getRVItemAnimator() {
    return new FadeInAnimator();
  }

  @Override
  protected RecyclerView.ItemDecoration[] getRVDecorations() {
    return new RecyclerView.ItemDecoration[] {
      new RVItemDecoration.Builder(requireActivity())
          .setHeight(R.dimen.base_space_1dp)
          .setColorRes(R.color.store_e6e6e6_solid)
          .setLeftPadding(R.dimen.base_space_16dp)
          .setRightPadding(R.dimen.base_space_16dp)
          .build()
    };
  }

  private StoreDBAdapter<GameTrumpet, StoreDBHolder> adapter;

  @Override
  public StoreDBAdapter<GameTrumpet, StoreDBHolder> getRVAdapter() {
    // The adapter is kept in a field because setRecyclerView needs it.
    return adapter =
        new StoreDBAdapter<GameTrumpet, StoreDBHolder>(R.layout.item_game_trumpet, this) {
          @Override
          protected void convert(StoreDBHolder holder, GameTrumpet item) {
            // Every bind passes the fragment's select argument along with the item, so all rows
            // share the same mode.
            holder.setVariable(5, readArgument(BundleKey.select));
            holder.setVariable(item);
          }
        };
  }

  @Override
  public void onResume() {
    super.onResume();
    // Calls the base refresh on each resume, so the list reloads after the user returns from the
    // sale, recycle or order screens that the menu opens.
    super.onRefresh();
  }

  @Override
  protected void onInitView(View rootView, Bundle state) {
    super.onInitView(rootView, state);
  }

  @Override
  public void onClick(View view, Object item, int position) {
    super.onClick(view, item, position);
    if (view.getId() == R.id.trumpetAction) {
      // 弹出菜单
      onShowTrumpetMore(view, (GameTrumpet) item, position);
    } else if (view.getId() == R.id.trumpetSelect) {
      // Posts the chosen item to any subscriber and then leaves the page; this is how select mode
      // hands back its result.
      EventBus.getDefault().post((GameTrumpet) item);
      onTopNavigationPressed(getRootView());
    }
  }

  /**
   * Builds the popup from the item's state, checked in the order isValid, isSaling, isRecycling,
   * isRecycled. The first check that is true decides the entries. When none is true, the method
   * returns before showing anything.
   */
  private void onShowTrumpetMore(View anchor, GameTrumpet item, int position) {
    String gameId = readArgument("gameId");
    TrumpetMenu popupMenu = new TrumpetMenu(requireActivity());
    if (item.isValid()) {
      String gameName = readArgument("gameName");
      popupMenu
          .addMenu(
              R.string.trumpet_sale_text,
              mi -> {
                // 出售小号
                UIRouter.toSaleTrumpet(this, anchor, gameId, gameName, item.id, item.name);
                popupMenu.dismiss();
              })
          .addMenu(
              R.string.trumpet_recycle_text,
              mi -> {
                // 申请回收
                UIRouter.toRecTrumpet(this, anchor, gameId, gameName, item.id, item.name);
                popupMenu.dismiss();
              });
    } else if (item.isSaling()) {
      popupMenu.addMenu(
          R.string.trumpet_sale_cancel,
          mi -> {
            // 查看交易
            UIRouter.toTrumpetOrder(this, anchor, "", item.id);
            popupMenu.dismiss();
          });
    } else if (item.isRecycling()) {
      // This entry only closes the popup.
      popupMenu.addMenu(R.string.trumpet_recycle_cancel, mi -> popupMenu.dismiss());
    } else if (item.isRecycled()) {
      popupMenu.addMenu(
          R.string.trumpet_ransom_text,
          mi -> {
            // 赎回
            popupMenu.dismiss();
          });
    } else {
      // No state matched, so no popup is shown.
      return;
    }
    popupMenu.showAsDropDown(anchor);
  }

  /**
   * Adds the select key to the keys inherited from GameInfoFragment.BundleKey.
   */
  public interface BundleKey extends GameInfoFragment.BundleKey {
    String select = "select";
  }
}
