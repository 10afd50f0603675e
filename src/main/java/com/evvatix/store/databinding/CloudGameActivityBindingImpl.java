/*
 * Concrete binding for the cloud_game_activity layout. The constructor looks up every view into a
 * 13-slot array and hands the slots to the parent's final fields. The layout has no binding
 * variables, so setVariable stores nothing, onFieldChange reports no change and executeBindings
 * only clears the dirty flag. No view is written after the lookup; the flag only tells
 * hasPendingBindings whether a pass is still queued.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;

public class CloudGameActivityBindingImpl extends CloudGameActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id is mapped to its slot in the bindings array; slot 0 holds the root, so the slots run
    // from 0 to 12 and mapBindings is asked for 13.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.sw_show_or_hide, 2);
    sViewsWithIds.put(R.id.ll_buttons, 3);
    sViewsWithIds.put(R.id.btn_mute, 4);
    sViewsWithIds.put(R.id.btn_volume_up, 5);
    sViewsWithIds.put(R.id.btn_volume_down, 6);
    sViewsWithIds.put(R.id.sw_send_audio, 7);
    sViewsWithIds.put(R.id.btn_start_send_audio, 8);
    sViewsWithIds.put(R.id.btn_stop_send_audio, 9);
    sViewsWithIds.put(R.id.btn_get_settings, 10);
    sViewsWithIds.put(R.id.btn_change_audio_playback_device, 11);
    sViewsWithIds.put(R.id.fragmentView, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CloudGameActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree under root once and returns the array that the private
    // constructor reads by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private CloudGameActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the parent constructor, not slot order: slot 11
    // (btn_change_audio_playback_device) comes first because btnChangeAudioPlaybackDevice is the
    // first view parameter.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (android.widget.Button) bindings[10]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[5]
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.fragment.app.FragmentContainerView) bindings[12]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (androidx.appcompat.widget.SwitchCompat) bindings[7]
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links this binding to the root view so that a later bind on the same view can find it.
    setRootTag(root);
    // Replaces the all-ones initial flag with bit 0x1 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Reports success for every id even though nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass; hasPendingBindings then returns false until
        // invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
