/*
 * Shows one trumpet order: a horizontal strip of screenshots and a vertical list of roles, both
 * refilled from the view model each time a refresh succeeds. It also has buttons that pay for,
 * cancel or recycle the order. Loading is tied to onResume, which calls the base refresh directly,
 * while this fragment's own onRefresh does nothing. So the order reloads on every return to the
 * screen. The view model holds the loaded order, and click handlers read it through getData()
 * before routing to the image browser, game info, payment or back navigation.
 */
package com.evvatix.store.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.base.event.OnPressedListener;
import com.evvatix.base.event.OnValueListener;
import com.evvatix.base.utils.BaseUtils;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.TrumpetOrder;
import com.evvatix.store.databinding.TrumpetOrderFragmentBinding;
import com.evvatix.store.manager.DataManager;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.dialog.ShopProtocol;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.TrumpetOrderViewModel;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import pl.droidsonroids.gif.GifImageView;

public class TrumpetOrderFragment extends StoreFragment {

    @AutoViewBind
    private TrumpetOrderFragmentBinding binding;
    @AutoViewModel
    private TrumpetOrderViewModel viewModel;
    private Bundle arguments;
    private StoreDBAdapter<String, StoreDBHolder> imageAdapter;
    private StoreDBAdapter<TrumpetOrder.Role, StoreDBHolder> rolesAdapter;

    /**
     * Builds arguments with the protocol flag false, so the agreement dialog stays hidden; use the
     * three-argument form to show it.
     */
    public static Bundle args(String sellId, String trumpet) {
        return args(sellId, trumpet, false);
    }

    /**
     * Starts from the base bundle for this class, then stores sell id, trumpet and protocol flag
     * under the BundleKey names that readArgument looks up.
     */
    public static Bundle args(String sellId, String trumpet, boolean protocol) {
        Bundle bundle = args(TrumpetOrderFragment.class);
        bundle.putBoolean(BundleKey.protocol, protocol);
        bundle.putString(BundleKey.trumpet, trumpet);
        bundle.putString(BundleKey.sellId, sellId);
        return bundle;
    }

    @Override
    protected Object getContentView() {
        return R.layout.trumpet_order_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls the base refresh rather than this.onRefresh, because the override below is empty;
        // dropping this line leaves the screen without data.
        super.onRefresh();
    }

    @Override
    protected void onInitView(View rootView, Bundle savedInstanceState) {
        // Keeps the bundle handed in here so onRefreshSuccess can later write the loaded id into
        // it.
        arguments = savedInstanceState;
        super.onInitView(rootView, savedInstanceState);
        // onRefreshSuccess dereferences both adapters, so they must be created before any refresh
        // completes.
        setTrumpetRoleView();
        setScreenShotView();
        showShopProtocol();
    }

    private void showShopProtocol() {
        // The buy agreement appears only when the protocol flag was passed as true; the dismiss
        // handler returns the negation of isAccept.
        if (readArgument(BundleKey.protocol, false)) {
            new ShopProtocol.Builder()
                    .setLoadUrl(DataManager.getStoreInit().sale.buyAgree)
                    .setNegative(R.string.shop_cancel_payment, null)
                    .setPositive(R.string.shop_protocol_accept, null)
                    .setDismiss((dialog, builder) -> !builder.isAccept())
                    .onShow();
        }
    }

    private void setTrumpetRoleView() {
        rolesAdapter = new StoreDBAdapter<TrumpetOrder.Role, StoreDBHolder>(R.layout.item_trumpet_role, this) {
            @Override
            public void convert(StoreDBHolder holder, TrumpetOrder.Role item) {
                holder.setMarginTop(0, 16);
                super.convert(holder, item);
            }
        };
        binding.trumpetRoles.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.trumpetRoles.setAdapter(rolesAdapter);
    }

