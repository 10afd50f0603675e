/*
 * Shows the try-game rules as HTML in a WebView with a transparent background, fetched once from
 * TryGameLoader.getTryGameRule when the view is set up. A loading indicator covers the request and
 * is hidden on both success and failure.
 */
package com.evvatix.store.v1.ui.trygame.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.evvatix.fast.AutoViewBind;
import com.evvatix.store.R;
import com.evvatix.store.databinding.TryGameRuleFragmentBinding;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.v1.network.ObjectRespon;
import com.evvatix.store.v1.network.datas.TryGameRuleData;
import com.evvatix.store.v1.network.loader.TryGameLoader;

import io.reactivex.internal.observers.BlockingBaseObserver;

public class TryGameRuleFragment extends StoreFragment {

    @Override
    protected Object getContentView() {
        return R.layout.try_game_rule_fragment;
    }

    @AutoViewBind
    TryGameRuleFragmentBinding binding;
    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        super.onInitView(view, savedInstanceState);
        binding.navigationView.addBack(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTopNavigationPressed(view);
            }
        });
        // Color 0 is fully transparent, so the layout behind shows through the WebView and its
        // root view.
        binding.webView.setBackgroundColor(0);
        binding.webView.getRootView().setBackgroundColor(0);
        requestData();
    }

    private void requestData(){
        onShowLoading("",false,false);
        TryGameLoader.getTryGameRule().subscribe(new BlockingBaseObserver<ObjectRespon<TryGameRuleData>>() {
            @Override
            public void onNext(@NonNull ObjectRespon<TryGameRuleData> respon) {
                onHideLoading();
                // HTML entities in rule_content are decoded first, and the result is passed
                // through StoreUtils.getHtmlText before loading with a null base URL as UTF-8
                // HTML.
                String customerQQ = StoreUtils.getHtmlText(StoreUtils.htmlEntityDecode(respon.getData().rule_content));
                binding.webView.loadDataWithBaseURL(null,customerQQ,"text/html","utf-8",null);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                onHideLoading();
                // There is no retry here; a failure only shows the message as a toast.
                StoreUtils.centerShort(e.getMessage());
            }
        });

    }
}
