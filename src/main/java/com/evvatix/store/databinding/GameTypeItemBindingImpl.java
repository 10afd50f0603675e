/*
 * Shows a GameType's text in a row and passes row clicks, with the item and its index, to an
 * OnPressedListener. The setters mark dirty bits 0x1 (index), 0x2 (click) and 0x4 (data), and
 * invalidateAll sets 0x8. executeBindings re-reads data.text into typeName when the mask hits 0xc,
 * meaning the data changed or everything was invalidated. It attaches the click handler only under
 * 0x8. Index and listener never drive a view; they are read when the row is clicked.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;
import com.evvatix.store.generated.callback.OnClickListener;

public class GameTypeItemBindingImpl extends GameTypeItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // typeMark carries an id but no binding tag, so it is found by id and placed in slot 2,
        // while the tagged root and typeName take slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.typeMark, 2);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback103;

    public GameTypeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, typeName and typeMark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GameTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: typeMark comes from bindings[2] and
        // typeName from bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Only the tagged views have their tags cleared; typeMark was found by id and keeps its
        // tag.
        this.gameType.setTag(null);
        this.typeName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback103 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 also satisfies the 0xc test, so the first pass both attaches the click
                // handler and sets the text.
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
            // Ids 4, 1 and 2 map to index, click and data; the (int) cast unboxes, so a null
            // passed for id 4 throws NullPointerException.
            if (4 == variableId) {
                setIndex((int) variable);
        }
        else if (1 == variableId) {
                setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else if (2 == variableId) {
                setData((com.evvatix.store.bean.GameType) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x1 triggers no view work, so a changed index shows up only in the next click's
            // arguments.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.evvatix.store.bean.GameType Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so new data refreshes typeName on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
        com.evvatix.store.bean.GameType data = mData;
        java.lang.String dataText = null;
        // 0xc is 0x4 | 0x8: after only setIndex the mask is 0x1, and 0x1 & 0xc is 0, so the text
        // is left alone; after setData it is 0x4 and the text is re-read.
        if ((dirtyFlags & 0xcL) != 0) {

                // With null data, dataText stays null.
                if (data != null) {
                    // read data.text
                    dataText = data.text;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
                com.evvatix.base.utils.ViewBinding.setOnClick(this.gameType, this.mCallback103);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null dataText leaves typeName empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeName, dataText);
        }
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.evvatix.base.event.OnPressedListener model = mClick;
        // index
        int index = mIndex;
        // data
        com.evvatix.store.bean.GameType data = mData;

        modelJavaLangObjectNull = (model) != (null);
        // With no listener set, the click is ignored.
        if (modelJavaLangObjectNull) {

            // For example, with index 3 and data whose text is "RPG", the listener gets (row, that
            // GameType, 3).
            model.onClick(callbackArg_0, (com.evvatix.store.bean.GameType) data, (int) index);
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
