/*
 * Binds a screenshot row made of a root LinearLayout, a GIF image view and a video player, and
 * sends clicks on the root to a caller-supplied OnPressedListener along with the current data item
 * and index. Each setter stores its value, sets its own dirty bit and requests a rebind.
 * executeBindings clears the bits, but only the 0x8 bit from invalidateAll leads to any view work,
 * which attaches the click handler. Index, click and data are read again inside
 * _internalCallbackOnClick when a click happens, so later setter calls reach the listener without
 * changing any view.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.base.utils.ViewBinding;
import com.evvatix.store.R;
import com.evvatix.store.bean.GameDetail;
import com.evvatix.store.generated.callback.OnClickListener;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import pl.droidsonroids.gif.GifImageView;

public class GameScreenShotBindingImpl extends GameScreenShotBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Child ids map to binding slots 1 and 2, and the root takes slot 0, which is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.giv_screenshot, 1);
        sViewsWithIds.put(R.id.shot_video, 2);
    }
    /**
     * One click wrapper with source id 1, created once and kept across rebinds, which forwards
     * each click to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback6;

    public GameScreenShotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GameScreenShotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false here.
        super(bindingComponent, root, 0
            , (GifImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (JCVideoPlayerStandard) bindings[2]
            );
        // Clears the tag that mapBindings used to find the root, so the view keeps no binding tag
        // after setup.
        this.screenshot.setTag(null);

        setRootTag(root);
        // Must exist before the first executeBindings pass, which attaches it to the root.
        mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces any earlier bits with the single bit
                // that makes the next pass attach the click handler.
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
        // Ids 4, 1 and 2 select index, click and data, and any other id returns false. A null for
        // id 4 throws NullPointerException when unboxed to int.
        if (4 == variableId) {
            setIndex((Integer) variable);
        }
        else if (1 == variableId) {
            setClick((OnPressedListener) variable);
        }
        else if (2 == variableId) {
            setData((GameDetail.VideoInfo) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable OnPressedListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable GameDetail.VideoInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears them under the lock, so a setter that runs during the pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int index = mIndex;
        OnPressedListener click = mClick;
        GameDetail.VideoInfo data = mData;

        // Only the invalidate bit is tested, so setIndex, setClick and setData never touch a view.
        // The locals read above are left unused.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBinding.setOnClick(this.screenshot, mCallback6);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        int index = mIndex;
        OnPressedListener click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;
        GameDetail.VideoInfo data = mData;

        // A click before setClick does nothing. For example, after setIndex(3) and setData(v), a
        // click calls onClick(view, v, 3).
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onClick(callbackArg_0, data, index);
        }
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces this value with
     * 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): click
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
