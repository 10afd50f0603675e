/*
 * A loading dialog showing a message in a window sized to its content, which cannot be cancelled
 * by back press or outside touch.
 */
package com.evvatix.store.sdk;

import android.view.ViewGroup;
import android.view.WindowManager;

import com.evvatix.store.R;

public class BRUILoading extends BRDialog {
  public BRUILoading(int textResId) {
    this(getString(textResId));
  }

  public BRUILoading(String text) {
    setContentView(R.layout.jmsdk_loading);
    setCanceledOnTouchOutside(false);
    // Called after setContentView so the close view, if the layout has one, is hidden.
    setCancelable(false);
    setMessage(text);
  }

  @Override
  protected void setWindowAttrs(WindowManager.LayoutParams params) {
    super.setWindowAttrs(params);
    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
  }
}
