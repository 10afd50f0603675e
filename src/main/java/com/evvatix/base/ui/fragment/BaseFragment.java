/*
 * Builds the fragment's view from getContentView and merges the fragment arguments and saved state
 * into one Bundle. In onInitView it finds optional widgets by fixed ids (expand view, toolbar,
 * stateful layout, refresh header, footer and layout, recycler view) and passes each one to an
 * overridable set… hook. A view model given to setViewModel gets this fragment as its pressed,
 * refresh and loading listener. Its callbacks onRefreshLoading, onRefreshSuccess, onRefreshFailure
 * and onLoadMoreFailure then drive the stateful layout, the refresh layout and the list adapter.
 * The first onResume after each view creation starts a refresh, and onDestroyView unbinds the
 * collected data bindings. Child fragments are switched by tag through onShowFragment, and key
 * events go to children before the back stack is popped.
 */
package com.evvatix.base.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.evvatix.base.R;
import com.evvatix.base.error.NoDataException;
import com.evvatix.base.error.NoMoreDataException;
import com.evvatix.base.event.OnKeyEventListener;
import com.evvatix.base.event.OnLoadingListener;
import com.evvatix.base.event.OnPressedListener;
import com.evvatix.base.event.OnRefreshListener;
import com.evvatix.base.event.OnScrolledListener;
import com.evvatix.base.ui.activity.BaseActivity;
import com.evvatix.base.ui.decoration.RVItemDecoration;
import com.evvatix.base.ui.dialog.Loading;
import com.evvatix.base.ui.holder.BaseDBHolder;
import com.evvatix.base.ui.viewmodel.BaseViewModel;
import com.evvatix.base.utils.BaseUtils;
import com.evvatix.base.utils.UIRouter;
import com.evvatix.base.utils.ViewBinding;
import com.evvatix.base.widget.BaseExpandView;
import com.evvatix.base.widget.BaseRecyclerView;
import com.evvatix.base.widget.BaseRefreshLayout;
import com.evvatix.base.widget.BaseStatefulLayout;
import com.evvatix.base.widget.BaseToolbarView;
import com.evvatix.base.widget.FooterIndicator;
import com.evvatix.fast.AutoDataBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.wasabeef.recyclerview.animators.LandingAnimator;

/**
 * Implements the listener interfaces so the view model and the widgets can call back into the
 * fragment; subclasses mostly override getContentView, getRVAdapter and the set… hooks.
 */
