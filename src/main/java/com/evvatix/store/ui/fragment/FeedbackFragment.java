/*
 * Feedback form with a grid of attached screenshots, four per row, backed by the list in the view
 * model. Tapping the add tile asks for storage and media permissions and then opens the system
 * image picker. The picked image's file path is added to the grid unless it is already there.
 * Submitting goes through the view model, and on success the activity finishes and the feedback
 * record page opens. The same record page is also reachable from its own link.
 */
package com.evvatix.store.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UriUtils;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.databinding.FeedbackFragmentBinding;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.FeedbackViewModel;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;

public class FeedbackFragment extends StoreFragment {
    @AutoViewBind
    private FeedbackFragmentBinding binding;
    @AutoViewModel
    private FeedbackViewModel viewModel;
    private StoreDBAdapter<String, StoreDBHolder> imgAdapter;
    private ActivityResultLauncher<String> onImgResult;

    @Nullable
    @Override
    protected Object getContentView() {
        return R.layout.feedback_fragment;
    }

    @Override
    protected void onInitView(View rootView, Bundle savedInstanceState) {
        super.onInitView(rootView, savedInstanceState);
        onInitScreenShotView();
        // Adjust resize makes the window shrink when the keyboard opens, so the input fields stay
        // visible above it.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void onInitScreenShotView() {
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 4);
        binding.feedbackImages.setLayoutManager(layoutManager);
        imgAdapter = new StoreDBAdapter<>(R.layout.item_screen_shot, this);
        binding.feedbackImages.setAdapter(imgAdapter);
        // The notify calls below use indices into viewModel.images, so the rows of imgAdapter must
        // stay aligned with that list.
        imgAdapter.setNewInstance(viewModel.images);
        // AndroidX requires this registration before the fragment is started, so it belongs in
        // view setup and not in a click handler.
        onImgResult = registerForActivityResult(new ActivityResultContract<String, Uri>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, String mimeType) {
                return new Intent(Intent.ACTION_PICK).setType(mimeType);
            }

            @Override
            public Uri parseResult(int resultCode, @Nullable Intent intent) {
                LogUtils.d(resultCode, intent);
                // Only an accepted pick returns a URI. A cancelled pick gives null, which
                // onImageResult ignores.
                if (resultCode == Activity.RESULT_OK) {
                    return intent.getData();
                }
                return null;
            }
        }, this::onImageResult);
    }

    @Override
    public void onClick(View view, Object data, int position) {
        super.onClick(view, data, position);
        if (view.getId() == R.id.imageView) {
            onAppendImage(view, (String) data, position);
        } else if (view.getId() == R.id.removeView) {
            onRemoveImage(view, (String) data, position);
        } else if (view.getId() == R.id.feedbackSubmit) {
            viewModel.onSubmit(this::onSubmitSuccess);
        } else if (view.getId() == R.id.tv_feedback_record) {
            toPageEventFeedbackList(view);
        }
    }

    /**
     * Opens the shared record page in feedback mode: the record type key selects feedback records
     * and page.title sets the heading.
     */
    private void toPageEventFeedbackList(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt(BuySaveCardRecordFragment.BundleKey.getRecordType(),
                BuySaveCardRecordFragment.BundleKey.getRECORD_TYPE_FEEDBACK());
        bundle.putString("page.title", getString(R.string.feedback_record));
        UIRouter.toPageEvent(this, view, UIRouter.RouterEvent.page(BuySaveCardRecordFragment.class), bundle);
    }

    private void onSubmitSuccess(boolean success) {
        if (success) {
            requireActivity().finish();
            // 跳转到，反馈列表页面
            toPageEventFeedbackList(getRootView());
        }
    }

    /**
     * Only the tile tagged "add" opens the picker. Once the list holds 9 or more entries a limit
     * hint is shown instead. Both the older storage permissions and the newer media permissions
     * are requested, and the picker opens only if they are granted.
     */
    private void onAppendImage(View view, String tag, int position) {
        if (!StringUtils.equals(tag, "add")) {
            return;
        }
        if (viewModel.images.size() >= 9) {
            StoreUtils.centerShort(StringUtils.getString(R.string.image_limit_hint));
            return;
        }
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_AUDIO)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        onImgResult.launch("image/*");
                    }

                    @Override
                    public void onDenied() {
                        StoreUtils.centerShort(StringUtils.getString(R.string.user_permission_denied));
                    }
                }).request();
    }

    /**
     * Removes the tapped image by looking up its path. onImageResult rejects duplicates, so
     * indexOf finds the right entry, and a path that is not found is ignored.
     */
    private void onRemoveImage(View view, String tag, int position) {
        if (StringUtils.equals(tag, "add")) {
            return;
        }
        int index = viewModel.images.indexOf(tag);
        if (index < 0) return;
        viewModel.removeImage(index);
        imgAdapter.notifyItemRemoved(index);
    }

    private void onImageResult(Uri uri) {
        if (ObjectUtils.isNotEmpty(uri)) {
            String file = UriUtils.uri2File(uri).getAbsolutePath();
            if (viewModel.images.contains(file)) {
                StoreUtils.centerShort(getString(R.string.image_exists_hint));
                return;
            }
            // The new file is placed at the index size minus one, and the same index is passed to
            // notifyItemInserted so the adapter updates that exact slot.
            int position = viewModel.images.size() - 1;
            viewModel.appendImage(position, file);
            imgAdapter.notifyItemInserted(position);
        }
    }
}
