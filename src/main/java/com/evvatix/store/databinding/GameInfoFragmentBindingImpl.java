/*
 * Binds a GameInfoViewModel to the game info screen: the name of the game held in the model's
 * LiveData goes into a title text view, and four clickable views are wired to the model. Progress
 * is tracked in mDirtyFlags, a bit set guarded by synchronized(this). setModel, LiveData changes
 * and invalidateAll each set a bit and request a rebind, and executeBindings later takes and
 * clears the bits and updates only the views those bits affect. Clicks arrive through
 * OnClickListener instances that call _internalCallbackOnClick with a source id from 1 to 4. Every
 * id reads the current game and passes it to model.onClick with position 0.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;
import com.evvatix.store.generated.callback.OnClickListener;

public class GameInfoFragmentBindingImpl extends GameInfoFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array for views that have an id but no binding
        // expression. tabIndicator lands in slot 6 and fragmentView in slot 7, matching the casts
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabIndicator, 6);
        sViewsWithIds.put(R.id.fragmentView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public GameInfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 8 view slots, 0 to 7, which
        // the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GameInfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields. Slot 0 is the model's LiveData,
        // registered in executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.ivShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.topDownload.setTag(null);
        this.topSearch.setTag(null);
        // Stores this binding on the root view so that bind() on the same view can find it again.
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 3);
        // Each listener carries its source id: mCallback19 is 1, mCallback20 is 2, mCallback21 is
        // 3 and mCallback22 is 4. executeBindings attaches them to mboundView1, ivShare,
        // topDownload and topSearch respectively.
        mCallback22 = new OnClickListener(this, 4);
        mCallback19 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 2);
        // Replaces the all-ones starting flags and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing it still refreshes everything, because
                // executeBindings treats 0x4 as part of the 0x7 mask. A full invalidate therefore
                // recomputes the title text as well as the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still pending, including the all-ones starting value
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 6 is accepted, and any other id returns false. A non-null object of
        // another type makes the cast throw ClassCastException.
        if (6 == variableId) {
            setModel((com.evvatix.store.ui.viewmodel.GameInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evvatix.store.ui.viewmodel.GameInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next executeBindings re-reads the model's
            // LiveData and moves the observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only watched field, the LiveData registered in executeBindings.
        // Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLiveData((androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.GameInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLiveData(androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.GameInfo> ModelLiveData, int fieldId) {
        // A value change on the LiveData arrives with field id 0. Bit 0x1 then makes the next bind
        // recompute the title text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Changes that arrive while the views are
        // being updated set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelLiveDataGameName = null;
        androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.GameInfo> modelLiveData = null;
        com.evvatix.store.ui.viewmodel.GameInfoViewModel model = mModel;
        com.evvatix.store.bean.GameInfo modelLiveDataValue = null;
        com.evvatix.store.bean.StoreGame modelLiveDataValueGame = null;

        // Mask 0x7 covers all three bits, so a LiveData value change, a new model or a full
        // invalidate all walk the chain model → liveData → value → game → name. A null at any step
        // leaves the name null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.liveData
                    modelLiveData = model.getLiveData();
                }
                // The registration runs even when modelLiveData is null. This replaces the
                // observer on any earlier LiveData, so a swapped or cleared model stops feeding
                // this binding.
                updateLiveDataRegistration(0, modelLiveData);


                if (modelLiveData != null) {
                    // read model.liveData.value
                    modelLiveDataValue = modelLiveData.getValue();
                }


                if (modelLiveDataValue != null) {
                    // read model.liveData.value.game
                    modelLiveDataValueGame = modelLiveDataValue.game;
                }


                if (modelLiveDataValueGame != null) {
                    // read model.liveData.value.game.name
                    modelLiveDataGameName = modelLiveDataValueGame.name;
                }
        }
        // The listeners and the bold style do not depend on the model. They are applied only on a
        // full invalidate (0x4), not on model or value changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.evvatix.base.utils.ViewBinding.setOnClick(this.ivShare, mCallback20);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView1, mCallback19);
            com.evvatix.store.utils.ViewBinding.setFakeBold(this.mboundView2, true);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.topDownload, mCallback21);
            com.evvatix.base.utils.ViewBinding.setOnClick(this.topSearch, mCallback22);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any of the three bits is set, so the title follows both LiveData
            // updates and model swaps.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(
                this.mboundView2, modelLiveDataGameName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // All four source ids take the same path. The only difference between them is the clicked
        // view passed on as callbackArg_0.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.liveData
                androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.GameInfo> modelLiveData = null;
                // model.liveData != null
                boolean modelLiveDataJavaLangObjectNull = false;
                // model.liveData.value
                com.evvatix.store.bean.GameInfo modelLiveDataValue = null;
                // model.liveData.value != null
                boolean modelLiveDataValueJavaLangObjectNull = false;
                // model.liveData.value.game
                com.evvatix.store.bean.StoreGame modelLiveDataValueGame = null;
                // model
                com.evvatix.store.ui.viewmodel.GameInfoViewModel model = mModel;



                // If the model, its LiveData or the LiveData value is null, the click is dropped.
                // game itself is passed on even when it is null.
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelLiveData = model.getLiveData();

                    modelLiveDataJavaLangObjectNull = (modelLiveData) != (null);
                    if (modelLiveDataJavaLangObjectNull) {


                        modelLiveDataValue = modelLiveData.getValue();

                        modelLiveDataValueJavaLangObjectNull = (modelLiveDataValue) != (null);
                        if (modelLiveDataValueJavaLangObjectNull) {


                            modelLiveDataValueGame = modelLiveDataValue.game;


                            // The position argument is 0 for every source, and the clicked view is
                            // forwarded unchanged.
                            model.onClick(callbackArg_0, modelLiveDataValueGame, 0);
                        }
                    }
                }
                break;
            }
            // Same chain as id 1; this id is reached from ivShare through mCallback20.
            case 2: {
                // localize variables for thread safety
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.liveData
                androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.GameInfo> modelLiveData = null;
                // model.liveData != null
                boolean modelLiveDataJavaLangObjectNull = false;
                // model.liveData.value
                com.evvatix.store.bean.GameInfo modelLiveDataValue = null;
                // model.liveData.value != null
                boolean modelLiveDataValueJavaLangObjectNull = false;
                // model.liveData.value.game
                com.evvatix.store.bean.StoreGame modelLiveDataValueGame = null;
                // model
                com.evvatix.store.ui.viewmodel.GameInfoViewModel model = mModel;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelLiveData = model.getLiveData();

                    modelLiveDataJavaLangObjectNull = (modelLiveData) != (null);
                    if (modelLiveDataJavaLangObjectNull) {


                        modelLiveDataValue = modelLiveData.getValue();

                        modelLiveDataValueJavaLangObjectNull = (modelLiveDataValue) != (null);
                        if (modelLiveDataValueJavaLangObjectNull) {


                            modelLiveDataValueGame = modelLiveDataValue.game;


                            model.onClick(callbackArg_0, modelLiveDataValueGame, 0);
                        }
                    }
                }
                break;
            }
            // Same chain as id 1; this id is reached from topDownload through mCallback21.
            case 3: {
                // localize variables for thread safety
                // model
                com.evvatix.store.ui.viewmodel.GameInfoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.liveData
                androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.GameInfo> modelLiveData = null;
                // model.liveData != null
                boolean modelLiveDataJavaLangObjectNull = false;
                // model.liveData.value
                com.evvatix.store.bean.GameInfo modelLiveDataValue = null;
                // model.liveData.value != null
                boolean modelLiveDataValueJavaLangObjectNull = false;
                // model.liveData.value.game
                com.evvatix.store.bean.StoreGame modelLiveDataValueGame = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelLiveData = model.getLiveData();

                    modelLiveDataJavaLangObjectNull = (modelLiveData) != (null);
                    if (modelLiveDataJavaLangObjectNull) {


                        modelLiveDataValue = modelLiveData.getValue();

                        modelLiveDataValueJavaLangObjectNull = (modelLiveDataValue) != (null);
                        if (modelLiveDataValueJavaLangObjectNull) {


                            modelLiveDataValueGame = modelLiveDataValue.game;


                            model.onClick(callbackArg_0, modelLiveDataValueGame, 0);
                        }
                    }
                }
                break;
            }
            // Same chain as id 1; this id is reached from topSearch through mCallback22.
            case 4: {
                // localize variables for thread safety
                // model
                com.evvatix.store.ui.viewmodel.GameInfoViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                // model.liveData
                androidx.lifecycle.MutableLiveData<com.evvatix.store.bean.GameInfo> modelLiveData = null;
                // model.liveData != null
                boolean modelLiveDataJavaLangObjectNull = false;
                // model.liveData.value
                com.evvatix.store.bean.GameInfo modelLiveDataValue = null;
                // model.liveData.value != null
                boolean modelLiveDataValueJavaLangObjectNull = false;
                // model.liveData.value.game
                com.evvatix.store.bean.StoreGame modelLiveDataValueGame = null;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {


                    modelLiveData = model.getLiveData();

                    modelLiveDataJavaLangObjectNull = (modelLiveData) != (null);
                    if (modelLiveDataJavaLangObjectNull) {


                        modelLiveDataValue = modelLiveData.getValue();

                        modelLiveDataValueJavaLangObjectNull = (modelLiveDataValue) != (null);
                        if (modelLiveDataValueJavaLangObjectNull) {


                            modelLiveDataValueGame = modelLiveDataValue.game;


                            model.onClick(callbackArg_0, modelLiveDataValueGame, 0);
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.liveData
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
