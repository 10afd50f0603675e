/*
 * Declares the binding for the save money card layout. It holds eight view fields: the
 * X5BaseWebView description, a MagicIndicator over a ViewPager2, the available game list, the
 * claim record and claim texts, and the recharge and record texts. It also holds a
 * SaveMoneyViewModel variable. A subclass must implement setModel and supply the views through the
 * constructor. The static inflate and bind overloads route to ViewDataBinding.inflateInternal or
 * bind with R.layout.save_money_card_fragment, using DataBindingUtil's default component when none
 * is passed.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evvatix.store.R;
import com.evvatix.store.ui.viewmodel.SaveMoneyViewModel;
import com.evvatix.store.widget.dsbridge.X5BaseWebView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Money saving card page: the card, its benefits and rules, the buy and claim buttons and the card
 * pages.
 */
public abstract class SaveMoneyCardFragmentBinding extends ViewDataBinding {
  @NonNull
  public final X5BaseWebView describe;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout llAvailableGameList;

  @NonNull
  public final AppCompatTextView tvClaimRecord;

  @NonNull
  public final TextView tvGetFulibi;

  @NonNull
  public final TextView vipRecharge;

  @NonNull
  public final TextView vipRecord;

  @NonNull
  public final ViewPager2 vpImportContent;

  @Bindable
  protected SaveMoneyViewModel mModel;

  protected SaveMoneyCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      X5BaseWebView describe, MagicIndicator indicator, LinearLayout llAvailableGameList,
      AppCompatTextView tvClaimRecord, TextView tvGetFulibi, TextView vipRecharge,
      TextView vipRecord, ViewPager2 vpImportContent) {
    // The eight views are stored as passed, with no checks, so a caller must supply them from this
    // layout in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.describe = describe;
    this.indicator = indicator;
    this.llAvailableGameList = llAvailableGameList;
    this.tvClaimRecord = tvClaimRecord;
    this.tvGetFulibi = tvGetFulibi;
    this.vipRecharge = vipRecharge;
    this.vipRecord = vipRecord;
    this.vpImportContent = vpImportContent;
  }

  public abstract void setModel(@Nullable SaveMoneyViewModel model);

  @Nullable
  public SaveMoneyViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static SaveMoneyCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.save_money_card_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SaveMoneyCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates save_money_card_fragment through inflateInternal. As with LayoutInflater,
    // attachToRoot is ignored when root is null.
    return ViewDataBinding.<SaveMoneyCardFragmentBinding>inflateInternal(inflater, R.layout.save_money_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SaveMoneyCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.save_money_card_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SaveMoneyCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<SaveMoneyCardFragmentBinding>inflateInternal(inflater, R.layout.save_money_card_fragment, null, false, component);
  }

  public static SaveMoneyCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SaveMoneyCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base bind. The cast holds only if that id maps to this
    // binding type.
    return (SaveMoneyCardFragmentBinding)bind(component, view, R.layout.save_money_card_fragment);
  }
}
