/*
 * Bottom navigation bar that reports a cap of 15 menu items instead of the library default. When
 * its menu view is created, it uses reflection to give the menu view's private width buffer one
 * slot per allowed item.
 */
package com.evvatix.store.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarMenuView;

import java.lang.reflect.Field;

public class BaseNavigationView extends BottomNavigationView {

    /**
     * Unlike the other constructors, this one does not call onInitView.
     */
    public BaseNavigationView(@NonNull Context context) {
        super(context);
    }

    public BaseNavigationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        onInitView(context, attrs);
    }

    public BaseNavigationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInitView(context, attrs);
    }

    public BaseNavigationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        onInitView(context, attrs);
    }

    @NonNull
    @Override
    protected NavigationBarMenuView createNavigationBarMenuView(@NonNull Context context) {
        // The superclass builds the menu view, and only one private field of it is changed here.
        final NavigationBarMenuView menuView = super.createNavigationBarMenuView(context);
        // Resize the menu view's internal width buffer to hold more items than the default limit
        try {
            Field declaredField = menuView.getClass().getDeclaredField("tempChildWidths");
            declaredField.setAccessible(true);
            // Length comes from getMaxItemCount, so the buffer matches the cap the bar reports.
            declaredField.set(menuView, new int[getMaxItemCount()]);
            declaredField.setAccessible(false);
        } catch (Throwable throwable) {
            LogUtils.w(throwable);
        }

        return menuView;
    }

    private void onInitView(@NonNull Context context, @Nullable AttributeSet attrs) {

    }

    @Override
    public int getMaxItemCount() {
        // A constant, so it gives the same answer even when read during superclass construction.
        return 15;
    }
}
