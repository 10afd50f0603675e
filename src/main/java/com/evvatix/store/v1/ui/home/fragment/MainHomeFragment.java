/*
 * Hosts the home screen with two tabs, recommendations and new games. Two buttons switch the tabs
 * by flipping the visibility of the matching labels, selection marks, content views and
 * backgrounds. On init, the navigation buttons and both content views receive this fragment, and
 * addFullView and removeFullView place full-size views over layoutSuper or remove them. The search
 * text animation runs from onResume until onStop, and each view init logs the same visit event to
 * two analytics services.
 */
package com.evvatix.store.v1.ui.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ColorUtils;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.databinding.MainHomeV1FragmentBinding;
import com.evvatix.store.ui.fragment.StoreFragment;
import com.evvatix.store.ui.viewmodel.BaseBindingVM;
import com.bytedance.applog.AppLog;
import com.umeng.analytics.MobclickAgent;

import me.jessyan.autosize.utils.ScreenUtils;

public class MainHomeFragment extends StoreFragment {

    @AutoViewBind
    private MainHomeV1FragmentBinding binding;
    @AutoViewModel
    private BaseBindingVM viewModel;

    @Override
    protected Object getContentView() {
        return R.layout.main_home_v1_fragment;
    }

    @Override
    protected void onInitView(View rootView, Bundle arguments) {
        super.onInitView(rootView, arguments);
        // Same 4/3-scaled status-bar padding as the apply screen.
        binding.navigationBar.setPadding(0, ScreenUtils.getStatusBarHeight() / 3 * 4, 0, 0);
        binding.navigationButtonsView.setStoreFragment(this);
        // Unlike the other two children, the recommend view also receives the navigation bar, the
        // buttons view and the recommend background view.
        binding.recommendView.setStoreFragment(this, binding.navigationBar, binding.navigationButtonsView, binding.viewRecommendBackground);
        binding.newGameView.setStoreFragment(this);
        binding.buttonRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.recommend.setVisibility(View.INVISIBLE);
                binding.recommendSelected.setVisibility(View.VISIBLE);
                binding.recommendSelectedSign.setVisibility(View.VISIBLE);
                binding.newGame.setVisibility(View.VISIBLE);
                binding.newGameSelected.setVisibility(View.INVISIBLE);
                binding.newGameSelectedSign.setVisibility(View.INVISIBLE);
                binding.recommendView.setVisibility(View.VISIBLE);
                // Both handlers set setShowRecommend together with the view's visibility, so the
                // two always match.
                binding.recommendView.setShowRecommend(true);
                binding.newGameView.setVisibility(View.INVISIBLE);
                binding.viewRecommendBackground.setVisibility(View.VISIBLE);
                binding.viewNewGameBackground.setVisibility(View.INVISIBLE);
                binding.navigationButtonsView.setVisibility(View.VISIBLE);
                // Both tabs end with a white root background; this handler uses the Color
                // constant, the other a color resource.
                binding.getRoot().setBackgroundColor(Color.WHITE);
            }
        });
        binding.buttonNewGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.recommend.setVisibility(View.VISIBLE);
                binding.recommendSelected.setVisibility(View.INVISIBLE);
                binding.recommendSelectedSign.setVisibility(View.INVISIBLE);
                binding.newGame.setVisibility(View.INVISIBLE);
                binding.newGameSelected.setVisibility(View.VISIBLE);
                binding.newGameSelectedSign.setVisibility(View.VISIBLE);
                binding.recommendView.setVisibility(View.INVISIBLE);
                binding.recommendView.setShowRecommend(false);
                binding.newGameView.setVisibility(View.VISIBLE);
                binding.viewRecommendBackground.setVisibility(View.INVISIBLE);
                binding.viewNewGameBackground.setVisibility(View.VISIBLE);
                // The navigation buttons are shown only on the recommendation tab.
                binding.navigationButtonsView.setVisibility(View.INVISIBLE);
                binding.getRoot().setBackgroundColor(ColorUtils.getColor(R.color.white));
            }
        });
        // Both events fire on every onInitView, so a recreated view logs the visit again.
        AppLog.onEventV3("in_app_uv");
        MobclickAgent.onEvent(getContext(), "in_app_uv");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The search text animation is stopped in onStop, not onPause, so it keeps running while
        // the fragment is paused but still visible.
        binding.navigationButtonsView.getSearchText().startViewAnimator();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.navigationButtonsView.getSearchText().stopViewAnimator();
    }

    public final void addFullView(View view) {
        // -1 is MATCH_PARENT for both sizes, so the added view covers all of layoutSuper.
        binding.layoutSuper.addView(view, new FrameLayout.LayoutParams(-1, -1));
    }

    public final void removeFullView(View view) {
        // Callers must pass the same instance they added for it to be removed.
        binding.layoutSuper.removeView(view);
    }
}
