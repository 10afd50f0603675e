/*
 * A Glide transformation that blurs an image and then paints one overlay color across it.
 * transform loads the source through a nested Glide request with a blur applied and waits for it.
 * It then scales the result into a new bitmap of the requested size, clears the nested request and
 * draws the overlay on top. equals, hashCode and the disk cache key depend only on a fixed ID
 * string.
 */
package com.evvatix.store.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.request.RequestOptions

import java.security.MessageDigest

import jp.wasabeef.glide.transformations.BlurTransformation

class BlackOverlayBlurTransformation(
    private val context: Context,
    private val overlayColor: Int
) : BitmapTransformation() {
    private val ID = "com.yourpackage.BlackOverlayBlurTransformation"
    private val ID_BYTES = ID.toByteArray()
    private val blurTransformation = BlurTransformation(25, 3) // 调整blurTransformation参数

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // 应用高斯模糊
        val blurredTarget = Glide.with(context)
            .asBitmap()
            .load(toTransform)
            .apply(RequestOptions.bitmapTransform(blurTransformation))
            .submit()
        // get() blocks the calling thread until the blurred bitmap is ready.
        val blurredBitmap = blurredTarget.get()

        // 创建一个新的Bitmap，用于合成模糊图像和黑层
        val resultBitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        val paint = Paint()

        // 绘制模糊后的图像
        canvas.drawBitmap(blurredBitmap, null, Rect(0, 0, outWidth, outHeight), paint)
        // Clearing comes after drawBitmap, since the nested request's bitmap may be released once
        // it is cleared.
        Glide.with(context).clear(blurredTarget)

        // 绘制黑层
        paint.color = overlayColor
        // The alpha of overlayColor decides how much of the blur shows through the rectangle.
        canvas.drawRect(0f, 0f, outWidth.toFloat(), outHeight.toFloat(), paint)

        return resultBitmap
    }

    override fun equals(other: Any?): Boolean {
        return other is BlackOverlayBlurTransformation
    }

    override fun hashCode(): Int {
        return ID.hashCode()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }
}
