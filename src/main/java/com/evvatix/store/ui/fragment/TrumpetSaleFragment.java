/*
 * Collects the details of a sale: game, trumpet, server role, price and up to nine screenshots. It
 * submits them through the view model and leaves the screen when the submit reports back.
 * Arguments prefill the game and trumpet, and a prefilled id locks that picker. The screenshot
 * grid mirrors the view model's images list: each add or remove changes that list and then
 * notifies the adapter at the same index. Picked images return through an activity result
 * launcher, which opens the system picker only after the permission request is granted.
 */
package com.evvatix.store.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;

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
import com.evvatix.store.bean.GameTrumpet;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.bean.StoreRole;
import com.evvatix.store.databinding.TrumpetSaleFragmentBinding;
import com.evvatix.store.manager.DataManager;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.dialog.ServRole;
import com.evvatix.store.ui.dialog.ShopProtocol;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.TrumpetSaleViewModel;
import com.evvatix.store.utils.MoneyInputFilter;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;

import java.io.File;
import java.util.List;

public class TrumpetSaleFragment extends StoreFragment {

    @AutoViewBind
    private TrumpetSaleFragmentBinding binding;
    @AutoViewModel
    private TrumpetSaleViewModel viewModel;

    //截图展示
    private StoreDBAdapter<String, StoreDBHolder> imgAdapter;
    private ActivityResultLauncher<String> onImgResult;


    /**
     * Packs the preset game and trumpet together with the type that showShopProtocol uses to
     * choose the agreement.
     */
    public static Bundle args(String gameId, String gameName, String trumpetId,
                              String trumpetName, int type) {
        Bundle bundle = args(TrumpetSaleFragment.class);
        bundle.putString(BundleKey.gameId, gameId);
        bundle.putString(BundleKey.gameName, gameName);
        bundle.putString(BundleKey.trumpetId, trumpetId);
        bundle.putString(BundleKey.trumpetName, trumpetName);
        bundle.putInt(BundleKey.trumpetType, type);
        return bundle;
    }

    @Override
    protected Object getContentView() {
        return R.layout.trumpet_sale_fragment;
    }

    @Override
    protected void onInitView(View rootView, @Nullable Bundle savedInstanceState) {
        super.onInitView(rootView, savedInstanceState);
        //初始游戏信息
        StoreGame game = new StoreGame();
        game.id = readArgument(BundleKey.gameId);
        game.name = readArgument(BundleKey.gameName);
        viewModel.game.setValue(game);
        viewModel.type.setValue(readArgument(BundleKey.trumpetType));
        // The game picker stays enabled only when no game id was passed in.
        binding.saleGame.setEnabled(ObjectUtils.isEmpty(game.id));
        //小号信息
        GameTrumpet trumpet = new GameTrumpet();
        trumpet.id = readArgument(BundleKey.trumpetId);
        trumpet.name = readArgument(BundleKey.trumpetName);
        viewModel.trumpet.setValue(trumpet);
        binding.saleTrumpet.setEnabled(ObjectUtils.isEmpty(trumpet.id));
        // Price input is limited to two decimals and a maximum of 9999999.00.
        MoneyInputFilter inputFilter = new MoneyInputFilter();
        inputFilter.setDecimalLength(2);
        inputFilter.setMaxValue(9999999.00d);
        binding.saleAmount.setFilters(new InputFilter[]{inputFilter});
        // Registers the result launcher during view setup; AndroidX requires
        // registerForActivityResult before the fragment is started.
        onInitScreenShotView();
        showShopProtocol();
    }

    private void showShopProtocol() {
        // Defaults to the sale agreement, which is also used for type 1 and any type other than 2;
        // type 2 loads the recycle agreement.
        String protocol = DataManager.getStoreInit().sale.saleAgree;
        // getValue() is unboxed here, so the type must already have been set in onInitView.
        if (viewModel.type.getValue() == 1) {
            protocol = DataManager.getStoreInit().sale.saleAgree;
        } else if (viewModel.type.getValue() == 2) {
            protocol = DataManager.getStoreInit().sale.recycleAgree;
        }
        // Shown on every open, with only an accept button; the dismiss handler returns the
        // negation of isAccept.
        new ShopProtocol.Builder()
                .setLoadUrl(protocol)
                .setPositive(R.string.shop_protocol_accept, null)
                .setDismiss((dialog, builder) -> !builder.isAccept())
                .onShow();
    }

