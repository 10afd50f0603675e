/*
 * Data-binding base for apply_game_v1_fragment, holding sixteen final references to the form's
 * views. These include the game name, reason and way inputs with their count labels, an image row,
 * a video picker, a navigation bar, the submit buttons and a success layout. It declares no
 * bindable variables. The factories inflate or bind the layout through ViewDataBinding and return
 * this type.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.store.R;
import com.evvatix.store.v1.views.SquareAddImageView;

public abstract class ApplyGameV1FragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText gameNameEditText;

  @NonNull
  public final LinearLayout imagesLayout;

  @NonNull
  public final ImageView navigationBackView;

  @NonNull
  public final FrameLayout navigationBar;

  @NonNull
  public final ImageView navigationSharedView;

  @NonNull
  public final TextView navigationTitleView;

  /**
   * Count labels paired with reasonEditText and wayEditText; this class only exposes them and sets
   * no text.
   */
  @NonNull
  public final TextView reasonCountTextView;

  @NonNull
  public final EditText reasonEditText;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Click handling for these CardViews is not bound here, so the code that owns the binding must
   * attach it.
   */
  @NonNull
  public final CardView submitButton;

  @NonNull
  public final CardView submitSuccessButton;

  @NonNull
  public final LinearLayout submitSuccessContentView;

  @NonNull
  public final FrameLayout submitSuccessLayout;

  /**
   * A SquareAddImageView from the v1 views package, so that class must be loadable when the layout
   * inflates.
   */
  @NonNull
  public final SquareAddImageView videoImagView;

  @NonNull
  public final TextView wayCountTextView;

  @NonNull
  public final EditText wayEditText;

  /**
   * Subclasses pass views in this parameter order, which matches the field order; each argument is
   * stored without checks.
   */
  protected ApplyGameV1FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText gameNameEditText, LinearLayout imagesLayout, ImageView navigationBackView,
      FrameLayout navigationBar, ImageView navigationSharedView, TextView navigationTitleView,
      TextView reasonCountTextView, EditText reasonEditText, ScrollView scrollView,
      CardView submitButton, CardView submitSuccessButton, LinearLayout submitSuccessContentView,
      FrameLayout submitSuccessLayout, SquareAddImageView videoImagView,
      TextView wayCountTextView, EditText wayEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameNameEditText = gameNameEditText;
    this.imagesLayout = imagesLayout;
    this.navigationBackView = navigationBackView;
    this.navigationBar = navigationBar;
    this.navigationSharedView = navigationSharedView;
    this.navigationTitleView = navigationTitleView;
    this.reasonCountTextView = reasonCountTextView;
    this.reasonEditText = reasonEditText;
    this.scrollView = scrollView;
    this.submitButton = submitButton;
    this.submitSuccessButton = submitSuccessButton;
    this.submitSuccessContentView = submitSuccessContentView;
    this.submitSuccessLayout = submitSuccessLayout;
    this.videoImagView = videoImagView;
    this.wayCountTextView = wayCountTextView;
    this.wayEditText = wayEditText;
  }

  @NonNull
  public static ApplyGameV1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyGameV1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by R.layout.apply_game_v1_fragment; inflateInternal's type argument sets the
    // returned binding type.
    return ViewDataBinding.<ApplyGameV1FragmentBinding>inflateInternal(inflater, R.layout.apply_game_v1_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ApplyGameV1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyGameV1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: null root and no attach.
    return ViewDataBinding.<ApplyGameV1FragmentBinding>inflateInternal(inflater, R.layout.apply_game_v1_fragment, null, false, component);
  }

  public static ApplyGameV1FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyGameV1FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view's binding belongs to a different layout.
    return (ApplyGameV1FragmentBinding)bind(component, view, R.layout.apply_game_v1_fragment);
  }
}
