/*
 * Shows a refreshable list of games. Each row binds its game and fills a flow layout with the
 * game's tags, drawing every tag as a rounded pill in that tag's own background and text colors.
 * The toolbar title comes from the "title" argument and falls back to the default game list title.
 */
package com.evvatix.store.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.base.widget.BaseToolbarView;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.databinding.GameListFragmentBinding;
import com.evvatix.store.ui.adapter.FlowAdapter;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.GameListViewModel;
import com.nex3z.flowlayout.FlowLayout;

/**
 * <p>desc   : 游戏列表页
 */
public class GameListFragment extends StoreFragment {

    /**
     * Both fields are filled by the annotations.
     */
    @AutoViewBind private GameListFragmentBinding binding;
    @AutoViewModel private GameListViewModel viewModel;

    @Override
    protected Object getContentView() {
        return R.layout.game_list_fragment;
    }

    @Override
    public StoreDBAdapter<StoreGame, StoreDBHolder> getRVAdapter() {
        return new StoreDBAdapter<StoreGame, StoreDBHolder>(R.layout.home_project_item,this) {
            @Override
            protected void convert(StoreDBHolder holder, StoreGame item) {
                holder.setMarginTop(24, 16);
                // Binds the game before the tags are laid out, so the row's main data is set even
                // if the game has no tags.
                holder.setVariable(item);
                // The tag container inside this row. Its content is rebuilt on every bind.
                FlowLayout flowView = (FlowLayout) holder.findView(R.id.projectLabels);
                // A new flow adapter is made on each bind, so tags left over from a recycled row
                // are replaced by this game's tags.
                FlowAdapter<StoreGame.Tag, StoreDBHolder<?>> flowAdapter = new FlowAdapter<StoreGame.Tag, StoreDBHolder<?>>(flowView) {
                    @Override
                    protected StoreDBHolder<?> onCreateHolder(int itemType, LayoutInflater inflater, FlowLayout parent) {
                        // Each tag view is inflated from the label layout inside the row's flow
                        // layout.
                        return new StoreDBHolder<>(parent, R.layout.project_label_item, GameListFragment.this);
                    }

                    @Override
                    protected void onBindView(StoreDBHolder<?> holder, int index) {
                        StoreGame.Tag tag = get(index);
                        GradientDrawable drawable = new GradientDrawable();
                        // A 100dp corner radius rounds the ends fully for any label shorter than
                        // 200dp, which gives a pill shape.
                        drawable.setCornerRadius(SizeUtils.dp2px(100));
                        drawable.setColor(tag.getBgColor());
                        holder.itemView.setBackground(drawable);
                        ((TextView)holder.itemView).setTextColor(tag.getColor());
                        // The colors are set before binding, so each tag's own colors replace any
                        // colors from the inflated layout.
                        holder.setVariable(tag);
                    }
                };
                // Hands the game's tag array to the flow adapter, which builds one label per tag.
                flowAdapter.setAll(ArrayUtils.asList(item.tags));
            }
        };
    }

    @Override
    protected void setToolbarView(BaseToolbarView baseToolbarView, TextView centerView) {
        // Uses the title argument when present. Otherwise it uses the default game list title, and
        // the text is set before the base toolbar setup runs.
        centerView.setText(readArgument(BundleKey.title, getString(R.string.game_list_title)));
        super.setToolbarView(baseToolbarView, centerView);
    }

    @Override
    protected void onInitView(View rootView, Bundle savedState) {
        super.onInitView(rootView, savedState);
        LogUtils.d(savedState);
    }


    /**
     * Adds a title key for callers that open this list with a custom heading.
     */
    public interface BundleKey extends GameInfoFragment.BundleKey {
        String title = "title";
    }

}
