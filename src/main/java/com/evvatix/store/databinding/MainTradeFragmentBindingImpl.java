/*
 * Binds the main_trade_fragment views at runtime. The constructor maps the inflated tree into
 * eight slots, hands them to the parent fields and creates four click callbacks, each with its own
 * source id. A dirty-flag word records pending work: invalidateAll and setClick set bits and
 * request a rebind. executeBindings later clears the word and, only on the full-rebind bit,
 * attaches the callbacks to the four image views. A tap comes back through
 * _internalCallbackOnClick, which reads mClick at that moment, so replacing the listener needs no
 * change to the views.
 */
package com.evvatix.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public class MainTradeFragmentBindingImpl extends MainTradeFragmentBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array; slots 0 to 4 are the root and the four tagged image views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerBgImg, 5);
        sViewsWithIds.put(R.id.tv_recycling_and_trading, 6);
        sViewsWithIds.put(R.id.tv_minors_cannot_participate, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    public MainTradeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainTradeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor; for example, slot 3 becomes
        // ivBackoutAccount and slot 1 becomes ivBuyAccount.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        // Clears the tags that were used to locate these views once each view has been mapped.
        this.ivBackoutAccount.setTag(null);
        this.ivBuyAccount.setTag(null);
        this.ivMyOrder.setTag(null);
        this.ivSellAccount.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new com.evvatix.store.generated.callback.OnClickListener(this, 4);
        mCallback144 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
        mCallback145 = new com.evvatix.store.generated.callback.OnClickListener(this, 3);
        mCallback143 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the flag word, which replaces the all-ones start value with
            // 0x4, the only bit that executeBindings tests.
            mDirtyFlags = 0x4L;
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
        // Id 6 goes to setModel and id 1 goes to setClick; any other id returns false, so the
        // caller learns this layout has no such variable.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.BaseBindingVM) variable);
        }
        else if (1 == variableId) {
            setClick((com.evvatix.base.event.OnPressedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.BaseBindingVM Model) {
        // Stores the model only; no flag is set and no rebind is requested, since executeBindings
        // reads no model value.
        this.mModel = Model;
    }
    public void setClick(@Nullable com.evvatix.base.event.OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x2 for the listener change; executeBindings never tests this bit, because
            // the callbacks read mClick on each tap.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made during binding sets
            // fresh bits and is handled on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evvatix.base.event.OnPressedListener click = mClick;
        if ((dirtyFlags & 0x4L) != 0) {

                com.evvatix.base.utils.ViewBinding.setOnClick(this.ivBackoutAccount, mCallback145);
                com.evvatix.base.utils.ViewBinding.setOnClick(this.ivBuyAccount, mCallback143);
                com.evvatix.base.utils.ViewBinding.setOnClick(this.ivMyOrder, mCallback146);
                com.evvatix.base.utils.ViewBinding.setOnClick(this.ivSellAccount, mCallback144);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping ivMyOrder fires mCallback146 with source id 4, so case 4 forwards the
        // view, null and 0 to the current listener. An unknown id does nothing, and a null
        // listener turns the tap into a no-op.
        switch(sourceId) {
            case 4: {
                boolean clickJavaLangObjectNull = false;
                com.evvatix.base.event.OnPressedListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 2: {
                boolean clickJavaLangObjectNull = false;
                com.evvatix.base.event.OnPressedListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 3: {
                boolean clickJavaLangObjectNull = false;
                com.evvatix.base.event.OnPressedListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onClick(callbackArg_0, null, 0);
                }
                break;
            }
            case 1: {
                boolean clickJavaLangObjectNull = false;
                com.evvatix.base.event.OnPressedListener click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.onClick(callbackArg_0, null, 0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
