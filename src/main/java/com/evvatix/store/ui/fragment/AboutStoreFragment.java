/*
 * Shows the "about" page and opens the user agreement or the privacy policy in a web view, titled
 * with the matching label. The URLs are taken from the cached store init data at click time.
 */
package com.evvatix.store.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.evvatix.fast.AutoViewBind;
import com.evvatix.store.R;
import com.evvatix.store.databinding.AboutStoreFragmentBinding;
import com.evvatix.store.manager.DataManager;
import com.evvatix.store.utils.UIRouter;

public class AboutStoreFragment extends StoreFragment {

    @AutoViewBind
    private AboutStoreFragmentBinding binding;

    @Override
    protected Object getContentView() {
        return R.layout.about_store_fragment;
    }

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        super.onInitView(view, savedInstanceState);
        // Registers this fragment as a variable of the generated binding under the numeric id 1.
        binding.setVariable(1, this);
    }

    @Override
    public void onClick(View view, Object data, int intData) {
        super.onClick(view, data, intData);
        if (view.getId() == R.id.userAgreement) {
            // The URL is read when the user taps, not when the page is built, so it reflects
            // whatever store init data is cached at that moment.
            String url = DataManager.getStoreInit().protocol.userAgree;
            String title = getString(R.string.user_agreement_label);
            UIRouter.toWebView(this, view, title, url);
        } else if (view.getId() == R.id.privacyPolicy) {
            String url = DataManager.getStoreInit().protocol.priPolicy;
            String title = getString(R.string.privacy_policy_label);
            UIRouter.toWebView(this, view, title, url);
        }
    }

}
