/*
 * Screen for one game: it embeds the detail fragment named by a class string and passes it the
 * arguments built by args(gameId). It also places a navigation bar below the status bar, with its
 * back button wired to the top-navigation handler.
 */
package com.evvatix.store.v1.ui.home.newgame.fragment;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.store.R;
import com.evvatix.store.databinding.MainHomeNewGameSubscribeInfoFragmentBinding;
import com.evvatix.store.ui.fragment.StoreFragment;

import me.jessyan.autosize.utils.ScreenUtils;

public class GameInfoFragment extends StoreFragment {

    /**
     * Starts from the bundle that the inherited args(Class) makes for this fragment and adds the
     * game id under "gameId". The embedded detail fragment receives this bundle through
     * getArguments.
     */
    public static Bundle args(String gameId) {
        Bundle bundle = args(GameInfoFragment.class);
        bundle.putString("gameId",gameId);
        return bundle;
    }

    @AutoViewBind
    private MainHomeNewGameSubscribeInfoFragmentBinding binding;

    @Override
    protected Object getContentView() {
        return R.layout.main_home_new_game_subscribe_info_fragment;
    }

    @Override
    protected void onInitView(View mainView, Bundle savedInstanceState) {
        super.onInitView(mainView, savedInstanceState);

        onShowFragment("com.evvatix.store.ui.fragment.GameDetailFragment",getArguments(),false);

        // Top padding equal to the status bar height keeps the bar's contents out from under the
        // status bar.
        binding.navigationBar.setPadding(0, ScreenUtils.getStatusBarHeight(),0,0);
        binding.navigationBackView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTopNavigationPressed(v);
            }
        });
        binding.navigationSharedView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }


    @Override
    protected void setNormalStatusBar() {
        super.setNormalStatusBar();
        // Light status bar mode is applied after the base setup has run.
        BarUtils.setStatusBarLightMode(requireActivity(),true);

    }
}
