/*
 * Shows a bottom-anchored popup that describes a game and, for type 2, lists its servers in a
 * two-column grid with pull-to-refresh and paging. The static showGameDescribe creates the popup,
 * then stores the view model weakly, binds it, sets the type and only then calls initData, which
 * reads both. initData either hides the list or wires the refresh listeners, sizes the list and
 * requests page 1 of the server list. The page counter and adapter are shared between the refresh,
 * load-more and initial-load callbacks. Opening the popup dims the host Activity window, and
 * dismissing it restores full opacity.
 */
package com.evvatix.store.ui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.evvatix.base.event.OnPressedListener
import com.evvatix.base.widget.BaseRecyclerView
import com.evvatix.base.widget.BaseRefreshLayout
import com.evvatix.store.R
import com.evvatix.store.bean.GameServer
import com.evvatix.store.databinding.GameDescribePopBinding
import com.evvatix.store.ui.adapter.StoreDBAdapter
import com.evvatix.store.ui.holder.StoreDBHolder
import com.evvatix.store.ui.viewmodel.GameDetailViewModel
import com.evvatix.store.utils.visibleOrGone
import com.evvatix.store.widget.GridSpacingItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.lang.ref.WeakReference

/**
 * @Description 游戏信息弹窗
 */
class GameDescribePopupWindow : PopupWindow {

    /**
     * Created in init from the popup layout, so it is non-null once either constructor has run.
     */
    protected var binding: GameDescribePopBinding? = null

    protected var mContext: Context? = null

    /**
     * Held weakly, so every use goes through get() and quietly does nothing once the view model
     * has been collected.
     */
    var viewModelReference: WeakReference<GameDetailViewModel>? = null

    /**
     * Selects the branch in initData: 1 hides the list, 2 builds the server grid, and any other
     * value leaves the layout as inflated.
     */
    protected var mType = 1

    /**
     * One-based page of the server list, shared by refresh, load-more and the initial request.
     */
    protected var page = 1

    /**
     * Created on first use, so the grid adapter exists only when the type 2 branch reaches it.
     */
    internal val adapter by lazy {
        object : StoreDBAdapter<GameServer, StoreDBHolder<*>>(
            R.layout.game_server_grid_item,
            object : OnPressedListener.SimplePressedListener() {
                override fun onClick(view: View?, data: Any?, index: Int) {
                    super.onClick(view, data, index)

                    // Each click on a grid item is passed on unchanged to the view model, if it is
                    // still alive.
                    viewModelReference?.get()?.onClick(view, data, index)
                }
            }
        ) {
            override fun convert(holder: StoreDBHolder<*>, item: GameServer?) {
                super.convert(holder, item)


            }
        }
    }

    protected var mDirection = Gravity.NO_GRAVITY

    /**
     * A width of 0 makes the popup wrap its content; -1 is MATCH_PARENT.
     */
    constructor(context: Context, width: Int) : super(context) {
        init(context, width)
    }

    constructor(context: Context, direction: Int, width: Int) : super(context) {
        this.mDirection = direction
        this.init(context, width)
    }

