/*
 * Adds item selection to a data-binding adapter, with single and multiple modes. The selected list
 * records chosen items; each change refreshes the affected rows and calls the listener for the
 * mode. A single listener gets the first selected item, and only when one exists. A multiple
 * listener gets the whole list, even when empty. Setting a listener reports any current selection
 * at once.
 */
package com.evvatix.store.ui.adapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.base.event.OnValueListener;
import com.evvatix.base.ui.adapter.BaseDBAdapter;
import com.evvatix.base.ui.holder.BaseDBHolder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * 单选: setSelectMode + setSelected + setOnSingleListener
 * 多选: setSelectMode + setSelected + setOnMultiListener
 */
public abstract class RadioAdapter<D> extends BaseDBAdapter<D, BaseDBHolder> {

    /**
     * Defaults to single mode.
     */
    @Mode
    private int mode = Mode.single;

    @Retention(RetentionPolicy.RUNTIME)
    public @interface Mode {
        int multiple = 0;
        int single = 1;
    }

    /**
     * Live list that getSelected returns directly; callers see and can change the same instance.
     */
    private List<D> selected = new ArrayList<>();

    private OnValueListener<D> singleListener;
    private OnValueListener<List<D>> multiListener;

    public RadioAdapter(int layoutId) {
        super(layoutId);
    }

    private void notifySingle() {
        if (ObjectUtils.isNotEmpty(singleListener) && ObjectUtils.isNotEmpty(selected)) {
            singleListener.onValue(selected.get(0));
        }
    }

    private void notifyMultiple() {
        if (ObjectUtils.isNotEmpty(multiListener)) {
            multiListener.onValue(selected);
        }
    }

    public void setOnSingleListener(OnValueListener<D> listener) {
        singleListener = listener;
        if (ObjectUtils.isNotEmpty(selected)) notifySingle();
    }

    public void setOnMultiListener(OnValueListener<List<D>> listener) {
        multiListener = listener;
        if (ObjectUtils.isNotEmpty(selected)) notifyMultiple();
    }

    public RadioAdapter<D> setSelectMode(@Mode int selectMode) {
        mode = selectMode;
        // 单选保留最后选中的, 删除其他的
        if (mode == Mode.single) {
            // Keeps only the last entry: [a, b, c] gives the copy [a, b], and removing those
            // leaves [c]; rows for a and b refresh.
            if (selected.size() > 1) {
                List<D> selectedOldAll = new ArrayList<>(selected);
                selectedOldAll.remove(selectedOldAll.size() - 1);
                selected.removeAll(selectedOldAll);
                for (D old : selectedOldAll)
                    notifyItemChanged(getItemPosition(old));
            }
            // Switching to single mode reports the kept item even if nothing changed.
            notifySingle();
        }

        return this;
    }

    /*
     * 移除数据项，选中的是第一项，选中改变，回调
     */
    @Override
    public void removeAt(int index) {
        D data = getItem(index);
        if (selected.contains(data)) {
            selected.remove(data);
            if (mode == Mode.single) {
                // The neighbour index is taken before super.removeAt: removing index 0 selects
                // item 1, and removing any other index selects item 0. With one item, next is 1,
                // so nothing is selected and no callback runs.
                int next = index == 0 ? 1 : 0;
                if (next < getData().size()) {
                    selected.add(getItem(next));
                    notifyItemChanged(next);
                    notifySingle();
                }
            } else {
                // In multiple mode, the listener gets the selection without the removed item.
                notifyMultiple();
            }
        }
        super.removeAt(index);
    }

    public void setSelected(boolean isSelected, D... data) {
        if (ObjectUtils.isEmpty(data) || getData().isEmpty()) return;
        // Single mode ignores isSelected and uses only the last argument. If that item is already
        // the only selection, it returns with no callback.
        if (mode == Mode.single) {
            // 重复选中, 单选不处理
            if (selected.size() == 1) {
                if (selected.contains(data[data.length - 1])) {
                    return;
                }
            }
            //移除以选中
            for (D old : new ArrayList<>(selected)) {
                int position = getItemPosition(old);
                if (position >= 0) {
                    selected.remove(old);
                    notifyItemChanged(position);
                }
            }
            //添加
            selected.add(data[data.length - 1]);
            int position = getItemPosition(data[data.length - 1]);
            if (position >= 0) notifyItemChanged(position);
            notifySingle();
        } else {
            // Items not in the data are skipped; the rest are added without duplicates or removed,
            // and the listener runs after the loop in any case.
            for (D item : data) {
                int position = getItemPosition(item);
                if (position >= 0) {
                    if (isSelected) {
                        if (!selected.contains(item)) selected.add(item);
                    } else
                        selected.remove(item);
                    notifyItemChanged(position);
                }
            }
            notifyMultiple();
        }
    }

    public void setSelected(boolean isSelected, int... ints) {
        if (ObjectUtils.isEmpty(ints) || getData().isEmpty()) return;
        if (mode == Mode.single) {
            // 重复选中, 单选不处理
            if (ints.length == 1) {
                if (selected.contains(getItem(ints[0]))) {
                    return;
                }
            }
            //移除以选中
            for (D old : new ArrayList<>(selected)) {
                int position = getItemPosition(old);
                if (position >= 0) {
                    selected.remove(old);
                    notifyItemChanged(position);
                }
            }
            //添加
            int position = ints[ints.length - 1];
            // An out-of-range last index leaves nothing selected, and notifySingle then makes no
            // call.
            if (position >= 0 && position < getItemCount()) {
                selected.add(getItem(position));
                notifyItemChanged(position);
            }
            notifySingle();
        } else {
            // Indices outside 0 to getItemCount() - 1 are ignored.
            for (int position : ints) {
                if (position >= 0 && position < getItemCount()) {
                    if (isSelected) {
                        if (!selected.contains(getItem(position))) selected.add(getItem(position));
                    } else
                        selected.remove(getItem(position));
                    notifyItemChanged(position);
                }
            }
            notifyMultiple();
        }
    }

    public boolean isSelected(int position) {
        // Returns false for out-of-range positions instead of reading an item.
        return position >= 0 && position < getItemCount() && isSelected(getItem(position));
    }

    public boolean isSelected(D data) {
        return selected.contains(data);
    }

    public List<D> getSelected() {
        return selected;
    }


}
