package com.evvatix.store.v1.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evvatix.store.databinding.SquareAddImageViewBinding;

/**
 * A square picture slot, as tall as it is wide. Empty, it shows only the add mark; the delete and
 * play buttons start hidden and the caller shows them once the slot holds a picture or video.
 */
public class SquareAddImageView extends FrameLayout {

    private final SquareAddImageViewBinding binding;

    public SquareAddImageView(Context context) {
        this(context, null);
    }

    public SquareAddImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareAddImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = SquareAddImageViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.addImageView.setVisibility(View.VISIBLE);
        binding.deleteButton.setVisibility(View.INVISIBLE);
        binding.playButton.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public ImageView getImageView() {
        return binding.imageView;
    }

    public ImageView getAddImageView() {
        return binding.addImageView;
    }

    public View getDeleteButton() {
        return binding.deleteButton;
    }

    public ImageView getPlayButton() {
        return binding.playButton;
    }
}
