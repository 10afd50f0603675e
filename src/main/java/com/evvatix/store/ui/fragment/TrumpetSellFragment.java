/*
 * Reuses the parent game screen, but once the parent has set up its toolbar, hides that toolbar
 * view.
 */
package com.evvatix.store.ui.fragment;

import android.widget.TextView;

import com.evvatix.base.widget.BaseToolbarView;
import com.evvatix.store.utils.ViewBinding;

public class TrumpetSellFragment extends TrumpetGameFragment {

    @Override
    protected void setToolbarView(BaseToolbarView view, TextView title) {
        super.setToolbarView(view, title);
        ViewBinding.showView(view, false);
    }

}
