/*
 * Shows search results for one game name as a list of game cards, each with a row of colored tag
 * chips, and handles taps and the back key. The search term arrives in the arguments under
 * "gameName". When a refresh fails, the term is read again to build an empty view whose closing
 * phrase is a tappable link to the apply-for-a-new-game page. setRecyclerView keeps the list so
 * onRefreshFailure can reach its adapter. The download button either opens cloud play or, when the
 * game has no download task yet, passes the tap to the base handler.
 */
package com.evvatix.store.ui.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.evvatix.base.ui.fragment.BaseFragment;
import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.fast.AutoViewModel;
import com.evvatix.store.R;
import com.evvatix.store.bean.StoreGame;
import com.evvatix.store.databinding.SearchGameEmptyViewBinding;
import com.evvatix.store.download.Downloader;
import com.evvatix.store.download.bean.Task;
import com.evvatix.store.ui.adapter.FlowAdapter;
import com.evvatix.store.ui.adapter.StoreDBAdapter;
import com.evvatix.store.ui.holder.StoreDBHolder;
import com.evvatix.store.ui.viewmodel.SearchResultViewModel;
import com.evvatix.store.utils.StoreUtils;
import com.evvatix.store.utils.UIRouter;
import com.evvatix.store.v1.ui.home.fragment.ApplyGameFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultFragment extends StoreFragment {
    /**
     * Declares no keys of its own; it reuses every key from GameInfoFragment.BundleKey.
     */
    public interface BundleKey extends GameInfoFragment.BundleKey {}

    @AutoViewModel
    private SearchResultViewModel viewModel = null;

    /**
     * Stores the search term under the literal key "gameName", which configEmptyView reads back
     * with an empty-string default.
     */
    public static SearchResultFragment instance(String gameName) {
        Bundle args = new Bundle();
        args.putString("gameName", gameName);
        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Object getContentView() {
        return R.layout.refresh_recycler_view;
    }

    /**
     * Set by setRecyclerView and read in onRefreshFailure to reach the current adapter and swap
     * its empty view.
     */
    BaseRecyclerView recyclerView;

    @Override
    protected void setRecyclerView(BaseRecyclerView recyclerView) {
        super.setRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public StoreDBAdapter<StoreGame, StoreDBHolder> getRVAdapter() {
        // Each bind builds a new FlowAdapter on the card's label FlowLayout and fills it from
        // item.tags, so the chips are rebuilt from the current item on every bind, including when
        // a card view is recycled.
        StoreDBAdapter<StoreGame, StoreDBHolder> adapter = new StoreDBAdapter<StoreGame, StoreDBHolder>(R.layout.home_project_item, this) {
            @Override
            protected void convert(StoreDBHolder helper, StoreGame item) {
                helper.setMarginTop(16, 16);
                helper.setVariable(item);
                FlowLayout flowLayout = (FlowLayout) helper.findView(R.id.projectLabels);
                new FlowAdapter<StoreGame.Tag, StoreDBHolder<?>>(flowLayout) {
                    @Override
                    protected StoreDBHolder<?> onCreateHolder(int viewType, LayoutInflater inflater, FlowLayout parent) {
                        return new StoreDBHolder(parent, R.layout.project_label_item, SearchResultFragment.this);
                    }

                    @Override
                    protected void onBindView(StoreDBHolder<?> holder, int position) {
                        StoreGame.Tag tag = get(position);

                        GradientDrawable bg = new GradientDrawable();
                        // A 100dp radius is larger than a chip's height, so GradientDrawable
                        // clamps it and the chip gets fully rounded ends; the fill comes from the
                        // tag's own background color.
                        bg.setCornerRadius(SizeUtils.dp2px(100));
                        bg.setColor(tag.getBgColor());
                        holder.itemView.setBackground(bg);

                        // The root of the label layout must be a TextView, because itemView is
                        // cast to one to apply the tag's text color.
                        TextView textView = (TextView) holder.itemView;
                        textView.setTextColor(tag.getColor());
                        holder.setVariable(tag);
                    }
                }.setAll(ArrayUtils.asList(item.tags));
            }
        };
        // This plain empty view is used until a refresh fails; onRefreshFailure then replaces it
        // with one that carries the clickable apply link.
        adapter.setEmptyView(SearchGameEmptyViewBinding.inflate(LayoutInflater.from(getContext())).getRoot());
        return adapter;
    }

    @Override
    public void onRefreshFailure(Throwable throwable) {
        super.onRefreshFailure(throwable);
        // Runs after the base handling, so the link-bearing empty view is the last one set on the
        // adapter.
        this.configEmptyView((BaseQuickAdapter) recyclerView.getAdapter());
    }

    @Override
    protected void onInitView(View rootView, Bundle savedInstanceState) {
        super.onInitView(rootView, savedInstanceState);
        // Color 0 is fully transparent, so whatever lies behind this fragment shows through.
        rootView.setBackgroundColor(0);
    }

    @Override
    public void onClick(View view, Object data, int position) {
        // For the download button, cloud play is chosen when isOnline is "1" and a cloud id is
        // present; both branches require a logged-in user before they act.
        if (view.getId() == R.id.downloadGame) {
            StoreGame gameInfo = (StoreGame) data;
            if ("1".equals(gameInfo.isOnline) && ObjectUtils.isNotEmpty(gameInfo.cloudGameId)) {
                if (!UIRouter.isLogged(this, view)) return;
                UIRouter.toCloudGamePage(this, view, gameInfo);
            } else {
                // Looks up an existing download task by game id; when one is found, the tap is
                // consumed and super.onClick is not reached.
                Task download = Downloader.getTasks().stream().filter(task -> gameInfo.id.equals(task.getGameId())).findFirst().orElse(null);
                if (download == null) {
                    if (!UIRouter.isLogged(this, view)) return;
                    super.onClick(view, data, position);
                }
            }
        } else {
            super.onClick(view, data, position);
        }
    }

    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        LogUtils.d(keyCode, event);
        // With no parent fragment, this page closes itself. Inside a parent, it pops the parent's
        // child back stack only when that stack holds more than one fragment: for example, [home,
        // results] pops, but [results] alone falls through to the base handler.
        if (StoreUtils.isBackPressed(keyCode, event)) {
            BaseFragment parentFragment = (BaseFragment) getParentFragment();
            if (ObjectUtils.isEmpty(parentFragment)) {
                onTopNavigationPressed(getRootView());
                return true;
            } else {
                FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
                if (childFragmentManager.getFragments().size() > 1) {
                    childFragmentManager.popBackStack();
                    return true;
                }
            }
        }
        return super.onKeyEvent(keyCode, event);
    }

    /**
     * Tapping the span opens ApplyGameFragment with this fragment's own arguments, so the searched
     * "gameName" is passed along.
     */
    class ResultSpan extends ClickableSpan {
        @Override
        public void onClick(View view) {
            UIRouter.toPageEvent(SearchResultFragment.this, view, UIRouter.RouterEvent.page(ApplyGameFragment.class, getArguments()));
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the link in the accent color and removes the default underline.
            ds.setColor(ColorUtils.getColor(R.color.color_2dd6b9));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Only the map's keys are used; the first occurrence of each key in the message gets a click
     * span, the accent color and a transparent background.
     */
    private void configEmptyView(BaseQuickAdapter adapter) {
        Map<String, String> rules = new HashMap<>();
        rules.put("点击此处申请新游 >", "");
        String name = getArguments().getString("gameName", "");
        String content = "很抱歉没有搜索到“" + name + "”游戏。您可以向我们反馈点击此处申请新游 >";

        SpannableString spannableString = new SpannableString(content);
        int colorId = ColorUtils.getColor(R.color.color_2dd6b9);

        List<String> key = new ArrayList<>(rules.keySet());
        for (int i = 0; i < key.size(); i++) {
            // Example with the name "abc": the text before the name is 9 chars and the text
            // between the name and the phrase is 12, so start = 9 + 3 + 12 = 24 and stop = 24 + 10
            // = 34, the end of the message.
            int start = content.indexOf(key.get(i));
            int stop = start + key.get(i).length();
            spannableString.setSpan(new ResultSpan(), start, stop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(colorId), start, stop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new BackgroundColorSpan(0), start, stop, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        SearchGameEmptyViewBinding binding = SearchGameEmptyViewBinding.inflate(LayoutInflater.from(getContext()));
        // The view is inflated without a parent, so explicit params are set: full width, and
        // height wrapping the text.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // LinkMovementMethod sends taps on the TextView to ResultSpan; without it the link is
        // colored but does nothing.
        binding.applyGameTextView.setMovementMethod(LinkMovementMethod.getInstance());
        binding.applyGameTextView.setText(spannableString);
        adapter.setEmptyView(binding.getRoot());
    }
}
