/*
 * Paints a gradient background whose top edge steps: the left part starts lower, at 26dp, and an
 * S-curve just past 90dp rises to the full top for the rest of the width. All corners are rounded
 * by 10dp. The path is rebuilt on each draw and used as a clip, then a two-colour GradientDrawable
 * covering the view's bounds is drawn into it.
 */
package com.evvatix.store.v1.ui.home.recommend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 今日游戏标题底色
 */
public class TodayGameColosView extends View {
  public TodayGameColosView(@NonNull Context context) {
    this(context, null);
  }

  public TodayGameColosView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TodayGameColosView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public TodayGameColosView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    setWillNotDraw(false);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float width = getWidth();
    float height = getHeight();
    float radius = SizeUtils.dp2px(10);
    float toTagHeight = SizeUtils.dp2px(26);
    float toTagWidth = SizeUtils.dp2px(90);
    Path path = new Path();
    path.moveTo(width, height - radius);
    path.arcTo(new RectF(width - radius * 2, height - radius * 2, width, height), 0, 90);
    path.lineTo(radius, height);
    path.arcTo(new RectF(0, height - radius * 2, radius * 2, height), 90, 90);
    path.lineTo(0, radius);
    // The top-left corner is placed at y=26dp rather than 0, so the strip up to the step sits 26dp
    // below the rest of the top edge.
    path.arcTo(new RectF(0, toTagHeight, radius * 2, toTagHeight + radius * 2), 180, 90);
    path.lineTo(toTagWidth - SizeUtils.dp2px(10), toTagHeight);
    // The step is two quadratic curves with toTagWidth at 90dp: from (80dp, 26dp) to (100dp,
    // 13dp), then up to (115dp, 0), where the top edge continues flat.
    path.quadTo(toTagWidth + SizeUtils.dp2px(5), toTagHeight, toTagWidth + SizeUtils.dp2px(10), (toTagHeight) / 2);
    path.quadTo(toTagWidth + SizeUtils.dp2px(15), 0, toTagWidth + SizeUtils.dp2px(25), 0);
    path.lineTo(width - radius, 0);
    path.arcTo(new RectF(width - radius * 2, 0, width, radius * 2), 270, 90);
    path.lineTo(width, height - radius);
    path.close();

    canvas.clipPath(path);

    GradientDrawable gd = new GradientDrawable();
    // GradientDrawable's default orientation is top to bottom, so the first colour sits at the top
    // edge and the second at the bottom.
    gd.setColors(new int[]{ Color.parseColor("#FFFFFF"), Color.parseColor("#74E9CF") });
    gd.setBounds(0, 0, getWidth(), getHeight());
    gd.draw(canvas);

    super.onDraw(canvas);
  }

}
