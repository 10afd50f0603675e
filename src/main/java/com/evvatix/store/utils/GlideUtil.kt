/*
 * Loads an image URL as a Bitmap through Glide and hands it to a callback, either as loaded or as
 * a small thumbnail. asBitmapForUrl checks and formats the URL. Once Glide delivers the resource,
 * it scales it to 100 by 100 and passes it to compressBitmapToSize, which keeps shrinking it until
 * the PNG encoding fits 32 KB. isThumbData picks which bitmap the caller receives.
 */
package com.evvatix.store.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.blankj.utilcode.util.StringUtils
import com.evvatix.store.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object GlideUtil {

    //獲取Bitmap
    @JvmStatic
    fun asBitmapForUrl(
        content: Context?,
        url: String?,
        isThumbData: Boolean,
        callback: (bitmap: Bitmap) -> Unit) {
        // An empty or null url goes to StoreUtils.centerShort and no load starts. A null context
        // returns silently after the url is formatted.
        if (url.isNullOrEmpty()) {
            StoreUtils.centerShort(StringUtils.getString(R.string.share_error) + " Error: Icon url Empty")
            return
        }
        val newUrl = StoreUtils.fmtUrl(url)
        content ?: return
        Glide.with(content)
            .asBitmap()
            .load(newUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?) {

                    // 在主线程协程中处理
                    CoroutineScope(Dispatchers.Main).launch {
                        // The 100 by 100 size ignores the source aspect ratio. Scaling and
                        // compression run even when isThumbData is false and the original resource
                        // is returned.
                        val bitmap = scaleBitmap(resource,100,100)
                        // 缩放后再压缩到指定大小以内
                        val scaledBitmap = compressBitmapToSize(bitmap, 32*1024)
                        when {
                            isThumbData -> {
                                // 使用 scaledBitmap 进行后续操作
                                callback.invoke(scaledBitmap)
                            }
                            else -> {
                                // 使用 resource 进行后续操作
                                callback.invoke(resource)
                            }
                        }
                    }
                }
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    private fun compressBitmapToSize(bitmap: Bitmap, targetSize: Int): Bitmap {
        val outputStream = ByteArrayOutputStream()

        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        var imageData = outputStream.toByteArray()

        var scaledBitmap = bitmap

        // The stream is reset each round, so its size reflects only the latest encoding. Each pass
        // scales both sides by 0.9 and truncates, as in 100, 90, 81, 72, until the PNG is at most
        // targetSize bytes.
        while (imageData.size > targetSize) {
            // 重复缩放和压缩图片，直到大小达到要求
            outputStream.reset()
            scaledBitmap = scaleBitmap(scaledBitmap,(scaledBitmap.width * 0.9).toInt(),(scaledBitmap.height * 0.9).toInt())
            scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
            imageData = outputStream.toByteArray()
        }

        return scaledBitmap
    }

    private fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

}
