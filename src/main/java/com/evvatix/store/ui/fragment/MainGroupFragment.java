/*
 * Shows the group page by supplying only its layout to StoreFragment.
 */
package com.evvatix.store.ui.fragment;

import com.evvatix.store.R;

public class MainGroupFragment extends StoreFragment {

    @Override
    protected Object getContentView() {
        return R.layout.main_group_fragment;
    }
}
