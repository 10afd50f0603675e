/*
 * Shows the user-agreement consent screen. The stored flag "show.protocol", with a resource value
 * as default, decides whether the screen appears, and debug builds always show it. Agreeing clears
 * the flag and goes to the splash page, while rejecting exits the app. The two agreement titles
 * inside the text become tappable links to web pages on the agree host.
 */
package com.evvatix.store.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.evvatix.base.utils.BaseUtils;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.store.R;
import com.evvatix.store.StoreApp;
import com.evvatix.store.databinding.ProtocolFragmentBinding;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProtocolFragment extends StoreFragment implements View.OnClickListener {
    @AutoViewBind
    private ProtocolFragmentBinding binding;

    @Override
    protected Object getContentView() {
        return R.layout.protocol_fragment;
    }

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        super.onInitView(view, savedInstanceState);
        Boolean showProtocol = StoreUtils
                .getAppSP()
                .getBoolean("show.protocol", getResources().getBoolean(R.bool.showProtocol));
        // With the flag false in a release build, the page goes straight to splash without wiring
        // any view.
        if (!showProtocol && !((StoreApp) Utils.getApp()).isDebug()) {
            UIRouter.toSplash(this, view, true);
        } else {
            StoreUtils.setFullscreen(requireActivity());
            ScreenUtils.setFullScreen(requireActivity());
            binding.protocolReject.setOnClickListener(this);
            binding.protocolAgree.setOnClickListener(this);
            renderProtocolContent(binding.protocolContent);
        }
    }

    private void renderProtocolContent(TextView view) {
        // Both links are the host plus a fixed article path and differ only in the id.
        String host = ((StoreApp) Utils.getApp()).getAgreeHost();
        Map<String, String> uris = new HashMap<>();
        String userProtocol = BaseUtils.fmtUrl(host, "/article/index?id=22");
        String privatePolicy = BaseUtils.fmtUrl(host, "/article/index?id=21");
        uris.put("《用户协议》", userProtocol);
        uris.put("《隐私政策》", privatePolicy);
        LogUtils.d(uris);
        String text = getString(R.string.store_protocol_content);
        SpannableString spannableString = new SpannableString(text);
        int linkColor = ColorUtils.getColor(R.color.base_primary_solid);
        List<String> keys = new ArrayList<>(uris.keySet());
        // Each title must occur in store_protocol_content: indexOf returns -1 otherwise, and
        // setSpan rejects a negative start. Only the first occurrence is linked. HashMap order
        // does not matter, since each range is styled on its own.
        for (int i = 0; i < keys.size(); i++) {
            int start = text.indexOf(keys.get(i));
            int end = start + keys.get(i).length();
            ClickableSpan clickSpan = new ProtocolSpan(uris.get(keys.get(i)));
            spannableString.setSpan(clickSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(linkColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new BackgroundColorSpan(Color.TRANSPARENT), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setText(spannableString);
    }

    @Override
    public void onClick(View view, Object userObj, int position) {
        super.onClick(view, userObj, position);
        if (view.getId() == R.id.protocolReject) {
            AppUtils.exitApp();
        } else if (view.getId() == R.id.protocolAgree) {
            // Writing false makes later launches skip this screen, except in debug builds.
            StoreUtils.getAppSP().put("show.protocol", false);
            UIRouter.toSplash(this, view, true);
        }
    }

    /**
     * Non-static, so the router can get ProtocolFragment.this as the source; the web page opens
     * with an empty title.
     */
    class ProtocolSpan extends ClickableSpan {
        private final String url;

        private ProtocolSpan(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            LogUtils.d(url);
            Bundle args = StoreWebFragment.args("", url);
            UIRouter.toPageEvent(ProtocolFragment.this, widget, UIRouter.RouterEvent.web(url, args));
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ColorUtils.getColor(R.color.base_primary_solid));
            ds.setUnderlineText(false);
        }
    }
}
