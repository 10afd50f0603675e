/*
 * Lets the signed-in user change their avatar and nickname, open the phone, identity, password and
 * account-cancel screens, and log out after confirming. An avatar comes either from a gallery pick
 * or a camera photo, and both results feed one crop launcher. That launcher's contract first
 * deletes the previous crop file, then asks the system crop activity to write into that same fixed
 * file, and returns the file whatever the result code was. The crop callback uploads the file
 * through the view model only if the file exists. The three launchers are registered in
 * onInitView, so they exist before any menu entry or result can launch them.
 */
package com.evvatix.store.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.evvatix.base.ui.dialog.Confirm;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.databinding.UserInfoFragmentBinding;
import com.evvatix.store.manager.UserManager;
import com.evvatix.store.ui.dialog.Bottom;
import com.evvatix.store.ui.dialog.Nickname;
import com.evvatix.store.ui.viewmodel.UserInfoViewModel;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;

import java.io.File;

public class UserInfoFragment extends StoreFragment {

    @AutoViewBind
    private UserInfoFragmentBinding binding;
    @AutoViewModel
    private UserInfoViewModel viewModel;
    /**
     * 图片选择
     */
    private ActivityResultLauncher<String> onImageResult;
    /**
     * 相机拍照
     */
    private ActivityResultLauncher<Uri> onCameraResult;
    /**
     * 图片裁剪
     */
    private ActivityResultLauncher<Uri> onCropResult;

    /**
     * 布局
     */
    @Override
    protected Object getContentView() {
        return R.layout.user_info_fragment;
    }

    /**
     * 界面-初始化
     */
    @Override
    protected void onInitView(View rootView, Bundle savedInstanceState) {
        super.onInitView(rootView, savedInstanceState);

        // Pick contract: the input string becomes the MIME type of an ACTION_PICK intent. The
        // result is the picked content Uri on RESULT_OK and null for any other code, which
        // onImageResult treats as a cancel.
        onImageResult = registerForActivityResult(new ActivityResultContract<String, Uri>() {
            @Override
            public Intent createIntent(Context context, String input) {
                return new Intent(Intent.ACTION_PICK).setType(input);
            }

            @Override
            public Uri parseResult(int resultCode, @Nullable Intent intent) {
                LogUtils.d(resultCode, intent);
                if (resultCode == Activity.RESULT_OK) {
                    return intent.getData();
                }

                return null;
            }
        }, this::onImageResult);

        // TakePicture writes the photo to the Uri passed at launch and reports only a boolean.
        // onCameraResult therefore rebuilds that Uri through getCameraImageUri to locate the
        // photo.
        onCameraResult = registerForActivityResult(new ActivityResultContracts.TakePicture(), this::onCameraResult);

        // Crop contract that maps a source image Uri to the fixed crop output file.
        onCropResult = registerForActivityResult(new ActivityResultContract<Uri, File>() {
            @Override
            public Intent createIntent(Context context, Uri input) {
                //删除裁剪头像
                FileUtils.delete(getCropImageFile());
                //返回裁剪
                return onCropContract(input);
            }

            // The result code and intent are ignored and the crop file is returned either way.
            // onCropResult decides success only by whether the file exists, which is why
            // createIntent deletes the old file first; without that, a cancelled crop would upload
            // the previous avatar again.
            @Override
            public File parseResult(int resultCode, @Nullable Intent intent) {
                return getCropImageFile();
            }
        }, this::onCropResult);
    }

    /**
     * 用户登出
     */
    @Override
    protected void onUserLogout() {
        // Closes this screen through the same handler the top navigation button uses.
        onTopNavigationPressed(getRootView());
    }

    /**
     * 界面-点击
     */
    @Override
    public void onClick(View view, Object obj, int pos) {
        super.onClick(view, obj, pos);

        // Dispatch is by view id; any other id gets only the base class handling.
        if (view.getId() == R.id.avatar) {
            onShowImagePick();
        } else if (view.getId() == R.id.nickname) {
            onEditNickname();
        } else if (view.getId() == R.id.phoneNum) {
            UIRouter.toBindPhone(this, view);
        } else if (view.getId() == R.id.identify) {
            UIRouter.toSetIdentify(this, view);
        } else if (view.getId() == R.id.password) {
            UIRouter.toSetPassword(this, view);
        } else if (view.getId() == R.id.destroy) {
            UIRouter.toCancelAccount(this, view);
        } else if (view.getId() == R.id.userLogout) {
            onConfirmLogout();
        }
    }

    /**
     * 用户名编辑
     */
    private void onEditNickname() {
        new Nickname.Builder()
          .setPositive(R.string.store_save_text, (view, nickname, builder) -> {
                    // The nickname text from the dialog goes to the view model, which performs the
                    // save.
                    viewModel.onSetNickname(nickname.getNickname());
                    return true;
                }).onShow();
    }

    /**
     * 登出确认
     */
    private void onConfirmLogout() {
        new Confirm.Builder()
          .setTitle(R.string.user_logout_submit)
          .setMessage(R.string.user_logout_confirm)
          .setCancelable(true, true)
          .setNegative(R.string.base_cancel_text, null)
          .setPositive(R.string.store_exit_text, (view, confirm, builder) -> {
                    // The local logout runs before routing to phone login, so the login screen
                    // opens with no signed-in user.
                    UserManager.logout();
                    //用户登出路由
                    UIRouter.toPhoneLogin(this, view);
                    return true;
                }).onShow();
    }

