/*
 * Draws a translucent panel whose outline has rounded corners and a shallow notch dipped into the
 * middle of its top edge. onMeasure fixes the height at 50/325 of the width, and scale maps design
 * units on a 325-wide layout onto the real width, so the shape keeps its proportions at any size.
 * The path is rebuilt on each draw, used as a clip, then stroked and filled before super.onDraw.
 */
package com.evvatix.store.v1.ui.home.recommend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 今日游戏模糊背景条
 */
public class TodayGameBlurView extends FrameLayout {
  public TodayGameBlurView(@NonNull Context context) {
    this(context, null);
  }

  public TodayGameBlurView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TodayGameBlurView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public TodayGameBlurView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    // FrameLayout skips onDraw by default; clearing the flag lets the custom shape paint.
    setWillNotDraw(false);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Height is forced to width times 50/325 whatever the parent's height spec is; e.g. a 650px
    // width gives a 100px tall bar.
    super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * (50 / 325f)), MeasureSpec.EXACTLY));
  }

  @Override
  protected void onDraw(Canvas canvas) {
    float width = getWidth();
    float height = getHeight();
    float radius = SizeUtils.dp2px(10);
    Path path = new Path();
    // Traced from the right edge: bottom-right corner, bottom edge, bottom-left and top-left
    // corners, then the notched top edge and the top-right corner back to the start.
    path.moveTo(width, height - radius);
    path.arcTo(new RectF(width - radius * 2, height - radius * 2, width, height), 0, 90);
    path.lineTo(radius, height);
    path.arcTo(new RectF(0, height - radius * 2, radius * 2, height), 90, 90);
    path.lineTo(0, radius);
    path.arcTo(new RectF(0, 0, radius * 2, radius * 2), 180, 90);
    // The top edge eases down from x=52 to a flat floor at y=14 between x=89 and width-89 in
    // design units, mirrored on the right; at 650px width these double, so the floor is 28px deep.
    path.lineTo(scale(52), 0);
    path.quadTo(scale(57), 0, scale(63), scale(3));
    path.lineTo(scale(78), scale(11));
    path.quadTo(scale(83), scale(14), scale(89), scale(14));
    path.lineTo(width - scale(89), scale(14));
    path.quadTo(width - scale(83), scale(14), width - scale(78), scale(11));
    path.lineTo(width - scale(63), scale(3));
    path.quadTo(width - scale(57), 0, width - scale(52), 0);
    path.lineTo(width - radius, 0);
    path.arcTo(new RectF(width - radius * 2, 0, width, radius * 2), 270, 90);
    path.lineTo(width, height - radius);
    path.close();

    canvas.clipPath(path);

    Paint paint = new Paint();
    paint.setStrokeWidth(SizeUtils.dp2px(2));
    paint.setColor(Color.parseColor("#FFFFFF"));
    paint.setStyle(Paint.Style.STROKE);
    paint.setAntiAlias(true);
    paint.setDither(true);
    // The same paint strokes first, then fills at 40 * 255 / 100 = 102 alpha; since the stroke is
    // centred on the clipped path, only its inner half shows.
    canvas.drawPath(path, paint);

    paint.setStyle(Paint.Style.FILL);
    paint.setAlpha(40 * 255 / 100);
    canvas.drawPath(path, paint);

    super.onDraw(canvas);
  }

  /**
   * Converts design units on a 325-wide reference to pixels at the current width; e.g. 52 at a
   * 650px width is 104px.
   */
  private float scale(float value){
    float scale = getWidth() / 325f;
    return value * scale;
  }

}
