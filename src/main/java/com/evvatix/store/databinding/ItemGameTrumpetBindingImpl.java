/*
 * Pushes one GameTrumpet item's values into the item_game_trumpet views and routes taps on three
 * views to a single OnPressedListener. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then snapshots the bits and updates only the views those bits
 * affect. The bits are: data 0x1, isSelect 0x2, index 0x4, click 0x8, full refresh 0x10. Index and
 * click feed no view, so they are only read when a tap arrives, in _internalCallbackOnClick. All
 * mDirtyFlags access is under synchronized(this), so a setter called during a rebind just re-marks
 * its bit.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public class ItemGameTrumpetBindingImpl extends ItemGameTrumpetBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no views that are tracked only by id, so
        // mapBindings receives nothing extra.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback259;
    @Nullable
    private final android.view.View.OnClickListener mCallback258;
    @Nullable
    private final android.view.View.OnClickListener mCallback260;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGameTrumpetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 6 bound views into an array indexed 0 to 5. The
        // constructor below reads those same indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGameTrumpetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 0, 3 and 4 go to the public fields of the base class. Indices 1, 2 and 5 are
        // kept as private views here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each located view's tag is reset to null once mapBindings has found it.
        this.gameTrumpet.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.trumpetAction.setTag(null);
        this.trumpetSelect.setTag(null);
        // Stores this binding on the root view, so bind() on that view can find it again.
        setRootTag(root);
        // listeners
        mCallback259 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        mCallback258 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        mCallback260 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        // Called last, after all views and listeners exist, so the first executeBindings has
        // everything it touches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is set, not every bit. Every mask in executeBindings (0x13, 0x11,
                // 0x10, 0x12) includes 0x10, so a full refresh updates every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the index or click bits that change no view, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids: 2 data, 5 isSelect, 4 index, 1 click. Any other id returns false and
        // changes nothing.
        if (2 == variableId) {
            setData((com.evvatix.store.bean.GameTrumpet) variable);
        }
        else if (5 == variableId) {
            // The cast unboxes a Boolean, and the index branch below unboxes an Integer.
            setIsSelect((boolean) variable);
        }
        else if (4 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evvatix.store.bean.GameTrumpet Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is set before notifyPropertyChanged and requestRebind, so the rebind those
            // trigger sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setIsSelect(boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter running during this pass sets its bit
        // for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelectTrumpetInvalid = false;
        java.lang.String holder_recharge = null;
        com.evvatix.store.bean.GameTrumpet data = mData;
        boolean isSelect = mIsSelect;
        int index = mIndex;
        com.evvatix.base.event.OnPressedListener click = mClick;
        java.lang.String holder_create = null;
        boolean isInvalid = false;
        boolean isSelectTrumpetIsInvalidIsSelect = false;
        boolean isSelectData = false;
        java.lang.String holder_name = null;
        java.lang.String isSelectTrumpetHtmlFmtHolderRechargeHolderCreate = null;

        // Mask 0x13 means data, isSelect or a full refresh. Both isSelect-dependent flags also
        // need data.isInvalid.
        if ((dirtyFlags & 0x13L) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                    // With null data, name, recharge and create stay null but are still passed on
                    // to the format call and setText.
                    if (data != null) {
                        // read data.recharge
                        holder_recharge = data.recharge;
                        // read data.name
                        holder_name = data.name;
                        // read data.create
                        holder_create = data.create;
                    }


                    // The format string gets create first and recharge second. The result is later
                    // rendered through setHtml.
                    isSelectTrumpetHtmlFmtHolderRechargeHolderCreate = com.blankj.utilcode.util.StringUtils.getString(R.string.trumpet_info_format, holder_create, holder_recharge);
            }


                // isInvalid is read again even when only isSelect changed, because both visibility
                // results combine the two values.
                if (data != null) {
                    // read data.isInvalid
                    isSelectTrumpetInvalid = data.isInvalid();
                }
            // Bits 0x20 to 0x100 exist only in this local copy and never reach mDirtyFlags. 0x100
            // means invalid and 0x80 means valid; 0x40 and 0x20 below record the negation.
            if((dirtyFlags & 0x13L) != 0) {
                if(isSelectTrumpetInvalid) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read !data.isInvalid
                isInvalid = !isSelectTrumpetInvalid;
            if((dirtyFlags & 0x13L) != 0) {
                if(isInvalid) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Exactly one of 0x100 or 0x40 is set whenever the 0x13 block ran, so !isSelect is always
        // computed there.
        if ((dirtyFlags & 0x140L) != 0) {

                // read !isSelect
                isSelectData = !isSelect;
        }
        // Example: a valid item with isSelect false gives bit 0x40 and true here, while the 0x100
        // step is skipped and mboundView5 gets false.
        if ((dirtyFlags & 0x40L) != 0) {

                // read !data.isInvalid && !isSelect
                isSelectTrumpetIsInvalidIsSelect = isInvalid && isSelectData;
        }
        // Example: an invalid item with isSelect false gives true here for mboundView5, while
        // trumpetAction keeps false. With isSelect true, both flags are false.
        if ((dirtyFlags & 0x100L) != 0) {

                // read data.isInvalid && !isSelect
                isSelectTrumpetInvalid = isSelectTrumpetInvalid && isSelectData;
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full refresh, because the listener objects never
            // change after construction.
            com.evvatix.base.utils.ViewBinding.setOnClick(this.gameTrumpet, mCallback258);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.trumpetAction, mCallback259);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.trumpetSelect, mCallback260);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, holder_name);
            // mboundView2 gets the formatted create/recharge text through setHtml, not setText.
            com.evvatix.base.utils.ViewBinding.setHtml(this.mboundView2, isSelectTrumpetHtmlFmtHolderRechargeHolderCreate);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // A null item counts as valid, so trumpetAction's flag then follows !isSelect alone.
            com.evvatix.base.utils.ViewBinding.showView(this.mboundView5, isSelectTrumpetInvalid);
            com.evvatix.base.utils.ViewBinding.showView(this.trumpetAction, isSelectTrumpetIsInvalidIsSelect);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // trumpetSelect's flag is isSelect itself, updated on the isSelect or full-refresh
            // bits.
            com.evvatix.base.utils.ViewBinding.showView(this.trumpetSelect, isSelect);
        }
    }
    /**
     * The three cases differ only in which view arrives as callbackArg_0. Each passes that view,
     * mData and mIndex to the same listener, which must tell the taps apart by the view.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // index
                int index = mIndex;
                // click
                com.evvatix.base.event.OnPressedListener click = mClick;
                // data
                com.evvatix.store.bean.GameTrumpet data = mData;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // With no listener set, the tap is ignored.
                if (clickJavaLangObjectNull) {








                    click.onClick(callbackArg_0, data, index);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // index
                int index = mIndex;
                // click
                com.evvatix.base.event.OnPressedListener click = mClick;
                // data
                com.evvatix.store.bean.GameTrumpet data = mData;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {






                    click.onClick(callbackArg_0, data, index);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.evvatix.base.event.OnPressedListener click = mClick;
                // data
                com.evvatix.store.bean.GameTrumpet data = mData;
                // index
                int index = mIndex;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {






                    click.onClick(callbackArg_0, data, index);
                }
                break;
            }
        }
    }
}