    /**
     * 图片返回结果
     */
    private void onImageResult(Uri image) {
        LogUtils.d(image);
        // A null or empty Uri means the pick was cancelled or returned a non-OK code. The user
        // sees a short cancel toast and no crop starts.
        if (ObjectUtils.isEmpty(image)) {
            StoreUtils.centerShort(getString(R.string.set_avatar_cancel));
            return;
        }
        onCropResult.launch(image);
    }

    /**
     * 相机拍照结果
     */
    private void onCameraResult(boolean result) {
        if (!result) {
            StoreUtils.centerShort(getString(R.string.set_avatar_cancel));
            return;
        }
        // getCameraImageUri builds its Uri from the same fixed path as the launch call, so the
        // crop receives the photo just taken.
        onCropResult.launch(getCameraImageUri());
    }

    /**
     * Fixed crop target under the shared external Pictures directory; every crop overwrites it. A
     * failed mkdirs is only logged, and the File is returned anyway.
     */
    private File getCropImageFile() {
        File dir = new File(PathUtils.getExternalPicturesPath(), "evvatix");
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtils.w("目录创建失败", dir);
        }
        return new File(dir, "avatar_thumb.jpg");
    }

    /**
     * 裁剪意图
     */
    @SuppressLint("QueryPermissionsNeeded")
    private Intent onCropContract(Uri uri) {
        // Builds the system crop intent: a 1:1 aspect ratio, 1024x1024 JPEG output written to the
        // crop file through EXTRA_OUTPUT, and read/write grants so the crop activity can open the
        // source Uri. A later putExtra with the same key replaces the earlier value, so
        // return-data ends up false.
        return new Intent("com.android.camera.action.CROP")
          .setDataAndType(uri, "image/*")
          .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
          .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
          // 允许裁剪
          .putExtra("crop", "true")
          // 裁剪宽高比
          .putExtra("aspectX", 1)
          .putExtra("aspectY", 1)
          .putExtra("outputX", 1024)
          .putExtra("outputY", 1024)
          // 输出文件地址 File
          .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getCropImageFile()))
          //输出图片格式
          .putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
          //是否不启动人脸识别
          .putExtra("noFaceDetection", true)
          // 返回数据，bitmap 小图，
          .putExtra("return-data", true)
          // 不返回 bitmap 数据
          .putExtra("return-data", false)
          .putExtra("scale", false)
          // 裁剪区是否圆形
          .putExtra("circleCrop", false);
    }

    /**
     * 裁剪成功
     */
    private void onCropResult(File imgFile) {
        LogUtils.w(imgFile);
        // File existence is the only success test, because parseResult ignores the result code.
        if (!imgFile.exists()) {
            StoreUtils.centerLong(getString(R.string.user_avatar_failure));
            return;
        }
        viewModel.onUploadAvatar(imgFile);
    }

    /**
     * 显示图片选择
     */
    private void onShowImagePick() {
        // Both menu entries request permissions before they launch anything.
        new Bottom.Builder()
          .addMenu(0, R.string.store_picture_text, this::onOpenPicturePick)
          .addMenu(0, R.string.store_camera_text, this::onOpenSystemCamera)
          .onShow();
    }

    /**
     * 打开图库选择
     */
    private void onOpenPicturePick(View view) {
        // Storage and media-read permissions are requested together. The gallery opens only in
        // onGranted; on a denial a long toast is shown and nothing is launched.
        PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO")
          .callback(new PermissionUtils.SimpleCallback() {
              @Override
              public void onGranted() {
                  //打开图片选择
                  onImageResult.launch("image/*");
              }

              @Override
              public void onDenied() {
                  //用户授权被拒绝
                  StoreUtils.bottomLong(getString(R.string.user_permission_denied));
              }
          })
          .request();
    }

    /**
     * 打开相机
     */
    private void onOpenSystemCamera(View view) {
        // Same permission set as the gallery path. The camera launches only when the permissions
        // are granted.
        PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES",
            "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO")
          .callback(new PermissionUtils.SimpleCallback() {
              @Override
              public void onGranted() {
                  //打开相机
                  onCameraResult.launch(getCameraImageUri());
              }

              @Override
              public void onDenied() {
                  //用户授权被拒绝
                  StoreUtils.bottomLong(getString(R.string.user_permission_denied));
              }
          })
          .request();
    }

    /**
     * The camera target lives under the app-specific external Pictures directory and is exposed as
     * a content Uri through FileProvider. The authority is the package name plus
     * ".utilcode.fileprovider", and getUriForFile throws if no provider with that authority covers
     * the path.
     */
    private Uri getCameraImageUri() {
        File dir = new File(PathUtils.getExternalAppPicturesPath(), "evvatix");
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtils.w("目录创建失败", dir);
        }
        File imgFile = new File(dir, "avatar.jpg");
        String authority = Utils.getApp().getPackageName() + ".utilcode.fileprovider";
        return FileProvider.getUriForFile(Utils.getApp(), authority, imgFile);
    }

}
