/*
 * Supplies Html.fromHtml with a drawable for each image tag at once and fills it in later.
 * getDrawable returns a LevelListDrawable that shows the optional placeholder at level 0, and
 * Glide loads the bitmap into level 1. The TextView's text is then set again so the layout picks
 * up the new bounds.
 */
package com.evvatix.base.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * html 图片加载：图片下载完成后刷新文本
 */
public class ImageGetter implements Html.ImageGetter {

    private final TextView textView;
    private final boolean fitWidth;
    private final Drawable placeholder;

    /**
     * @param textView    显示html的文本
     * @param fitWidth    图片按文本宽度等比缩放
     * @param placeholder 加载中占位图，可为空
     */
    public ImageGetter(TextView textView, boolean fitWidth, @Nullable Drawable placeholder) {
        this.textView = textView;
        this.fitWidth = fitWidth;
        this.placeholder = placeholder;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Without a placeholder the drawable has no level 0 and empty bounds, so the image takes
        // no space until it loads.
        LevelListDrawable drawable = new LevelListDrawable();
        if (placeholder != null) {
            drawable.addLevel(0, 0, placeholder);
            drawable.setBounds(0, 0, placeholder.getIntrinsicWidth(), placeholder.getIntrinsicHeight());
        }
        Glide.with(textView).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // This is the room for the image inside the padding. It is 0 or less before the
                // view is laid out, and then the bitmap keeps its own size.
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (fitWidth && maxWidth > 0) {
                    // Height is scaled before width is replaced. For example, a 400×200 bitmap in
                    // 800 px of room becomes 800×400.
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                drawable.addLevel(1, 1, new BitmapDrawable(textView.getResources(), bitmap));
                drawable.setBounds(0, 0, width, height);
                drawable.setLevel(1);
                // 重新设置文本以按新尺寸排版
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return drawable;
    }
}
