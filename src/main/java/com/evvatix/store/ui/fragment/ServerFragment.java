/*
 * Lists game servers for one open-server time slot as game cards with colored tag chips, inside a
 * refreshable stateful layout. The tabbed parent passes the slot under BundleKey.timeType. When a
 * refresh ends in NoDataException, a server-specific empty layout is swapped in, reached through
 * the list saved by setRecyclerView.
 */
package com.evvatix.store.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.base.error.NoDataException;
import com.evvatix.base.ui.fragment.BaseFragment;
import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.ui.adapter.FlowAdapter;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.ServerViewModel;
import com.nex3z.flowlayout.FlowLayout;

public class ServerFragment extends StoreFragment {
    public interface BundleKey extends BaseFragment.BundleKey {
        /**
         * Key for the time-slot string; ServersFragment puts "yesterday", "today" or "tomorrow"
         * under it.
         */
        String timeType = "timeType";
    }

    private BaseRecyclerView recyclerView;

    @AutoViewModel
    private ServerViewModel viewModel;

    @Override
    protected Object getContentView() {
        return R.layout.refresh_stateful_view;
    }

    @Override
    public void setRecyclerView(BaseRecyclerView recyclerView) {
        // Kept so onRefreshFailure can get the adapter attached to this list.
        this.recyclerView = recyclerView;
        super.setRecyclerView(recyclerView);
    }

    @Override
    public StoreDBAdapter<StoreGame, StoreDBHolder<?>> getRVAdapter() {
        return new StoreDBAdapter<StoreGame, StoreDBHolder<?>>(R.layout.home_project_item, this) {
            @Override
            protected void convert(StoreDBHolder<?> helper, StoreGame item) {
                helper.setMarginTop(16, 8);
                // Unlike the search list, this bind first calls the base convert and then adds the
                // tag chips, which are rebuilt from item.tags on every bind.
                super.convert(helper, item);
                FlowLayout flowLayout = helper.findView(R.id.projectLabels);
                new FlowAdapter<StoreGame.Tag, StoreDBHolder<?>>(flowLayout) {
                    @Override
                    protected StoreDBHolder<?> onCreateHolder(int viewType, LayoutInflater inflater, FlowLayout parent) {
                        return new StoreDBHolder(parent, R.layout.project_label_item, ServerFragment.this);
                    }

                    @Override
                    protected void onBindView(StoreDBHolder<?> holder, int position) {
                        StoreGame.Tag tag = get(position);

                        GradientDrawable bg = new GradientDrawable();
                        // A 100dp radius is larger than the chip height, which gives pill-shaped
                        // chips; both colors come from each tag.
                        bg.setCornerRadius(SizeUtils.dp2px(100));
                        bg.setColor(tag.getBgColor());
                        holder.itemView.setBackground(bg);

                        // The root of the label layout is cast to TextView, so it must be one.
                        TextView textView = (TextView) holder.itemView;
                        textView.setTextColor(tag.getColor());
                        holder.setVariable(tag);
                    }
                }.setAll(ArrayUtils.asList(item.tags));
            }
        };
    }

    @Override
    protected void onInitView(View rootView, Bundle savedInstanceState) {
        super.onInitView(rootView, savedInstanceState);
    }

    @Override
    public void onClick(View view, Object data, int position) {
        super.onClick(view, data, position);
    }

    @Override
    public void onRefreshFailure(Throwable throwable) {
        super.onRefreshFailure(throwable);
        // Only an empty result gets the dedicated layout; other errors keep whatever the base
        // handler shows.
        if (throwable instanceof NoDataException) {
            ((StoreDBAdapter<StoreGame, StoreDBHolder<?>>) recyclerView.getAdapter()).setEmptyView(R.layout.server_empty_layout);
        }
    }
}