public abstract class BaseFragment extends Fragment implements OnPressedListener, OnRefreshListener,
        OnLoadingListener, OnScrolledListener<RecyclerView>, OnKeyEventListener {
    /**
     * Stays null until setViewModel is called; onRefresh and onLoadMore do nothing while it is
     * null.
     */
    private BaseViewModel<?, ?> model;
    private BaseStatefulLayout statefulLayout;
    private BaseRefreshLayout refreshLayout;
    private BaseRecyclerView recyclerView;
    /**
     * Looked up by id in onInitView; whether each one is non-null decides if pull-to-refresh and
     * load-more can be enabled.
     */
    private ViewGroup refreshHeader, refreshFooter;
    private View rootView;
    /**
     * Filled by buildArguments and written back in onSaveInstanceState, so values survive
     * recreation; readArgument reads only from this bundle.
     */
    private Bundle arguments = new Bundle();
    private Loading loading;
    private TextView toolbarTitle;
    /**
     * Combined with header and footer presence; change it through setRefreshEnable so an already
     * found refresh layout is configured again.
     */
    protected boolean isRefreshEnable = true;
    private boolean firstResume = true;
    @SuppressLint("ResourceType")
    protected int mainColor = ColorUtils.getColor(R.color.base_444444_solid);
    /**
     * Bindings registered through setBinding; all are unbound and dropped in onDestroyView.
     */
    private final List<ViewDataBinding> bindings = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Accepts null, a layout resource id boxed as Integer, or a ready View; any other type
        // throws.
        Object view = getContentView();
        if (ObjectUtils.isEmpty(view)) {
            // A null content view falls back to an empty placeholder layout.
            view = inflater.inflate(R.layout.empty_holder_layout, container, false);
        } else if (view instanceof Integer) {
            view = inflater.inflate((int) view, container, false);
        } else if (view instanceof View) {
            // skip
        } else {
            throw new IllegalArgumentException("Fragment onCreateView only accept View.");
        }
        this.rootView = (View) view;
        // Runs before onViewCreated, so the merged arguments are ready when onInitView reads them.
        buildArguments(getArguments(), savedInstanceState);
        return rootView;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar style is restored only when the fragment becomes visible again.
        if (!hidden) {
            setNormalStatusBar();
        }
    }

    /**
     * Requires the host activity to be a BaseActivity; any other activity fails the cast.
     */
    protected void setNormalStatusBar() {
        ((BaseActivity) requireActivity()).setNormalStatusBar();
    }

    /**
     * Saved state is merged after the arguments, so a key present in both (for example
     * "page.title") keeps the saved value. The field is not cleared first, so a recreated view
     * adds to the keys already held.
     */
    protected void buildArguments(Bundle arguments, Bundle saved) {
        if (ObjectUtils.isNotEmpty(arguments)) {
            this.arguments.putAll(arguments);
        }
        if (ObjectUtils.isNotEmpty(saved)) {
            this.arguments.putAll(saved);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        this.rootView = view;
        super.onViewCreated(view, savedInstanceState);
        onInitView(view, arguments);
        requireActivity().setTitle(getFragmentTitle());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            setNormalStatusBar();
        }
        // Only the first resume after the view is created starts a load. Later resumes of the same
        // view keep the current data.
        if (firstResume) {
            firstResume = false;
            onRefresh();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Puts the merged arguments into the saved state so buildArguments gets them back when the
        // fragment is recreated.
        outState.putAll(arguments);
    }

    @Override
    public void onDestroyView() {
        // Unbinding before clearing ensures no binding still holds the destroyed views.
        for (ViewDataBinding binding : bindings) {
            binding.unbind();
        }
        bindings.clear();
        // Lets the next view created for this instance load again on its first resume.
        firstResume = true;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        LogUtils.d();
        super.onDestroy();
    }

    /**
     * The top shown child gets the key first. If it declines and other children sit below it, the
     * one just below gets a chance, and failing that a non-empty back stack is popped and the key
     * is consumed. Otherwise false leaves the key to the caller.
     */
    @Override
    public boolean onKeyEvent(int code, KeyEvent event) {
        FragmentManager manager = getChildFragmentManager();
        Fragment topFragment = FragmentUtils.getTopShow(manager);
        if (topFragment instanceof OnKeyEventListener) {
            OnKeyEventListener listener = (OnKeyEventListener) topFragment;
            if (listener.onKeyEvent(code, event)) {
                return true;
            }
        }

        if (ObjectUtils.isNotEmpty(topFragment)) {
            List<Fragment> fragments = manager.getFragments();
            // Position of the top child in the manager's fragment list; the child just before it
            // is the one asked second.
            int index = fragments.indexOf(topFragment);
            // With a single child the index is 0, so nothing below is asked and the back stack is
            // not popped even if it has entries.
            if (index > 0) {
                Fragment another = fragments.get(index - 1);
                if (another instanceof OnKeyEventListener) {
                    OnKeyEventListener listener = (OnKeyEventListener) another;
                    if (listener.onKeyEvent(code, event)) {
                        return true;
                    }
                }
                if (manager.getBackStackEntryCount() > 0) {
                    manager.popBackStack();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Order matters here. toolbarTitle must be found before getFragmentTitle reads it, and the
     * header and footer must be found before setRefreshLayout checks them. setRecyclerView hands
     * the adapter to the model only if setViewModel has already run by then.
     */
    protected void onInitView(View rootView, Bundle arguments) {
        AutoDataBinding.inject(this, this, arguments);
        BaseExpandView expand = findViewById(R.id.expandView);
        if (ObjectUtils.isNotEmpty(expand)) {
            setExpandView(expand);
        }
        toolbarTitle = findViewById(R.id.toolbarTitle);
        BaseToolbarView toolbar = findViewById(R.id.toolbarLayout);
        if (ObjectUtils.isNotEmpty(toolbar) || ObjectUtils.isNotEmpty(toolbarTitle)) {
            setToolbarView(toolbar, toolbarTitle);
        }
        statefulLayout = findViewById(R.id.statefulLayout);
        if (ObjectUtils.isNotEmpty(statefulLayout)) {
            // Content is marked as not yet shown, so the first refresh callbacks treat the
            // stateful layout as still in its loading phase.
            statefulLayout.setContentShowed(false);
            setStatefulView(statefulLayout);
        }
        refreshHeader = findViewById(R.id.refreshHeader);
        if (ObjectUtils.isNotEmpty(refreshHeader)) {
            View indicator = findViewById(R.id.headerIndicator);
            setRefreshHeader(refreshHeader, indicator);
        }
        refreshFooter = findViewById(R.id.refreshFooter);
        if (ObjectUtils.isNotEmpty(refreshFooter)) {
            View indicator = findViewById(R.id.footerIndicator);
            setRefreshFooter(refreshFooter, indicator);
        }
        refreshLayout = findViewById(R.id.refreshLayout);
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            setRefreshLayout(refreshLayout);
        }
        recyclerView = findViewById(R.id.recyclerView);
        if (ObjectUtils.isNotEmpty(recyclerView)) {
            setRecyclerView(recyclerView);
        }
        requireActivity().setTitle(getFragmentTitle());
        // Runs last, after every widget has been wired.
        onInitFragment();
    }

    protected void onInitFragment() {
        // The "show.fragment" argument names a class to show as the first child, without a back
        // stack entry.
        String show = readArgument("show.fragment");
        if (!StringUtils.isEmpty(show)) {
            onShowFragment(show, false);
        }
    }

    /**
     * Shows every child whose tag equals tag and hides all the others in one transaction. For
     * example, with children tagged "A" and "B", calling with "B" hides A, shows B and creates
     * nothing. A new child is created from clz only when no tag matches.
     */
    protected void onShowFragment(String clz, String tag, Bundle arguments, boolean toBackStack) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment show = null;
        for (Fragment fragment : manager.getFragments()) {
            if (StringUtils.equals(fragment.getTag(), tag)) {
                transaction.show(fragment);
                show = fragment;
            } else {
                transaction.hide(fragment);
            }
        }
        if (ObjectUtils.isEmpty(show)) {
            try {
                // the new child gets this fragment's arguments merged with the given ones
                Bundle parent = getArguments() == null ? new Bundle() : new Bundle(getArguments());
                if (ObjectUtils.isNotEmpty(arguments)) {
                    parent.putAll(arguments);
                }
                // Removed so a child that is itself a BaseFragment does not read it in
                // onInitFragment and nest the same class again.
                parent.remove("show.fragment");
                Fragment fragment = generationFragment(clz, parent);
                if (toBackStack) {
                    // The back stack entry is named after the class string.
                    transaction.addToBackStack(clz);
                }
                // This fragment's layout must contain a container with the id from
                // getFragmentViewId.
                transaction.add(getFragmentViewId(), fragment, tag).show(fragment);
            } catch (Throwable e) {
                LogUtils.e(e);
                return;
            }
        }
        // Allows the commit after state has been saved without throwing; such a change may be lost
        // if the fragment is recreated.
        transaction.commitAllowingStateLoss();
    }

    protected void onShowFragment(String clz, Bundle arguments, boolean toBackStack) {
        // The tag equals the class name, so a repeated call with the same class shows the existing
        // child instead of adding another.
        onShowFragment(clz, clz, arguments, toBackStack);
    }

    protected void onShowFragment(String clz, boolean toBackStack) {
        onShowFragment(clz, null, toBackStack);
    }

    @IdRes
    protected int getFragmentViewId() {
        return R.id.fragmentView;
    }

    /**
     * Overridable factory; anything it throws is caught and logged in onShowFragment.
     */
    protected Fragment generationFragment(String clz, Bundle arguments) throws Throwable {
        return UIRouter.ivkFragment(clz, arguments);
    }

    protected void setRecyclerView(BaseRecyclerView recyclerView) {
        recyclerView.setOnScrollListener(this);
        RecyclerView.LayoutManager layoutManager = getRVLayoutManager();
        recyclerView.setLayoutManager(layoutManager);

        @SuppressWarnings("unchecked")
        BaseQuickAdapter<Object, ?> adapter = (BaseQuickAdapter<Object, ?>) getRVAdapter();
        if (ObjectUtils.isNotEmpty(adapter)) {
            recyclerView.setAdapter(adapter);

            // The empty view appears while the list has no items; onRefreshLoading removes it for
            // the duration of a load.
            adapter.setEmptyView(R.layout.include_empty_layout);
            adapter.setAnimationEnable(true);
            // The model receives the adapter only if setViewModel was called before this point.
            if (ObjectUtils.isNotEmpty(model)) {
                ((BaseViewModel) model).setAdapter(adapter);
            }
        }

        // Forwards scrolling to the overridable onScrolled and onScrollStateChanged; the latter
        // pauses and resumes image loading.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                BaseFragment.this.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                BaseFragment.this.onScrollStateChanged(recyclerView, newState);
            }
        });
        RecyclerView.ItemAnimator animator = getRVItemAnimator();
        recyclerView.setItemAnimator(animator);

        RecyclerView.ItemDecoration[] decorations = getRVDecorations();
        // The default returns one divider decoration; returning null or an empty array adds none.
        if (ObjectUtils.isNotEmpty(decorations)) {
            for (RecyclerView.ItemDecoration decoration : decorations) {
                recyclerView.addItemDecoration(decoration);
            }
        }
    }

    protected void setExpandView(BaseExpandView expandView) {
        ViewBinding.setExpand(expandView, true);
    }

    /**
     * toolbarView may be null when only the title view was found; it is still passed to
     * setSupportActionBar.
     */
    protected void setToolbarView(BaseToolbarView toolbarView, TextView titleView) {
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        activity.setSupportActionBar(toolbarView);
        if (ObjectUtils.isNotEmpty(titleView)) {
            titleView.setTextColor(mainColor);
        }
        ActionBar bar = activity.getSupportActionBar();
        if (ObjectUtils.isNotEmpty(bar)) {
            // The title is shown by titleView rather than the action bar.
            bar.setDisplayShowTitleEnabled(false);
            bar.setDisplayHomeAsUpEnabled(true);
        }
        if (ObjectUtils.isNotEmpty(toolbarView)) {
            toolbarView.setNavigationOnClickListener(this::onTopNavigationPressed);
            // Up is enabled on the bar, but the navigation icon is cleared; clicks on the
            // navigation area still call onTopNavigationPressed.
            toolbarView.setNavigationIcon(null);
            ViewBinding.setExpand(toolbarView, true);
        }
        setHasOptionsMenu(false);
    }

    protected void setStatefulView(BaseStatefulLayout statefulLayout) {
        statefulLayout.setContentShowed(false);
        statefulLayout.showLoading();
    }

    protected void setRefreshLayout(BaseRefreshLayout refreshLayout) {
        // Example: with isRefreshEnable true, a header present and no footer, pull-to-refresh is
        // on and load-more is off.
        refreshLayout.setEnableRefresh(isRefreshEnable && ObjectUtils.isNotEmpty(refreshHeader));
        refreshLayout.setEnableLoadMore(isRefreshEnable && ObjectUtils.isNotEmpty(refreshFooter));
        refreshLayout.setOnRefreshListener(refresh -> onRefresh());
        refreshLayout.setOnLoadMoreListener(more -> onLoadMore());
    }

    /**
     * Throws NullPointerException when the view has no data binding; otherwise registers it for
     * unbinding in onDestroyView.
     */
    public final <DB extends ViewDataBinding> DB getBinding(View view) {
        DB binding = DataBindingUtil.getBinding(view);
        setBinding(Objects.requireNonNull(binding));
        return binding;
    }

    protected void setBinding(ViewDataBinding binding) {
        // Binds LiveData observation to the fragment's own lifecycle.
        binding.setLifecycleOwner(this);
        bindings.add(binding);
    }

    protected BaseViewModel<?, ?> getViewModel() {
        return model;
    }

    /**
     * model must be non-null because it is dereferenced at once. Called before onInitView,
     * statefulLayout is still null and no loading state is shown.
     */
    protected void setViewModel(BaseViewModel<?, ?> model) {
        this.model = model;
        this.model.setOnPressed(this);
        this.model.setOnRefresh(this);
        this.model.setOnLoading(this);
        this.model.setLifecycle(this);

        if (ObjectUtils.isNotEmpty(statefulLayout)) {
            statefulLayout.showLoading();
        }
    }

    public void onRefresh() {
        if (ObjectUtils.isNotEmpty(model)) {
            model.onRefresh();
        }
    }

    @Override
    public void onRefreshLoading(String message) {
        // Before the first content has been shown, the stateful layout shows its loading view.
        // After that, only the refresh indicator is stopped.
        if (ObjectUtils.isNotEmpty(statefulLayout) && !statefulLayout.isContentShowed()) {
            statefulLayout.showLoading(null);
        } else if (ObjectUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.setRefreshing(false);
            if (ObjectUtils.isNotEmpty(statefulLayout) && !statefulLayout.isContentShowed()) {
                statefulLayout.hideAll();
            }
        }

        // The empty view is removed so it does not show while the load is running.
        if (ObjectUtils.isNotEmpty(recyclerView)) {
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) recyclerView.getAdapter();
            if (ObjectUtils.isNotEmpty(adapter) && adapter.hasEmptyView()) {
                adapter.removeEmptyView();
            }
        }
    }

    @Override
    public void onRefreshSuccess(boolean empty) {
        // The stateful layout switches to content only once; later refreshes leave it as it is.
        if (ObjectUtils.isNotEmpty(statefulLayout) && !statefulLayout.isContentShowed()) {
            statefulLayout.setContentShowed(true);
            statefulLayout.showContent();
        }
        // For an empty result the refresh layout keeps its current enable and no-more-data state.
        if (ObjectUtils.isNotEmpty(refreshLayout) && !empty) {
            refreshLayout.setEnableRefresh(isRefreshEnable && ObjectUtils.isNotEmpty(refreshHeader));
            refreshLayout.setEnableLoadMore(isRefreshEnable && ObjectUtils.isNotEmpty(refreshFooter));
            refreshLayout.closeHeaderOrFooter();
            // Clears the no-more-data flag so load-more can run again after a successful refresh.
            refreshLayout.setNoMoreData(false);
        }
    }

    @Override
    public void onRefreshFailure(Throwable error) {
        boolean showError = false;
        // Before the first content, the stateful layout shows the formatted error with a retry
        // action that hides everything and refreshes.
        if (ObjectUtils.isNotEmpty(statefulLayout) && !statefulLayout.isContentShowed()) {
            LogUtils.d("stateful");
            statefulLayout.showError(BaseUtils.fmtError(error), (view -> {
                statefulLayout.hideAll();
                onRefresh();
            }));
            showError = true;
        }
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            LogUtils.d("refresh");
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.closeHeaderOrFooter();
            // NoDataException turns pull-to-refresh on whatever isRefreshEnable or header presence
            // say, and marks that there is no more data.
            if (error instanceof NoDataException) {
                refreshLayout.setEnableRefresh(true);
                refreshLayout.setNoMoreData(true);
            }
            showError = true;
        }

        // A toast is shown only when neither a stateful layout nor a refresh layout exists, for
        // example a fragment with just a recycler view.
        if (!showError) {
            BaseUtils.centerShort(BaseUtils.fmtError(error));
        }
        if (ObjectUtils.isNotEmpty(recyclerView)) {
            LogUtils.d("recycler");
            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) recyclerView.getAdapter();
            if (ObjectUtils.isNotEmpty(adapter)) {
                // The list is cleared and the empty view is restored so the failure shows as an
                // empty list.
                adapter.setEmptyView(R.layout.include_empty_layout);
                adapter.setNewInstance(null);
            }
        }
        LogUtils.w(error);
    }

    public void onLoadMore() {
        if (ObjectUtils.isNotEmpty(model)) {
            model.onLoadMore();
        }
    }

    @Override
    public void onLoadMoreFailure(Throwable error) {
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            refreshLayout.closeHeaderOrFooter();
        }
        if (ObjectUtils.isNotEmpty(refreshFooter)) {
            // A NoMoreDataException makes the refresh layout report no more data.
            if (error instanceof NoMoreDataException) {
                refreshLayout.setNoMoreData(true);
            }
            // Only a FooterIndicator footer can show the error text.
            if (refreshFooter instanceof FooterIndicator) {
                FooterIndicator indicator = (FooterIndicator) refreshFooter;
                indicator.setHintText(BaseUtils.fmtError(error));
            }
        }
        LogUtils.w(BaseUtils.fmtError(error));
    }

    public void setRefreshEnable(boolean enable) {
        this.isRefreshEnable = enable;
        if (ObjectUtils.isNotEmpty(refreshLayout)) {
            // Re-applies the header and footer gating with the new flag.
            setRefreshLayout(refreshLayout);
        }
    }

    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
    }

    protected void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Guarded so Glide is not used after the fragment is detached or the activity is
        // destroyed.
        if (isAdded() && !isDetached() && !requireActivity().isDestroyed()) {
            // Image requests pause while the list moves and resume once it is idle.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                Glide.with(recyclerView).resumeRequests();
            } else {
                Glide.with(recyclerView).pauseRequests();
            }
        }
    }

    @Override
    public void onScrollChanged(@NonNull RecyclerView view, int dx, int dy, int oldDx, int oldDy) {
    }

    protected void onTopNavigationPressed(View view) {
        // Finishes the whole host activity, not only this fragment.
        requireActivity().finishAfterTransition();
    }

    @Override
    public final void onClick(View view) {
        // The final one- and two-argument overloads pass null and position 0 on to the
        // three-argument method, which subclasses override.
        onClick(view, null);
    }

    @Override
    public final void onClick(View view, Object o) {
        onClick(view, o, 0);
    }

    @Override
    public void onClick(View view, @Nullable Object o, int position) {
        // A click on the topNavigation id behaves like the toolbar navigation button.
        if (view.getId() == R.id.topNavigation) {
            onTopNavigationPressed(view);
        }
        LogUtils.d(view, position);
        LogUtils.json(o);
    }

    @Override
    public final boolean onLongClick(View view) {
        return onLongClick(view, null);
    }

    @Override
    public final boolean onLongClick(View view, Object o) {
        return onLongClick(view, o, 0);
    }

    @Override
    public boolean onLongClick(View view, @Nullable Object o, int position) {
        LogUtils.d(view, o, position);
        // Returning false leaves the long click unconsumed.
        return false;
    }

    @Override
    public Loading onShowLoading(String message, boolean cancelable, boolean canceledOnTouchOutside) {
        // Any dialog that is still showing is dismissed first, so only the newest one is tracked
        // in loading.
        onHideLoading();
        return this.loading = new Loading.Builder()
                .setCancelable(cancelable, canceledOnTouchOutside)
                .setMessage(message).onShow();
    }

    @Override
    public boolean onHideLoading() {
        // Returns true only if a visible dialog was dismissed.
        if (ObjectUtils.isNotEmpty(loading) && loading.isShowing()) {
            loading.dismiss();
            return true;
        }
        return false;
    }

    public View getRootView() {
        return rootView;
    }

    public String getFragmentTitle() {
        // Priority is the toolbar title text, then "page.title", then the class simple name. For
        // example, with no toolbar and no argument the title is "WebFragment".
        String title = readArgument("page.title");
        if (ObjectUtils.isNotEmpty(toolbarTitle) && ObjectUtils.isNotEmpty(toolbarTitle.getText())) {
            title = toolbarTitle.getText().toString();
        }
        return ObjectUtils.isEmpty(title) ? getClass().getSimpleName() : title;
    }

    public <V extends View> V findViewById(@IdRes int id) {
        // Valid only once rootView has been set in onCreateView; before that it throws
        // NullPointerException.
        return rootView.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public final <T> T readArgument(String key) {
        // Unchecked cast; a stored value of another type fails with ClassCastException where the
        // result is assigned.
        return (T) arguments.get(key);
    }

    @SuppressWarnings("unchecked")
    public final <T> T readArgument(String key, T defValue) {
        // Uses containsKey, so a key stored with a null value returns null rather than defValue.
        return arguments.containsKey(key) ? (T) arguments.get(key) : defValue;
    }

    protected RecyclerView.ItemDecoration[] getRVDecorations() {
        return new RecyclerView.ItemDecoration[]{new RVItemDecoration.Builder(requireActivity())
                .setHeight(R.dimen.base_space_1dp).setColorRes(R.color.base_gray_solid75)
                .setLeftPadding(R.dimen.base_space_8dp).setRightPadding(R.dimen.base_space_8dp).build()};
    }

    protected RecyclerView.ItemAnimator getRVItemAnimator() {
        return new LandingAnimator();
    }

    protected RecyclerView.LayoutManager getRVLayoutManager() {
        // Vertical list by default.
        return new LinearLayoutManager(requireContext());
    }

    protected Object getContentView() {
        return null;
    }

    public <D, VH extends BaseDBHolder<?>> BaseQuickAdapter<D, VH> getRVAdapter() {
        return null;
    }

    protected void setRefreshHeader(ViewGroup refreshHeader, View headerIndicator) {
    }

    protected void setRefreshFooter(ViewGroup refreshFooter, View footerIndicator) {
    }

    public interface BundleKey extends BaseActivity.BundleKey {
    }
}
