/*
 * Plays one video full screen: args stores the video address under BundleKey.video, and onInitView
 * reads it back. If the address is empty, onInitView closes the screen through the top-navigation
 * handler; otherwise it shows the shotVideo player, loads the address and starts playback.
 */
package com.evvatix.store.v1.ui.browser;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.base.ui.fragment.BaseFragment;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.store.R;
import com.evvatix.store.databinding.VideoBrowserV1FragmentBinding;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.utils.StoreUtils;

public class VideoBrowserFragment extends StoreFragment {

    /**
     * Adds the video address to the base argument bundle for this class, so onInitView can read it
     * back.
     */
    public static Bundle args(String video) {
        Bundle bundle = args(VideoBrowserFragment.class);
        bundle.putString(BundleKey.video, video);
        return bundle;
    }

    @Override
    protected void setNormalStatusBar() {
        // Styles the bars for a dark background: status bar icons not in light mode, a transparent
        // status bar and a black navigation bar.
        BarUtils.setStatusBarLightMode(requireActivity(), false);
        BarUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT);
        BarUtils.setNavBarColor(requireActivity(), Color.BLACK);
    }

    @AutoViewBind
    private VideoBrowserV1FragmentBinding binding;
    private String video = "";
    @Override
    protected Object getContentView() {
        return R.layout.video_browser_v1_fragment;
    }

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        super.onInitView(view, savedInstanceState);

        video = readArgument(BundleKey.video, "");
        // With no video there is nothing to play, so the fragment leaves at once and skips binding
        // and player setup.
        if(ObjectUtils.isEmpty(video)){
            super.onTopNavigationPressed(view);
            return;
        }

        binding.setVariable(1, this);

        StoreUtils.fmtUrl(video);
        binding.shotVideo.setVisibility(View.VISIBLE);
        binding.shotVideo.setUp(video, 0, "");
        binding.shotVideo.startVideo();

    }

    public interface BundleKey extends BaseFragment.BundleKey{
        String video = "video";
    }
}
