/*
 * Wraps a RecyclerView row built on a data-binding layout. Constructors either take an existing
 * view or inflate a layout against the parent, and an optional press listener replaces the default
 * SimplePressedListener. Callers push values into the binding by variable id and resize the row.
 * They can also set top or start margins in dp that differ for the row at layout position 0; each
 * change is written back through setLayoutParams.
 */
package com.evvatix.base.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.base.event.OnPressedListener;
import com.evvatix.base.event.OnValueListener;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class BaseDBHolder<DB extends ViewDataBinding> extends BaseDataBindingHolder<DB> {

    protected OnPressedListener onPressed = new OnPressedListener.SimplePressedListener();

    public BaseDBHolder(View view) {
        super(view);
    }

    public BaseDBHolder(ViewGroup parent, int layoutId) {
        // attachToRoot is false, so the row gets layout params generated by the parent without
        // being added to it; RecyclerView attaches it later.
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public BaseDBHolder(ViewGroup parent, int layoutId, OnPressedListener onPressed) {
        this(parent, layoutId);
        // Assigned after delegating, so it overrides the field initializer; passing null leaves
        // the field null.
        this.onPressed = onPressed;
    }

    public OnPressedListener getOnPressed() {
        return onPressed;
    }

    /**
     * 更新绑定项数据
     */
    public void setVariable(int variableId, Object value) {
        DB dataBinding = getDataBinding();
        // Skips silently when getDataBinding returns nothing, so the value is dropped rather than
        // throwing.
        if (ObjectUtils.isNotEmpty(dataBinding)) {
            dataBinding.setVariable(variableId, value);
        }
    }

    public void setItemSize(int itemW, int itemH) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // -1 means keep the current value in that dimension, so setItemSize(-1, 200) changes only
        // the height to 200; sizes here are raw pixels, unlike the dp margins below.
        layoutParams.height = itemH == -1 ? layoutParams.height : itemH;
        layoutParams.width = itemW == -1 ? layoutParams.width : itemW;
        itemView.setLayoutParams(layoutParams);
    }

    private boolean isFirst() {
        // Uses the layout position, so the first-row margin follows where the row currently sits.
        return getLayoutPosition() == 0;
    }

    public void setMarginTop(int firstMarginTop, int marginTop) {
        setMargin(layoutParams -> {
            // Arguments are dp: setMarginTop(16, 8) gives the top row 16dp and every other row
            // 8dp, converted to pixels at the device density.
            layoutParams.topMargin = SizeUtils.dp2px(isFirst() ? firstMarginTop : marginTop);
        });
    }

    public void setMarginStart(int firstMarginStart, int marginStart) {
        setMargin(layoutParams -> {
            // Same first-row rule as setMarginTop, written to leftMargin.
            layoutParams.leftMargin = SizeUtils.dp2px(isFirst() ? firstMarginStart : marginStart);
        });
    }

    private void setMargin(OnValueListener<RecyclerView.LayoutParams> listener) {
        // The cast needs the row's params to be RecyclerView.LayoutParams, as they are when the
        // row was inflated against a RecyclerView; otherwise it throws ClassCastException.
        RecyclerView.LayoutParams tmpParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        listener.onValue(tmpParams);
        // Re-setting the params requests a layout so the new margin takes effect.
        itemView.setLayoutParams(tmpParams);
    }
}
