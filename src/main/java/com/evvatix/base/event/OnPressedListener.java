/*
 * Click and long-click callbacks for a View in three forms: the view alone, the view with a
 * nullable data object, and the view with data plus an index. Each long-click returns a boolean
 * result, while clicks return nothing.
 */
package com.evvatix.base.event;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface OnPressedListener {

    void onClick(@NonNull View view);

    boolean onLongClick(@NonNull View view);

    void onClick(@NonNull View view, @Nullable Object data);

    boolean onLongClick(@NonNull View view, @Nullable Object data);

    void onClick(@NonNull View view, @Nullable Object data, int index);

    boolean onLongClick(@NonNull View view, @Nullable Object data, int index);

    /**
     * Leaves all six methods empty, with each long-click returning false, so a subclass overrides
     * only what it uses.
     */
    class SimplePressedListener implements OnPressedListener {
        @Override
        public void onClick(@NonNull View view) {

        }

        @Override
        public boolean onLongClick(@NonNull View view) {
            return false;
        }

        @Override
        public void onClick(@NonNull View view, @Nullable Object data) {

        }

        @Override
        public boolean onLongClick(@NonNull View view, @Nullable Object data) {
            return false;
        }

        @Override
        public void onClick(@NonNull View view, @Nullable Object data, int index) {

        }

        @Override
        public boolean onLongClick(@NonNull View view, @Nullable Object data, int index) {
            return false;
        }
    }
}
