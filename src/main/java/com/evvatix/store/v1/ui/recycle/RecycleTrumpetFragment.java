/*
 * Lists the GameTrumpet entries of one game and reloads them every time the fragment resumes. The
 * arguments built by select carry gameId, gameName and a select flag, and readArgument reads them
 * back for the title, the row binding and the item menu. Tapping the action view opens a drop-down
 * menu whose entry depends on the item's state. Tapping the select view posts the item on the
 * default EventBus and navigates back.
 */
package com.evvatix.store.v1.ui.recycle;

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
import com.evvatix.store.ui.fragment.GameInfoFragment;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.GameTrumpetViewModel;
import com.evvatix.store.utils.UIRouter;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

import org.greenrobot.eventbus.EventBus;

public class RecycleTrumpetFragment extends StoreFragment {
    /**
     * Inherits the game keys from GameInfoFragment.BundleKey and adds the select flag.
     */
    public interface BundleKey extends GameInfoFragment.BundleKey {
        String select = "select";
    }

    public static Bundle args(String gameId, String gameName) {
        // Defaults select to false.
        return select(gameId, gameName, false);
    }

    public static Bundle select(String gameId, String gameName, boolean select) {
        // The keys "gameName" and "gameId" are plain literals here and are read back with the same
        // literals, so they must stay identical.
        Bundle bundle = args(RecycleTrumpetFragment.class);
        bundle.putString("gameName", gameName);
        bundle.putString("gameId", gameId);
        bundle.putBoolean(BundleKey.select, select);
        return bundle;
    }

    @AutoViewBind
    private GameTrumpetFragmentBinding binding;
    @AutoViewModel
    private GameTrumpetViewModel viewModel;

    private StoreDBAdapter<GameTrumpet, StoreDBHolder> adapter;

    @Override protected Object getContentView() {
        return R.layout.game_trumpet_fragment;
    }

    @Override protected void setToolbarView(BaseToolbarView toolbarView, TextView toolbarTitle) {
        super.setToolbarView(toolbarView, toolbarTitle);
        // The toolbar title is the gameName passed in the arguments.
        toolbarTitle.setText((CharSequence) readArgument("gameName"));
    }

    @Override protected void setRefreshLayout(BaseRefreshLayout refreshLayout) {
        super.setRefreshLayout(refreshLayout);
        refreshLayout.setBackgroundColor(ColorUtils.getColor(R.color.store_f7f7f7_solid));
    }

    @Override protected void setRecyclerView(BaseRecyclerView recyclerView) {
        super.setRecyclerView(recyclerView);
        recyclerView.setBackgroundColor(Color.WHITE);
        // Uses the adapter field, so getRVAdapter must run before this. Both long-click listeners
        // are removed before the list is registered as a context-menu source.
        adapter.setOnItemChildLongClickListener(null);
        adapter.setOnItemLongClickListener(null);
        registerForContextMenu(recyclerView);
    }

    @Override protected RecyclerView.ItemAnimator getRVItemAnimator() {
        return new FadeInAnimator();
    }

    @Override protected RecyclerView.ItemDecoration[] getRVDecorations() {
        RecyclerView.ItemDecoration decoration = new RVItemDecoration.Builder(requireActivity())
                .setHeight(R.dimen.base_space_1dp)
                .setColorRes(R.color.store_e6e6e6_solid)
                .setLeftPadding(R.dimen.base_space_16dp)
                .setRightPadding(R.dimen.base_space_16dp)
                .build();
        return new RecyclerView.ItemDecoration[]{decoration};
    }

    @Override public StoreDBAdapter<GameTrumpet, StoreDBHolder> getRVAdapter() {
        return adapter = new StoreDBAdapter<GameTrumpet, StoreDBHolder>(R.layout.item_game_trumpet, this) {
            @Override protected void convert(StoreDBHolder holder, GameTrumpet gameTrumpet) {
                // Binding variable id 5 receives the select flag, which is the same for every row;
                // the item itself is bound next.
                holder.setVariable(5, readArgument(BundleKey.select));
                holder.setVariable(gameTrumpet);
            }
        };
    }

    @Override public void onResume() {
        super.onResume();
        // Refreshing on every resume reloads the list after returning from another screen, such as
        // the recycle screen.
        super.onRefresh();
    }

    @Override protected void onInitView(View view, Bundle savedInstanceState) {
        super.onInitView(view, savedInstanceState);
    }

    @Override public void onClick(View view, Object data, int position) {
        super.onClick(view, data, position);
        if (view.getId() == R.id.trumpetAction) {
            onShowTrumpetMore(view, ((GameTrumpet) data), position);
        } else if (view.getId() == R.id.trumpetSelect) {
            // The GameTrumpet itself is the event, and the fragment closes right after posting it.
            EventBus.getDefault().post(((GameTrumpet) data));
            onTopNavigationPressed(getRootView());
        }
    }

    private void onShowTrumpetMore(View toastView, GameTrumpet trumpet, int position) {
        String gameId = (String) readArgument("gameId");
        TrumpetMenu menu = new TrumpetMenu(requireActivity());
        // A valid item gets a recycle entry that opens the recycle screen with the game's and the
        // item's ids and names. A recycling item gets a cancel entry. Any other state returns
        // early, so no menu appears.
        if (trumpet.isValid()) {
            String gameName = (String) readArgument("gameName");
            menu.addMenu(R.string.trumpet_recycle_text, v -> {
                UIRouter.toRecTrumpet(this, toastView, gameId, gameName, trumpet.id, trumpet.name);
                menu.dismiss();
            });
        } else if (trumpet.isRecycling()) {
            menu.addMenu(R.string.trumpet_recycle_cancel, v -> {
                menu.dismiss();
            });
        } else {
            return;
        }
        // The menu drops down anchored to the tapped action view.
        menu.showAsDropDown(toastView);
    }
}
