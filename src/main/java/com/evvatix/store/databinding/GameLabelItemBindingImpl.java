/*
 * Shows one game tag as a label. The tag's name is put into two text views, and showView receives,
 * for imageTextView, whether the name contains a fixed character and, for projectLabel, the
 * negation of that result. projectLabel also takes the tag's color. The setters for index, click
 * and data each set a bit in mDirtyFlags and request a rebind, and executeBindings takes and
 * clears the bits and refreshes what depends on them. Clicks on projectLabel go through
 * mCallback46 to _internalCallbackOnClick, which forwards the view, the current tag and the index
 * to the listener.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.generated.callback.OnClickListener;
import com.evvatix.store.utils.StoreTextUtil;

public class GameLabelItemBindingImpl extends GameLabelItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public GameLabelItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root FrameLayout, 1 is projectLabel and 2 is imageTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GameLabelItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.imageTextView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.projectLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback46 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside the 0xc mask (0x8 | 0x4), so a full invalidate refreshes the text,
                // color and visibility as well as attaching the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 4, 1 and 2 map to index, click and data. The (int) cast unboxes an Integer
        // and throws NullPointerException on null.
        if (4 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((com.evvatix.store.bean.StoreGame.Tag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bits 0x1 for index and 0x2 for click fall outside every mask in executeBindings, so
            // these setters update no views. The click handler reads the new values when a click
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setData(@Nullable com.evvatix.store.bean.StoreGame.Tag Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;
        com.evvatix.base.event.OnPressedListener click = mClick;
        java.lang.String dataName = null;
        int dataColor = 0;
        com.evvatix.store.bean.StoreGame.Tag data = mData;
        boolean dataNameContains = false;
        boolean dataNameNotContains = false;

        // 0xc means the data changed (0x4) or a full invalidate ran (0x8). With a null tag, the
        // name stays null, the color stays 0, and contains is called with null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.name
                    dataName = data.name;
                    // read data.getColor()
                    dataColor = data.getColor();
                }


                // read StoreTextUtil.contains(data.name, "折")
                dataNameContains = StoreTextUtil.contains(dataName, "\u6298");


                // read !StoreTextUtil.contains(data.name, "折")
                dataNameNotContains = !dataNameContains;
        }
        // The match result goes to imageTextView and its negation to projectLabel. Only
        // projectLabel takes the tag color, and a color of 0 is fully transparent.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageTextView, dataName);
            com.evvatix.base.utils.ViewBinding.showView(this.imageTextView, dataNameContains);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectLabel, dataName);
            this.projectLabel.setTextColor(dataColor);
            com.evvatix.base.utils.ViewBinding.showView(this.projectLabel, dataNameNotContains);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full invalidate. The listener reads index, click and data when
            // the click happens, so later setters do not need to attach it again.
            com.evvatix.base.utils.ViewBinding.setOnClick(this.projectLabel, mCallback46);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // index
        int index = mIndex;
        // click
        com.evvatix.base.event.OnPressedListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        // data
        com.evvatix.store.bean.StoreGame.Tag data = mData;



        // With no listener set, clicks are ignored. When a listener exists, a null tag is still
        // passed through.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            click.onClick(callbackArg_0, data, index);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): click
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