    /**
     * 初始化
     */
    private fun init(context: Context, width: Int) {
        mContext = context
        isFocusable = true
        isOutsideTouchable = true
        //动画效果
        animationStyle = R.style.anim_bottom_in_out
        isTouchable = true

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.game_describe_pop, null, false
        )
        //设置菜单View
        contentView = binding?.root
        // Makes the popup's own background fully transparent while still setting a drawable.
        setBackgroundDrawable(ColorDrawable(0.toInt()))
        //设置背景半透明
        setWindowAlpha(0.5f)
        //设置菜单宽度
        setWidth(if (width == 0) ViewGroup.LayoutParams.WRAP_CONTENT else width)
        //设置菜单高度
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    protected fun initData() {
        when (mType) {
            1 -> {
                var refreshLayout =
                    binding?.root?.findViewById<BaseRefreshLayout>(R.id.refreshLayout)
                if (refreshLayout != null) {
                    // Type 1 shows only the description text, so the list area is hidden.
                    refreshLayout.visibleOrGone = false
                }
            }
            2 -> {
                binding?.tvPopTitle?.setText(R.string.open_server_title)
                binding?.tvGameDescribe?.visibleOrGone = false

                val refreshLayout =
                    binding?.root?.findViewById<BaseRefreshLayout>(R.id.refreshLayout)
                val recyclerView =
                    binding?.root?.findViewById<BaseRecyclerView>(R.id.recyclerView)

                refreshLayout.apply {
                    if (this != null) {
                        setEnableRefresh(true)
                    }
                }
                refreshLayout.apply {
                    if (this != null) {
                        setEnableLoadMore(true)
                    }
                }

                refreshLayout?.let { baseRefreshLayout ->
                    baseRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                        // A refresh goes back to page 1 and clears the no-more-data state so that
                        // load-more works again.
                        override fun onRefresh(p0: RefreshLayout) {
                            page = 1

                            baseRefreshLayout.setNoMoreData(false)

                            viewModelReference?.get()
                                ?.requestServerList(page, 15) { isSuccess, data, t ->
                                    baseRefreshLayout.finishRefresh()
                                    baseRefreshLayout.finishLoadMore()

                                    if (isSuccess) {
                                        // A successful refresh replaces the adapter's items with
                                        // the new first page.
                                        adapter.setNewInstance(data?.data)
                                    }
                                }
                        }

                        // The page is raised before the request, so from page 3 this asks for page
                        // 4 with 15 items.
                        override fun onLoadMore(p0: RefreshLayout) {
                            viewModelReference?.get()
                                ?.requestServerList(++page, 15) { isSuccess, data, t ->
                                    baseRefreshLayout.finishRefresh()
                                    baseRefreshLayout.finishLoadMore()

                                    if (isSuccess) {
                                        // An empty page ends paging: the footer is marked
                                        // no-more-data and nothing is appended.
                                        if (data?.data.isNullOrEmpty()) {
                                            baseRefreshLayout.setNoMoreData(true)
                                            return@requestServerList
                                        }

                                        adapter.addData(data?.data ?: return@requestServerList)
                                    } else {
                                        // A failed request moves the page back, so from page 3 a
                                        // failure at 4 returns to 3 and the next load-more asks
                                        // for page 4 again.
                                        page--
                                    }
                                }
                        }
                    })
                }

                // The list is made half the screen height, so 2400 px gives 1200 px; with a
                // non-Activity context its height is left unchanged.
                val outMetrics = DisplayMetrics()
                if (mContext is Activity) {
                    (mContext as Activity).windowManager.defaultDisplay.getMetrics(outMetrics)
                    val windowHeight = outMetrics.heightPixels
                    // 列表高度为屏幕高度的一半
                    recyclerView?.layoutParams?.apply {
                        height = windowHeight / 2
                    }
                }

                recyclerView?.apply {
                    setPadding(
                        SizeUtils.dp2px(16f),
                        SizeUtils.dp2px(16f),
                        SizeUtils.dp2px(16f),
                        SizeUtils.dp2px(16f)
                    )
                }


                recyclerView?.addItemDecoration(
                    GridSpacingItemDecoration(2, SizeUtils.dp2px(8f), false))

                setRecyclerView(
                    recyclerView,
                    GridLayoutManager(mContext, 2),
                    adapter
                )

                // The first page is loaded when the popup opens. It does not finish refresh or
                // load-more, because neither gesture is active yet.
                viewModelReference?.apply {
                    get()?.requestServerList(page, 15) { isSuccess, data, t ->
                        if (isSuccess) {
                            adapter.setNewInstance(data?.data)
                        }
                    }
                }
            }
        }
    }

    /**
     * 设置窗口的透明度
     */
    private fun setWindowAlpha(alpha: Float) {
        // Dimming works only with an Activity context; any other context leaves the window
        // unchanged.
        if (mContext is Activity) {
            val window = (mContext as Activity).window
            val lp = window.attributes
            lp.alpha = alpha
            window.attributes = lp
            // Alpha alone does not dim the screen behind the popup, so the dim-behind flag is also
            // added.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    companion object {

        @JvmStatic
        fun showGameDescribe(v: View?, viewModel: GameDetailViewModel, type: Int) {
            if (v == null) {
                return
            }

            val context = v.context
            // The width -1 equals MATCH_PARENT, so the popup spans the whole screen width.
            GameDescribePopupWindow(context, -1).apply {

                viewModelReference = WeakReference(viewModel)
                // 数据绑定变量 id
                binding?.setVariable(6, viewModelReference?.get())

                // The type and view model must be set before initData, because initData reads
                // mType and calls the view model.
                mType = type
                setOnDismissListener {
                    setWindowAlpha(1.0f)
                }
                initData()

                // Anchored at the bottom, so it appears with the bottom-in animation set in init.
                this.showAtLocation(v, Gravity.BOTTOM, 0, 0)
            }
        }
    }
}