    /**
     * 初始截图视图
     */
    private void onInitScreenShotView() {
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 4);
        binding.saleImages.setLayoutManager(layoutManager);
        // The add and remove handlers notify this adapter with indexes taken from
        // viewModel.images, so both must hold the same items in the same order.
        imgAdapter = new StoreDBAdapter<>(R.layout.item_screen_shot, this);
        binding.saleImages.setAdapter(imgAdapter);
        imgAdapter.setNewInstance(viewModel.images);
        onImgResult = registerForActivityResult(new ActivityResultContract<String, Uri>() {
            @Override
            public Intent createIntent(@NonNull Context context, String input) {
                return new Intent(Intent.ACTION_PICK).setType(input);
            }

            @Override
            public Uri parseResult(int resultCode, @Nullable Intent intent) {
                LogUtils.d(resultCode, intent);
                // Any result other than RESULT_OK yields null, which onImageResult ignores.
                return resultCode == Activity.RESULT_OK ? intent.getData() : null;
            }
        }, this::onImageResult);
    }

    @Override
    public void onClick(View view, Object bean, int position) {
        super.onClick(view, bean, position);
        if (view.getId() == R.id.saleGame) {
            UIRouter.toTrumpetGame(this, view);
        } else if (view.getId() == R.id.saleTrumpet) {
        } else if (view.getId() == R.id.saleServer || view.getId() == R.id.saleRole) {
            // Server and role share one flow: the view model loads the roles, then the chooser
            // dialog opens.
            viewModel.onRequestRoles(this::onSelectServerRole);
        } else if (view.getId() == R.id.imageView) {
            // Image taps act only on the add entry; the cast assumes the grid items are strings.
            onAppendImage(view, (String) bean, position);
        } else if (view.getId() == R.id.removeView) {
            onRemoveImage(view, (String) bean, position);
        } else if (view.getId() == R.id.saleSubmit) {
            // Leaves the screen once the view model reports the submit done.
            viewModel.onSubmit(this::onSubmitSuccess);
        }
    }

    private void onSubmitSuccess(Boolean isSuccess) {
        onTopNavigationPressed(getRootView());
    }

    private void onSelectServerRole(List<StoreRole> roles) {
        // A null or empty role list shows a hint and opens no dialog.
        if (ObjectUtils.isEmpty(roles)) {
            StoreUtils.centerShort(getString(R.string.trumpet_server_empty));
            return;
        }
        new ServRole.Builder()
                .setServRoles(roles)
                .setSelected(viewModel.role.getValue())
                .setPositive(R.string.base_define_text, (dialog, item, builder) -> {
                    // postValue hands the choice to role observers on the main thread later rather
                    // than at once.
                    viewModel.role.postValue(item.getSelected());
                    return true;
                })
                .onShow();
    }

    private void onAppendImage(View view, String bean, int position) {
        if (StringUtils.equals(bean, "add")) {
            // With nine entries already in the list, the limit hint shows instead of the picker.
            if (viewModel.images.size() < 9) {
                // Requests the older storage permissions and the per-media ones together; the
                // picker opens only from onGranted.
                PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.READ_MEDIA_IMAGES",
                                "android.permission.READ_MEDIA_VIDEO",
                                "android.permission.READ_MEDIA_AUDIO")
                        .callback(new PermissionUtils.SimpleCallback() {
                            @Override
                            public void onGranted() {
                                onImgResult.launch("image/*");
                            }

                            @Override
                            public void onDenied() {
                                StoreUtils.centerShort(
                                        StringUtils.getString(R.string.user_permission_denied)
                                );
                            }
                        })
                        .request();
            } else {
                StoreUtils.centerShort(StringUtils.getString(R.string.image_limit_hint));
            }
        }
    }

    private void onRemoveImage(View view, String item, int position) {
        // The add entry can't be removed, and a path missing from the list (index −1) is ignored.
        if (StringUtils.equals(item, "add")) return;
        // indexOf finds the first match; onImageResult keeps paths unique, so it is the only
        // match.
        int index = viewModel.images.indexOf(item);
        if (index < 0) return;
        viewModel.removeImage(index);
        imgAdapter.notifyItemRemoved(index);
    }

    private void onImageResult(Uri uri) {
        if (ObjectUtils.isNotEmpty(uri)) {
            // Resolves the picked content to a file, whose absolute path serves as both the list
            // entry and the duplicate key.
            File imgFile = UriUtils.uri2File(uri);
            String imgPath = imgFile.getAbsolutePath();
            // A path already in the list shows a hint and is not added again.
            if (viewModel.images.contains(imgPath)) {
                StoreUtils.centerShort(getString(R.string.image_exists_hint));
                return;
            }
            // Targets one before the end: with three entries the index is 2, and the adapter is
            // told of an insert at 2.
            int index = viewModel.images.size() -1;
            viewModel.appendImage(index, imgPath);
            imgAdapter.notifyItemInserted(index);
        }
    }

    /**
     * Extends the game info keys, which supply the gameId and gameName read in onInitView.
     */
    public interface BundleKey extends GameInfoFragment.BundleKey {
        String trumpetId = "trumpetId";
        String trumpetName = "trumpetName";
        String trumpetType = "trumpetType";
    }

}
