/*
 * Lists the games passed in through the "data.fragment" argument in a vertical list, reusing the
 * playing-games layout, and shows an empty layout when there are none. onInitView first installs
 * an adapter built on StoreDBAdapter, then pushes the argument list into it. The adapter gives the
 * first two rows a larger top margin than the rest. Taps on a game's download button for online
 * games with a cloud id check the login state and open the cloud game page; every other click goes
 * to the base handler.
 */
package com.evvatix.store.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.evvatix.store.R
import com.evvatix.store.bean.StoreGame
import com.evvatix.store.databinding.PlayingGamesFragmentBinding
import com.evvatix.store.ui.adapter.StoreDBAdapter
import com.evvatix.store.ui.holder.StoreDBHolder
import com.evvatix.store.ui.viewmodel.BaseBindingVM
import com.evvatix.store.utils.UIRouter

/**
 * 游戏权益记录
 */
class WelfareClaimRecordFragment :
    StoreBindingFragment<PlayingGamesFragmentBinding, BaseBindingVM>() {
    override fun getLayoutResId(): Int {
        return R.layout.playing_games_fragment
    }

    override fun initViewModel() {
        mViewModel = ViewModelProvider(this).get(BaseBindingVM::class.java)
    }

    private var gameList: List<StoreGame>? = null


    override fun onInitView(view: View, arguments: Bundle?) {
        super.onInitView(view, arguments)

        // The adapter must be installed before the casts below, which read it back from the
        // RecyclerView; without it they would yield null and the list would be dropped.
        onInitMinePlayGame()

        gameList =
            arguments?.getSerializable("data.fragment") as MutableList<StoreGame>?
        (mBinding?.minePlayGameList?.adapter as StoreDBAdapter<StoreGame, *>?)?.setNewInstance(
            gameList as MutableList<StoreGame>?
        )
        (mBinding?.minePlayGameList?.adapter as StoreDBAdapter<*, *>?)?.setEmptyView(R.layout.store_empty_layout)

    }

    private fun onInitMinePlayGame() {
        mBinding?.minePlayGameList?.layoutManager = LinearLayoutManager(requireContext())
        mBinding?.minePlayGameList?.adapter =
            object : StoreDBAdapter<StoreGame, StoreDBHolder<*>>(
                R.layout.item_mine_game, this@WelfareClaimRecordFragment
            ) {
                override fun convert(
                    holder: StoreDBHolder<*>?,
                    item: StoreGame?,
                    payloads: List<Any>
                ) {
                    holder?.setIsRecyclable(false)
                    val position = holder?.layoutPosition
                    val topMargin =
                        if (position == 0 || position == 1) 6 else 4
                    val params = holder?.itemView?.layoutParams as RecyclerView.LayoutParams
                    params.topMargin = SizeUtils.dp2px(topMargin.toFloat())
                    // Assigning layoutParams again makes the view request a new layout so the
                    // changed margin takes effect.
                    holder?.itemView?.layoutParams = params
                    // The base convert binds the item after the margin has been set.
                    super.convert(holder, item, payloads)
                }
            }
    }

    override fun onClick(view: View?, data: Any?, index: Int) {
        // 如果是点的游戏管理
        if (view?.id == R.id.downloadGame) {
            // For this view id the click data is taken to be the game of the tapped row.
            val game = data as StoreGame
            // 如果为联机游戏
            if ("1" == game.isOnline && !game.cloudGameId.isNullOrEmpty()) {
                // 判断登录态
                if (!UIRouter.isLogged(this, view)) {
                    // Without a logged-in user the click stops here, without navigating and
                    // without reaching the base handler.
                    return
                }
                UIRouter.toCloudGamePage(this, view, game)
                return
            }
        }
        // Reached for every other view, and for games that are not marked "1" for online or that
        // lack a cloud game id.
        super.onClick(view, data, index)
    }

}
