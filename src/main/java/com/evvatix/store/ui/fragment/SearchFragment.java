/*
 * Hosts the game search page: a text field plus a child container showing either the search home
 * (history and hot games) or a result list. Keyboard search, the search button and history taps
 * all end in onClick for searchView. That handler reads the keyword from the view model, falls
 * back to the game-name argument, records the keyword in history and swaps the home page for a
 * fresh result page.
 */
package com.evvatix.store.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ObjectUtils;
import com.evvatix.base.ui.fragment.BaseFragment;
import com.evvatix.fast.AutoViewBind;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.databinding.SearchFragmentBinding;
import com.evvatix.store.ui.viewmodel.SearchViewModel;

/**
 * <p>DESC：游戏搜索
 */
public class SearchFragment extends StoreFragment {
    public interface BundleKey extends BaseFragment.BundleKey {
        String gameName = "gameName";
    }

    @AutoViewBind
    private SearchFragmentBinding binding;
    @AutoViewModel
    private SearchViewModel viewModel;
    private SearchMainFragment searchMain;
    private SearchResultFragment searchResult;

    public static Bundle args(String gameName) {
        Bundle args = args(SearchFragment.class);
        args.putString(BundleKey.gameName, gameName);
        return args;
    }

    @Override
    protected Object getContentView() {
        return R.layout.search_fragment;
    }

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        super.onInitView(view, savedInstanceState);
        showFragment(searchMain = SearchMainFragment.instance());
        // The keyboard action is turned into a button click so that both follow one path;
        // returning true consumes the action.
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            binding.searchView.performClick();
            return true;
        });
        String gameName = readArgument(BundleKey.gameName, "");
        // The passed game name is shown as the hint, and it is also the keyword used when the
        // search runs with an empty field.
        binding.searchEdit.setHint((gameName == null || gameName.isEmpty()) ? "搜索游戏名称" : gameName);
    }

    String getKeyword() {
        return viewModel.keyword.getValue();
    }

    @Override
    public void onClick(View view, Object userObj, int position) {
        super.onClick(view, userObj, position);
        if (view.getId() == R.id.searchView) {
            // Assumes the keyword value is non-null. readArgument defaults to "", so the fallback
            // normally yields a string.
            if(viewModel.keyword.getValue().isEmpty()){
                String gameName = readArgument(BundleKey.gameName, "");
                if (gameName != null) {
                    viewModel.keyword.setValue(gameName);
                }
            }


            // Still empty after the fallback: the result page is dropped and the main page is
            // shown again, a fresh one only when the last search removed it.
            if (ObjectUtils.isEmpty(getKeyword())) {
                removeFragment(searchResult);
                showFragment(searchMain = searchMain != null ? searchMain : SearchMainFragment.instance());
                return;
            }
            // History is recorded before the home page is removed. After a search, searchMain is
            // null, so a second search from the result page records nothing.
            if (ObjectUtils.isNotEmpty(searchMain)) {
                searchMain.addKeyword(getKeyword());
            }
            removeFragment(searchMain);
            removeFragment(searchResult);
            // Each search makes a new result fragment, and searchMain is cleared so that a later
            // empty search builds a new home page.
            showFragment(searchResult = SearchResultFragment.instance(getKeyword()));
            searchMain = null;
        }
    }

    private void showFragment(BaseFragment fragment) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        // Only a fragment that is not yet attached is added, with a back-stack entry named after
        // its class; an attached one is just shown. commitAllowingStateLoss lets this run after
        // state is saved, though such a change may be lost on restore.
        if (!manager.getFragments().contains(fragment)) {
            ft.addToBackStack(fragment.getClass().getName())
                    .add(R.id.fragmentView, fragment);
        }
        ft.show(fragment).commitAllowingStateLoss();
    }

    private void removeFragment(BaseFragment fragment) {
        // Null is accepted here, since searchResult is null before the first search and searchMain
        // is null after it.
        if (fragment != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Called from the home page's history items: it sets the keyword and then reuses the
     * search-button path.
     */
    void onSearchKeyword(String keyword) {
        viewModel.keyword.setValue(keyword);
        binding.searchView.performClick();
    }
}
