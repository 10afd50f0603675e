/*
 * Shows a circular image layer inside a frame and prepares two ring-shaped gradient paints sized
 * to the frame. The frame adds one Floating child that fills it. Each layout pass of the frame
 * recomputes its diameter and rebuilds both gradient shaders. On its own layout pass, the child
 * loads an image and turns it into a bitmap shader scaled to cover a square inset by four pixels
 * per side. It draws that shader as a circle at ninety percent opacity. Each view measures its own
 * smaller side, so each uses the size it was laid out with.
 */
package com.evvatix.store.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.LogUtils;
import com.evvatix.store.R;
import com.evvatix.store.utils.ScreenUtil;

public class BRFloating extends FrameLayout {

    /**
     * Smaller side at the last layout. The gradients are centered and sized from it.
     */
    private int viewSize;

    /**
     * Both paints get new shaders on every layout because their gradients depend on viewSize.
     */
    private final Paint inSidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outSidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BRFloating(@NonNull Context context) {
        this(context, null);
    }

    public BRFloating(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BRFloating(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onInitView(context, attrs);
    }

    public BRFloating(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        onInitView(context, attrs);
    }

    private void onInitView(Context context, AttributeSet attrs) {
        // FrameLayout skips onDraw by default, and clearing this flag makes the framework call
        // onDraw for this view.
        setWillNotDraw(false);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        Floating floating = new Floating(context);
        addView(floating, params);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Taken after super.onLayout so the real size is known; a 120 by 100 frame gives 100.
        viewSize = Math.min(getWidth(), getHeight());
        onInitShadow();
    }

    private void onInitShadow() {
        // Center and radius both use half the diameter, so the gradient sits in the top-left
        // square of side viewSize. With viewSize 100 the radius is 50, and integer division drops
        // the half pixel for odd sizes.
        int radius = viewSize / 2;
        // 内阴影
        int[] inColors = {0x00000000, ScreenUtil.setAlpha(0.5f, 0xFFFFFFFF), 0x00000000};
        // Stops are fractions of the radius. With radius 50 the band starts transparent at 40 px,
        // peaks at half-alpha white at 46 px and is gone by 46.5 px.
        float[] inPositions = {0.80f, 0.92f, 0.93f};
        RadialGradient inGradient = new RadialGradient(radius, radius, radius, inColors, inPositions, Shader.TileMode.MIRROR);
        inSidePaint.setShader(inGradient);
        // 外阴影
        int[] outColors = {0x00000000, ScreenUtil.setAlpha(0.1f, 0xFF000000), 0x00000000};
        // Starts where the inner band ends. With radius 50 it is transparent at 46.5 px,
        // one-tenth-alpha black at 47 px and transparent again at the 50 px edge.
        float[] outPositions = {0.93f, 0.94f, 1.00f};
        RadialGradient outGradient = new RadialGradient(radius, radius, radius, outColors, outPositions, Shader.TileMode.MIRROR);
        outSidePaint.setShader(outGradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
    }

    static class Floating extends AppCompatImageView {

        /**
         * Applied to the paint on each draw; 255 times 0.9 truncates to an alpha of 229.
         */
        private static final float floatingAlpha = 0.9f;

        private int viewSize;

        /**
         * Gap in pixels on each side between the view's square and the image circle.
         */
        private int elevationSize = 4;

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public Floating(@NonNull Context context) {
            this(context, null);
        }

        public Floating(@NonNull Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public Floating(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            onInitView(context, attrs);
        }

        private void onInitView(Context context, AttributeSet attrs) {
            // Makes this image layer take no focus and consume no clicks.
            setFocusableInTouchMode(false);
            setClickable(false);
            setFocusable(false);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            viewSize = Math.min(getWidth(), getHeight());
            onInitFloating();
        }

        private void onInitFloating() {
            // Side of the inset square the image must cover; viewSize 100 with an inset of 4 gives
            // 92 by 92.
            int newWidth = viewSize - elevationSize * 2;
            int newHeight = viewSize - elevationSize * 2;
            // Loaded first as the fallback. If loading the second resource throws, a warning is
            // logged and this image is kept.
            Drawable drawable = getContext().getDrawable(R.drawable.brsdk_logo_);
            try {
                drawable = getContext().getDrawable(R.drawable.brsdk_floating);
            } catch (Throwable throwable) {
                LogUtils.w(throwable);
            }
            Bitmap bitmap = drawable2bitmap(newWidth, newHeight, drawable);
            BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            // The larger ratio makes the bitmap cover the whole inset square. A 46x23 bitmap into
            // 92x92 gives ratios 2 and 4, so it scales by 4 to 184x92 and overflows only to the
            // right.
            float scaleX = newWidth * 1.0f / bitmap.getWidth();
            float scaleY = newHeight * 1.0f / bitmap.getHeight();
            float scale = Math.max(scaleX, scaleY);
            Matrix matrix = new Matrix();
            // Scales the bitmap, then moves its origin to the inset corner.
            matrix.setScale(scale, scale);
            matrix.postTranslate(elevationSize, elevationSize);
            bitmapShader.setLocalMatrix(matrix);
            paint.setShader(bitmapShader);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Set before drawing so the shader image comes out translucent.
            paint.setAlpha((int) (255 * floatingAlpha));
            // With viewSize 100 the circle has center 50 and radius 46, spanning 4 to 96 on both
            // axes. That matches where the translated bitmap begins.
            canvas.drawCircle(viewSize / 2, viewSize / 2, viewSize / 2 - elevationSize, paint);
        }

        /**
         * A BitmapDrawable yields its existing bitmap as is, without resizing. Any other drawable
         * is rendered into a new ARGB_8888 bitmap at its intrinsic size. If it reports no
         * intrinsic size, as a ColorDrawable does with -1, the requested size is used instead.
         * Fitting into the circle is left to the shader matrix.
         */
        public static Bitmap drawable2bitmap(int newWidth, int newHeight, Drawable drawable) {
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : newWidth;
            int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : newHeight;
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(bitmap));
            return bitmap;
        }
    }
}