    private void setScreenShotView() {
        // Screenshot height keeps a 276:60 ratio against the usable width: at density 3 on a 1080
        // px screen, itemWidth is 1080 − 72 = 1008, cutWidth 828 and cutHeight 180, so
        // screenShotHeight is 1008 × 828 / 1008 = 828.
        final int cutWidth = SizeUtils.dp2px(276f);
        final int cutHeight = SizeUtils.dp2px(60f);
        final int itemWidth = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(4 * 6);
        final int screenShotHeight = itemWidth * cutWidth / (cutWidth + cutHeight);
        final MultiTransformation<Bitmap> transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(8f)));
        imageAdapter = new StoreDBAdapter<String, StoreDBHolder>(R.layout.game_trumpet_order, this) {
            @Override
            public OnPressedListener getOnPressed() {
                return TrumpetOrderFragment.this;
            }

            @Override
            protected void convert(StoreDBHolder holder, String item) {
                String url = StoreUtils.fmtUrl(item);
                BaseUtils.glide(Glide.with(holder.itemView).load(url))
                        .transform(transformation)
                        .into((GifImageView) holder.itemView);
                // The second size keeps a 156:276 ratio to the first; with the 828 from the
                // example above it is 828 × 156 / 276 = 468.
                holder.setItemSize(screenShotHeight, screenShotHeight * 156 / 276);
                holder.setMarginStart(0, 8);
                super.convert(holder, item);
            }
        };
        binding.trumpetImages.setAdapter(imageAdapter);
        // Horizontal grid of 3 spans where every item claims all 3, so the strip is a single row
        // that scrolls sideways.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(requireContext(), 3, GridLayoutManager.HORIZONTAL, false);
        linearLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 3;
            }
        });
        binding.trumpetImages.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onRefreshSuccess(boolean isCache) {
        super.onRefreshSuccess(isCache);
        // Replaces both lists with the latest order data; ArrayUtils.asList turns the bean's
        // arrays into lists for the adapters.
        imageAdapter.setNewInstance(ArrayUtils.asList(viewModel.getData().images));
        rolesAdapter.setNewInstance(ArrayUtils.asList(viewModel.getData().roles));
        // Writes the loaded id under the same key string as BundleKey.sellId, into the bundle kept
        // from onInitView.
        arguments.putString("sellId", viewModel.getData().id);
    }

    @Override
    public void onClick(View view, Object bean, int position) {
        super.onClick(view, bean, position);
        // Opens the image browser on the full image array, starting at the tapped index.
        if (view.getId() == R.id.screenshot) {
            UIRouter.toImgBrowser(this, view, viewModel.getData().images, position);
        } else if (view.getId() == R.id.trumpetGame) {
            // The bean for this view must be a TrumpetOrder, or the cast throws.
            UIRouter.toGameInfo(this, view, ((TrumpetOrder) bean).gameId);
        } else if (view.getId() == R.id.trumpetPay || view.getId() == R.id.trumpetNextPay) {
            // Both pay buttons ask the view model for a payment id first; onTrumpetPayment then
            // opens the payment screen anchored on trumpetPay.
            viewModel.onTrumpetPayment(this::onTrumpetPayment);
        } else if (view.getId() == R.id.cancelSale) {
            viewModel.onCancelSale(this::onTrumpetCanceled);
        } else if (view.getId() == R.id.recycleButton) {
            // Reloads through the view model whatever isSuccess reports.
            viewModel.onRecycle(new OnValueListener<Boolean>() {
                @Override
                public void onValue(Boolean isSuccess) {
                    viewModel.onRefresh();
                }
            });
        }
    }

    private void onTrumpetResell(Boolean isSuccess) {
        onTrumpetCanceled(isSuccess);
    }

    /**
     * Leaves the screen through top navigation whether or not the cancel succeeded.
     */
    private void onTrumpetCanceled(boolean isSuccess) {
        onTopNavigationPressed(getRootView());
    }

    private void onTrumpetPayment(String payId) {
        UIRouter.toPayment(this, binding.trumpetPay, payId);
    }

    // Refreshing is triggered from onResume instead
    @Override
    public void onRefresh() {
    }

    /**
     * Inherits the sale fragment's keys, and through them its parent's, so this one interface
     * serves both screens.
     */
    public interface BundleKey extends TrumpetSaleFragment.BundleKey {
        String trumpet = "trumpet";
        String sellId = "sellId";
        String protocol = "protocol";
    }

}
