/*
 * Loads the customer service contacts once in onInitView and hands them to cardTableView, which
 * holds the cards and tracks the one on top. The arrow buttons and the chat button only talk to
 * cardTableView. Chat does nothing until cardTableView returns a contact.
 */
package com.evvatix.store.v1.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evvatix.fast.AutoViewBind;
import com.evvatix.store.R;
import com.evvatix.store.databinding.MainMineV1CustomerServiceFragmentBinding;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.WeChatHelper;
import com.evvatix.store.v1.network.ApiLoader;
import com.evvatix.store.v1.network.ApiParams;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.api.CustomerServiceApi;
import com.evvatix.store.v1.network.datas.CustomerServiceData;

import io.reactivex.internal.observers.BlockingBaseObserver;

import java.util.List;

/**
 * Customer service contacts as a stack of cards; the arrows turn the cards and the chat button
 * opens a WeChat customer service chat with the contact on top.
 */
public class CustomerServiceFragment extends StoreFragment {
    @AutoViewBind
    MainMineV1CustomerServiceFragmentBinding binding;

    @Override
    protected Object getContentView() {
        return R.layout.main_mine_v1_customer_service_fragment;
    }

    @Override
    protected void onInitView(View rootView, Bundle arguments) {
        super.onInitView(rootView, arguments);
        binding.navigationTitleView.setText(R.string.contact_customer_service);
        binding.navigationSharedView.setVisibility(View.GONE);
        binding.navigationBackView.setOnClickListener(this::onTopNavigationPressed);
        // The left arrow calls move(true) and the right arrow move(false); what each direction
        // means is decided inside cardTableView.
        binding.arrowLeftButton.setOnClickListener(v -> binding.cardTableView.move(true));
        binding.arrowRightButton.setOnClickListener(v -> binding.cardTableView.move(false));
        binding.chatButton.setOnClickListener(v -> {
            CustomerServiceData data = binding.cardTableView.getData();
            // A tap ends here if there is no contact, as before data arrives, or if the contact
            // has no link. corpId is passed on as it is.
            if (data == null || TextUtils.isEmpty(data.link)) {
                return;
            }
            WeChatHelper.openCustomerServiceChat(data.corpId, data.link);
        });
        requestData();
    }

    private void requestData() {
        // Takes no arguments, so an empty ApiParams is sent.
        ApiLoader.load(ApiLoader.getApi(CustomerServiceApi.class).getCustomerServiceList(new ApiParams()))
                .subscribe(new BlockingBaseObserver<ObjectRespon<List<CustomerServiceData>>>() {
                    @Override
                    public void onNext(ObjectRespon<List<CustomerServiceData>> respon) {
                        // A null list leaves the cards as they were instead of clearing them.
                        if (respon.getData() != null) {
                            binding.cardTableView.setDatas(respon.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure only a message is shown. requestData runs only from
                        // onInitView, so the cards stay empty until the view is set up again.
                        StoreUtils.centerShort(e.getMessage());
                    }
                });
    }
}
