/*
 * Typed binding for the game_type_item row. It exposes the row container, a marker view and the
 * name text view, and holds an index, an OnPressedListener and a GameType as bindable values. The
 * subclass shows the GameType's text in typeName and passes row clicks to the listener with the
 * item and its index. The setters are abstract so the subclass can track dirty bits. The inflate
 * and bind overloads without a component use DataBindingUtil's default one and delegate with this
 * layout's id.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.GameType;

public abstract class GameTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout gameType;

  @NonNull
  public final View typeMark;

  @NonNull
  public final AppCompatTextView typeName;

  @Bindable
  protected int mIndex;

  @Bindable
  protected OnPressedListener mClick;

  @Bindable
  protected GameType mData;

  protected GameTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout gameType, View typeMark, AppCompatTextView typeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameType = gameType;
    this.typeMark = typeMark;
    this.typeName = typeName;
  }

  public abstract void setIndex(int index);

  public int getIndex() {
    return mIndex;
  }

  public abstract void setClick(@Nullable OnPressedListener click);

  @Nullable
  public OnPressedListener getClick() {
    return mClick;
  }

  public abstract void setData(@Nullable GameType data);

  @Nullable
  public GameType getData() {
    return mData;
  }

  @NonNull
  public static GameTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<GameTypeItemBinding>inflateInternal(inflater, R.layout.game_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static GameTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root that the caller must add to a parent.
    return ViewDataBinding.<GameTypeItemBinding>inflateInternal(inflater, R.layout.game_type_item, null, false, component);
  }

  public static GameTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from game_type_item.
    return (GameTypeItemBinding)bind(component, view, R.layout.game_type_item);
  }
}
