/*
 * Callback pair for showing and hiding a Loading dialog; SimpleLoadingListener does nothing,
 * returning null from show and false from hide.
 */
package com.evvatix.base.event;

import com.evvatix.base.ui.dialog.Loading;

public interface OnLoadingListener {


    Loading onShowLoading(String message, boolean cancellable, boolean canceledOnTouchOutside);

    boolean onHideLoading();

    class SimpleLoadingListener implements OnLoadingListener {

        @Override
        public Loading onShowLoading(String message, boolean cancellable,
                                     boolean canceledOnTouchOutside) {
            return null;
        }

        @Override
        public boolean onHideLoading() {
            return false;
        }
    }
}
