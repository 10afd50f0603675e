/*
 * Adds a fixed vertical gap above every list item except the first. The dp size is converted to
 * pixels once, in the constructor.
 */
package com.evvatix.store.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 线性列表间距：每项之间留 space（dp），首项上方不留。
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public LinearItemDecoration(Context context, int spaceDp) {
        // Rounded to whole pixels: 8 dp at density 2.75 is 22 px.
        this.space = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spaceDp,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Position 0 and a removed view's -1 both fail this test, so neither gets a gap.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space;
        }
    }
}
