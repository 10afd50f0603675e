/*
 * CoordinatorLayout behavior that offsets a FragmentContainerView against an AppBarLayout,
 * translating it opposite to the app bar's movement from the first top it saw.
 */
package com.evvatix.store.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.appbar.AppBarLayout;

public class GameTabBehavior extends CoordinatorLayout.Behavior<FragmentContainerView> {

    /**
     * -1 means no baseline yet; the first dependency change stores the app bar's top.
     */
    private int defaultDependencyTop = -1;

    public GameTabBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean layoutDependsOn(@NonNull CoordinatorLayout parent, @NonNull FragmentContainerView child, @NonNull View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull FragmentContainerView child, @NonNull View dependency) {
        if (defaultDependencyTop == -1) {
            defaultDependencyTop = dependency.getTop();
        }
        // With baseline 0 and an app bar top of -120, translationY becomes 120. Returning true
        // tells CoordinatorLayout that the child changed.
        child.setTranslationY(-dependency.getTop() + defaultDependencyTop);
        LogUtils.d(dependency.getTop(), defaultDependencyTop);
        return true;
    }
}
