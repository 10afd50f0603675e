/*
 * Holds the views of the main home layout, each found once by resource id and handed to the parent
 * binding class, and accepts a model and a click listener as layout variables. The two-step
 * constructor first maps the inflated tree into a 15-slot array, then passes typed entries up and
 * ties the root to this binding. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under this object's lock. No view value is written during a binding pass here, so a
 * pass only resets the flags.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.BaseBindingVM;
import com.evvatix.store.v1.ui.home.recommend.NavigationButtonsView;
import com.evvatix.store.v1.ui.home.view.NewGameView;
import com.evvatix.store.v1.ui.home.view.RecommendView;
import com.evvatix.store.v1.views.TextColorsView;

public class MainHomeV1FragmentBindingImpl extends MainHomeV1FragmentBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not listed because the
        // root is found by its tag, while slots 1 to 14 come from this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewRecommendBackground, 1);
        sViewsWithIds.put(R.id.viewNewGameBackground, 2);
        sViewsWithIds.put(R.id.navigationBar, 3);
        sViewsWithIds.put(R.id.buttonRecommend, 4);
        sViewsWithIds.put(R.id.recommend, 5);
        sViewsWithIds.put(R.id.recommendSelectedSign, 6);
        sViewsWithIds.put(R.id.recommendSelected, 7);
        sViewsWithIds.put(R.id.buttonNewGame, 8);
        sViewsWithIds.put(R.id.newGame, 9);
        sViewsWithIds.put(R.id.newGameSelectedSign, 10);
        sViewsWithIds.put(R.id.newGameSelected, 11);
        sViewsWithIds.put(R.id.navigationButtonsView, 12);
        sViewsWithIds.put(R.id.recommendView, 13);
        sViewsWithIds.put(R.id.newGameView, 14);
    }

    public MainHomeV1FragmentBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 15 is the slot count, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private MainHomeV1FragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (NavigationButtonsView) bindings[12]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[10]
            , (NewGameView) bindings[14]
            , (TextView) bindings[5]
            , (TextColorsView) bindings[7]
            , (ImageView) bindings[6]
            , (RecommendView) bindings[13]
            , (ImageView) bindings[2]
            , (View) bindings[1]
            );
        // Clears the tag the root carried at inflation so it no longer marks the view for mapping;
        // setRootTag then ties the root to this binding.
        this.layoutSuper.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the 0x4 written here replaces the all-ones start
        // value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 routes to setModel and 1 to setClick; any other id returns false, so a caller can
        // tell the variable is not declared by this layout.
        if (6 == variableId) {
            setModel((BaseBindingVM) variable);
        }
        else if (1 == variableId) {
            setClick((OnPressedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, so changing it
     * later updates nothing on screen by itself.
     */
    public void setModel(@androidx.annotation.Nullable BaseBindingVM Model) {
        this.mModel = Model;
    }
    public void setClick(@androidx.annotation.Nullable OnPressedListener Click) {
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
