/*
 * Collects a request for a new game (name, source, reason, up to three images and an optional
 * video), uploads any local media, then posts the request. The media pickers fill the images list
 * and the video field. reloadImagesView rebuilds the thumbnail row from images, and its first run
 * waits for onGlobalLayout, when the row has a width. On submit, uploadFiles swaps each local path
 * in images and video for its server path, one file at a time, before the request is built from
 * those fields. On success an overlay slides in, and its button exits through the same
 * top-navigation action as the back view.
 */
package com.evvatix.store.v1.ui.home.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import com.evvatix.fast.AutoViewBind;
import com.evvatix.store.R;
import com.evvatix.store.databinding.ApplyGameV1FragmentBinding;
import com.evvatix.store.ui.fragment.GameInfoFragment;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.v1.flkit.unit.FLAnimation;
import com.evvatix.store.v1.network.ApiParams;
import com.evvatix.store.v1.network.ApiRespon;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.datas.UploadData;
import com.evvatix.store.v1.network.loader.NewGameLoader;
import com.evvatix.store.v1.network.loader.UploadLoader;
import com.evvatix.store.v1.views.SquareAddImageView;
import com.bumptech.glide.Glide;
import com.cmcy.medialib.utils.MediaSelector;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class ApplyGameFragment extends StoreFragment implements ViewTreeObserver.OnGlobalLayoutListener {
    @AutoViewBind
    ApplyGameV1FragmentBinding binding;
    /**
     * Paths of the picked images. During uploadFiles each local file path is overwritten in place
     * by its uploaded server path, so after a failed submit the list can hold both kinds.
     */
    List<String> images = new ArrayList<>();
    /**
     * An empty value means no video. uploadFiles only uploads when a file exists at this path, so
     * a path that was already uploaded is not sent again.
     */
    String video = "";

    public interface BundleKey extends GameInfoFragment.BundleKey {}

    @Override
    protected Object getContentView() {
        return R.layout.apply_game_v1_fragment;
    }

    @Override
    protected void onInitView(View rootView, Bundle arguments) {
        super.onInitView(rootView, arguments);
        // Top padding is the status bar height scaled by 4/3. The integer division runs first, so
        // a 75 px bar gives 75/3*4 = 100 px, and a 76 px bar also gives 100 px.
        binding.navigationBar.setPadding(0, ScreenUtils.getStatusBarHeight() / 3 * 4, 0, 0);
        // The arguments bundle must be non-null here. A missing key leaves the name field empty.
        binding.gameNameEditText.setText(arguments.getString("gameName", ""));
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endEdit();
            }
        });
        binding.submitSuccessLayout.setVisibility(View.INVISIBLE);
        // The empty listener takes taps, so once the overlay is shown the form beneath it cannot
        // be tapped.
        binding.submitSuccessLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // do nothing
            }
        });
        binding.submitSuccessButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endEdit();
                onTopNavigationPressed(v);
            }
        });
        binding.navigationBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endEdit();
                onTopNavigationPressed(v);
            }
        });
        // Resets the tile to its add state and empties video, so the request is sent without a
        // videoUrl.
        binding.videoImagView.getDeleteButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endEdit();
                video = "";
                binding.videoImagView.getImageView().setImageBitmap(null);
                binding.videoImagView.getAddImageView().setVisibility(View.VISIBLE);
                binding.videoImagView.getDeleteButton().setVisibility(View.INVISIBLE);
                binding.videoImagView.getPlayButton().setVisibility(View.INVISIBLE);
            }
        });
        binding.videoImagView.getPlayButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endEdit();
                UIRouter.toVideoBrowser(ApplyGameFragment.this, v, video);
            }
        });
        binding.videoImagView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endEdit();
                // Each time it opens, the picker starts from an empty default list. Only the first
                // returned path is kept as the video.
                MediaSelector.get((Activity) getContext())
                        .setSelectMode(0)
                        .setMediaType(2)
                        .setDefaultList(new ArrayList<>())
                        .setListener(new MediaSelector.MediaSelectorListener() {
                            @Override
                            public void onMediaResult(List<String> list) {
                                video = list.get(0);
                                StoreUtils.glide(Glide.with(binding.videoImagView.getImageView())
                                        .load(video)).into(binding.videoImagView.getImageView());
                                binding.videoImagView.getAddImageView().setVisibility(View.INVISIBLE);
                                binding.videoImagView.getDeleteButton().setVisibility(View.VISIBLE);
                                binding.videoImagView.getPlayButton().setVisibility(View.VISIBLE);
                            }
                        }).jump();
            }
        });
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                endEdit();
                submit();
            }
        });
        // Tile size comes from the row's width, which is zero before layout, so the first build is
        // left to onGlobalLayout.
        binding.imagesLayout.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Clears the row and rebuilds it from images. Each picked image gets a filled tile, and an add
     * tile follows while fewer than three are picked, for at most three tiles. Each tile is a
     * third of the row width, so a 900 px row gives 300 px tiles, with wrap-content height.
     */
    private void reloadImagesView() {
        binding.imagesLayout.removeAllViews();
        int n;
        // For example, 2 images give 3 tiles (two filled, one add), and 3 images give 3 filled
        // tiles with no add tile.
        if (images.size() < 3) {
            n = images.size() + 1;
        } else {
            n = 3;
        }
        final int size = binding.imagesLayout.getWidth() / 3;
        for (int i = 0; i < n; i++) {
            SquareAddImageView view = new SquareAddImageView(getContext());
            binding.imagesLayout.addView(view, new ViewGroup.LayoutParams(size, -2));
            if (i < images.size()) {
                view.getAddImageView().setVisibility(View.INVISIBLE);
                view.getDeleteButton().setVisibility(View.VISIBLE);
                final int index = i;
                // Deleting removes the image at the captured position and rebuilds the whole row,
                // so later tiles capture fresh indices.
                view.getDeleteButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        images.remove(index);
                        reloadImagesView();
                    }
                });
                StoreUtils.glide(Glide.with(view.getImageView())
                        .load(images.get(i))).into(view.getImageView());
            }
            final int index = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A filled tile opens the image browser at its position. The add tile opens
                    // the picker limited to the free slots, so 1 picked image allows 2 more.
                    if (index < images.size()) {
                        String[] imgsArray = images.toArray(new String[images.size()]);
                        UIRouter.toImgBrowser(ApplyGameFragment.this, v, imgsArray, index);
                    } else {
                        MediaSelector.get((Activity) getContext())
                                .setMaxCount(3 - images.size())
                                .setMediaType(1)
                                .setDefaultList(new ArrayList<>())
                                .setListener(new MediaSelector.MediaSelectorListener() {
                                    @Override
                                    public void onMediaResult(List<String> list) {
                                        // New paths are added after the existing ones, and the row
                                        // is rebuilt to show them.
                                        images.addAll(list);
                                        reloadImagesView();
                                    }
                                }).jump();
                    }
                }
            });
        }
    }

    @Override
    public void onGlobalLayout() {
        // Layout can report a zero width. The listener stays registered until it sees a width
        // above zero, then builds the row once and unregisters, so later layouts do not rebuild
        // it.
        if (binding.imagesLayout.getWidth() > 0) {
            reloadImagesView();
            binding.imagesLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * Checks the three text fields in order and shakes the first empty one, then stops, so each
     * tap flags only one field. Media is uploaded before the request is posted, and the loading
     * message changes between the two phases.
     */
    private void submit() {
        String gameName = binding.gameNameEditText.getText().toString();
        String way = binding.wayEditText.getText().toString();
        String reason = binding.reasonEditText.getText().toString();
        if (gameName.isEmpty()) {
            FLAnimation.startHorizontalVibrate(binding.gameNameEditText);
            return;
        }
        if (way.isEmpty()) {
            FLAnimation.startHorizontalVibrate(binding.wayEditText);
            return;
        }
        if (reason.isEmpty()) {
            FLAnimation.startHorizontalVibrate(binding.reasonEditText);
            return;
        }
        onShowLoading("上传图片中", false, false);
        uploadFiles(new UploadResult() {
            @Override
            public void didFinish(String errMsg) {
                // A null errMsg means each local file was uploaded, or none needed it, so images
                // and video now hold the paths to send.
                if (errMsg == null) {
                    onShowLoading("正在提交", false, false);
                    NewGameLoader.appleNewGame(new ApiParams() {{
                        put("gameName", gameName);
                        put("source", way);
                        put("applicationReason", reason);
                        if (!images.isEmpty()) {
                            // Images are sent as one bracketed, comma-joined string with no quotes
                            // around each path; paths a and b become [a,b].
                            put("imageUrls", "[" + TextUtils.join(",", images) + "]");
                        }
                        if (video != null && !video.isEmpty()) {
                            put("videoUrl", video);
                        }
                    }}).subscribe(new BlockingBaseObserver<ApiRespon>() {
                        @Override
                        public void onNext(ApiRespon apiRespon) {
                            onHideLoading();
                            // The overlay starts transparent, with its content pushed down by the
                            // overlay's full height. Both then animate over 300 ms: the overlay
                            // fades in while the content slides up into place.
                            binding.submitSuccessLayout.setAlpha(0.0f);
                            binding.submitSuccessContentView.setTranslationY(binding.submitSuccessLayout.getHeight());
                            binding.submitSuccessLayout.setVisibility(View.VISIBLE);
                            binding.submitSuccessLayout.animate()
                                    .alpha(1.0f)
                                    .setDuration(300);
                            binding.submitSuccessContentView.animate()
                                    .translationY(0.0f)
                                    .setDuration(300);
                        }

                        @Override
                        public void onError(Throwable e) {
                            onHideLoading();
                            // A failed request shows the exception's message.
                            StoreUtils.centerShort(e.getMessage());
                        }
                    });
                } else {
                    onHideLoading();
                    StoreUtils.centerShort(errMsg);
                }
            }
        });
    }

    private interface UploadResult {
        void didFinish(String errMsg);
    }
    /**
     * Each call uploads at most one file. It finds the first image path that exists on disk,
     * uploads it, writes the server path back into images and calls itself again, so images go up
     * one after another in list order. When no image path points at a local file, the video is
     * handled the same way. result receives null on success, or an error message on the first
     * failure, which ends the chain.
     */
    private void uploadFiles(final UploadResult result) {
        for (int index = 0; index < images.size(); index++) {
            File file = new File(images.get(index));
            if (file.exists()) {
                final int fIndex = index;
                UploadLoader.uploadImage(file).subscribe(new BlockingBaseObserver<ObjectRespon<UploadData>>() {
                    @Override
                    public void onNext(ObjectRespon<UploadData> uploadDataObjectRespon) {
                        // Overwriting the entry is what moves the recursion forward. The next pass
                        // scans again from index 0 and passes over any path that no longer exists
                        // as a local file.
                        images.set(fIndex, uploadDataObjectRespon.getData().filePath);
                        uploadFiles(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        result.didFinish("上传失败");
                    }
                });
                // Returning keeps a single upload in flight; the callback resumes the scan.
                return;
            }
        }
        // Reached only when no image path in the list exists on disk.
        File file = new File(video);
        if (file.exists()) {
            UploadLoader.uploadVideo(file).subscribe(new BlockingBaseObserver<ObjectRespon<UploadData>>() {
                @Override
                public void onNext(ObjectRespon<UploadData> uploadDataObjectRespon) {
                    video = uploadDataObjectRespon.getData().filePath;
                    result.didFinish(null);
                }

                @Override
                public void onError(Throwable e) {
                    result.didFinish("上传失败");
                }
            });
        } else {
            // No local video file (none picked, or already uploaded on an earlier attempt), so the
            // upload step reports success.
            result.didFinish(null);
        }
    }

    /**
     * Clears focus from the focused view in the activity's window and hides the soft keyboard for
     * that window. Does nothing when no view has focus. getContext() must be an Activity.
     */
    private void endEdit() {
        Activity activity = (Activity) getContext();
        View focusView = activity.getWindow().getDecorView().findFocus();
        if (focusView != null) {
            focusView.clearFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        }
    }
}
