/*
 * Concrete binding for coupon_column_item that renders one Coupon.Column: its title, description,
 * usage text, formatted amount and an action label chosen by isGet(), which also drives the
 * selected state and the visibility of couponGot. setData sets bit 0x1 and invalidateAll sets 0x8.
 * executeBindings recomputes every value derived from the item when either bit is present, and
 * installs the two click listeners only on 0x8. setIndex and setClick set 0x2 and 0x4, which no
 * view depends on, because both listeners read mData, mIndex and mClick at the moment of the tap.
 */
package com.evvatix.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evvatix.base.event.OnPressedListener;
import com.evvatix.store.R;
import com.evvatix.store.bean.Coupon;

public class CouponColumnItemBindingImpl extends CouponColumnItemBinding implements com.evvatix.store.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // money and describe are placed by id in slots 7 and 8; the other views fill slots 0 to 6,
    // giving the 9 slots asked of mapBindings.
    sViewsWithIds.put(R.id.money, 7);
    sViewsWithIds.put(R.id.describe, 8);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * Title view, held privately because the layout exposes no public field for it; it gets
   * data.title.
   */
  @NonNull
  private final android.widget.TextView mboundView3;
  /**
   * Description view, held privately; it gets data.describe.
   */
  @NonNull
  private final android.widget.TextView mboundView4;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback63;
  /**
   * Source id 1, attached to the root row.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback62;

  public CouponColumnItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CouponColumnItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the parent constructor: couponAction is slot 5, couponGot slot 6,
    // describe slot 8, money slot 7, textDescribe slot 2 and textMoney slot 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.couponAction.setTag(null);
    this.couponGot.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.textDescribe.setTag(null);
    this.textMoney.setTag(null);
    setRootTag(root);
    // listeners
    mCallback63 = new com.evvatix.store.generated.callback.OnClickListener(this, 2);
    mCallback62 = new com.evvatix.store.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-refresh bit; it is part of both masks tested in executeBindings.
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

  /**
   * Dispatches by variable id to the matching setter, and unknown ids return false; a null index
   * fails at the (int) unboxing cast with NullPointerException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setData((com.evvatix.store.bean.Coupon.Column) variable);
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

  @Override
  public void setData(@Nullable Coupon.Column Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setIndex(int Index) {
    this.mIndex = Index;
    // 0x2 triggers a rebind, but no mask in executeBindings includes it, so no view changes.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable OnPressedListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // As with the index, 0x4 is tested by no mask; the new listener is picked up when a tap
      // happens.
      mDirtyFlags |= 0x4L;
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.evvatix.store.bean.Coupon.Column data = mData;
    int index = mIndex;
    java.lang.String textColumnTotitle = null;
    java.lang.String textColumnToaction = null;
    java.lang.String dataMoneyText = null;
    boolean dataIsGet0 = false;
    java.lang.String dataDescribe = null;
    java.lang.String dataMoney = null;
    java.lang.String dataUseDesc = null;

    // Mask 0x9 means data (0x1) or a full refresh (0x8). With null data, every string stays null
    // and dataIsGet0 stays false, so the row shows the get label, unselected, with the image
    // hidden, and the money format is still applied with a null argument.
    if ((dirtyFlags & 0x9L) != 0) {



            // Example: a column whose isGet() is true gives the coupon_use_text label, selects
            // couponAction and the root and shows couponGot; false gives coupon_get_text,
            // unselected, with the image hidden.
            if (data != null) {
                // read data.title
                textColumnTotitle = data.title;
                // read data.moneyY
                dataMoney = data.moneyY;
                // read data.isGet()
                dataIsGet0 = data.isGet();
                // read data.describe
                dataDescribe = data.describe;
                // read data.useDesc
                dataUseDesc = data.useDesc;
            }
        if((dirtyFlags & 0x9L) != 0) {
            if(dataIsGet0) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // read @string/coupon_money_format
            dataMoneyText = com.blankj.utilcode.util.StringUtils.getString(R.string.coupon_money_format, dataMoney);

            // read (data.isGet()) ? @string/coupon_use_text : @string/coupon_get_text
            textColumnToaction = com.blankj.utilcode.util.StringUtils.getString((dataIsGet0) ? R.string.coupon_use_text : R.string.coupon_get_text);
    }
    // The listener objects never change, so they are installed only on a full refresh.
    if ((dirtyFlags & 0x8L) != 0) {
        com.evvatix.base.utils.ViewBinding.setOnClick(this.couponAction, mCallback63);
        com.evvatix.base.utils.ViewBinding.setOnClick(this.mboundView0, mCallback62);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponAction, textColumnToaction);
        // The action label and the root row share the same selected state, taken from isGet().
        this.couponAction.setSelected(dataIsGet0);
        com.evvatix.base.utils.ViewBinding.showView(this.couponGot, dataIsGet0);
        this.mboundView0.setSelected(dataIsGet0);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, textColumnTotitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataDescribe);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescribe, dataUseDesc);
        // The formatted amount is set as HTML, not as plain text.
        com.evvatix.base.utils.ViewBinding.setHtml(this.textMoney, dataMoneyText);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // click != null
    boolean clickJavaLangObjectNull = false;
    // Fields are read at tap time, so the listener gets the current item, index and listener even
    // if they changed after the last pass.
    int index = mIndex;
    com.evvatix.base.event.OnPressedListener click = mClick;
    com.evvatix.store.bean.Coupon.Column data = mData;



    // Both sources make the same call, so only the View argument shows whether the row or
    // couponAction was tapped; any other source id does nothing.
    switch(sourceId) {
        case 1: {
            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {

                click.onClick(callbackArg_0, data, index);
            }
            break;
        }
        case 2: {
            clickJavaLangObjectNull = (click) != (null);
            if (clickJavaLangObjectNull) {

                click.onClick(callbackArg_0, data, index);
            }
            break;
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
