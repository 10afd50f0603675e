/*
 * Wraps the inflated empty-server layout, whose root is a LinearLayout and which has no other
 * referenced views. Both inflate overloads end in bind, which checks the root and casts it.
 */
package com.evvatix.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvatix.store.R;

public final class GameServerEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private GameServerEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameServerEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameServerEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the parent only supplies layout params, then adds the view
        // by hand. If attachToParent is true while parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.game_server_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameServerEmptyBinding bind(@NonNull View rootView) {
        // Rejects null at runtime despite the annotation. A root that is not a LinearLayout fails
        // the cast with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new GameServerEmptyBinding((LinearLayout) rootView);
    }
}
