/*
 * Lays out a data list as child views of a FlowLayout, since that layout has no adapter of its
 * own. Each change removes every child and inflates all items again through the subclass's holder
 * creation and binding. It does no recycling, so the cost grows with item count on each refresh.
 */
package com.evvatix.store.ui.adapter;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class FlowAdapter<D, VH extends RecyclerView.ViewHolder> {

    private FlowLayout flowLayout;

    private List<D> data = new ArrayList<>();

    public FlowAdapter(FlowLayout flowLayout) {
        setFlowLayout(flowLayout);
    }

    public void setFlowLayout(FlowLayout flowLayout) {
        this.flowLayout = flowLayout;
    }

    private void createChildren() {
        final int count = itemCount();
        if (count <= 0) return;
        // Each holder's view is added to the layout before binding, and items are visited in index
        // order.
        final LayoutInflater inflater = LayoutInflater.from(flowLayout.getContext());
        for (int index = 0; index < count; index++) {
            VH holder = onCreateHolder(index, inflater, flowLayout);
            flowLayout.addView(holder.itemView);
            onBindView(holder, index);
        }
    }

    public void notifyDataChanged() {
        // Without a layout this does nothing; the data still changes and shows on the next refresh
        // after a layout is set.
        if (ObjectUtils.isNotEmpty(flowLayout)) {
            flowLayout.removeAllViews();
            flowLayout.requestLayout();
            createChildren();
        }
    }

    public D get(int index) {
        return data.get(index);
    }

    public void setAll(List<D> data) {
        // clear() already refreshes, so replacing the data rebuilds the views twice: once empty
        // and once with the new items.
        clear();
        this.data.addAll(data);
        notifyDataChanged();
    }

    public void clear() {
        this.data.clear();
        notifyDataChanged();
    }

    /**
     * Subclasses may override this to show fewer or more children than the list holds.
     */
    protected int itemCount() {
        return data.size();
    }

    protected abstract VH onCreateHolder(final int index, final LayoutInflater inflater, final FlowLayout root);

    protected abstract void onBindView(final VH holder, final int index);
}
