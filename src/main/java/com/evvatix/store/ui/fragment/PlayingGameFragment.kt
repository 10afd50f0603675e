/*
 * Shows a vertical list of games passed in through the fragment's arguments and handles taps on
 * each item's download button. onInitView first builds the adapter, then reads the serialized game
 * list stored under "data.fragment" and gives it to that adapter, with an empty-state layout for
 * when the list is empty. A download tap on an online game that has a cloud game id goes to the
 * cloud game page after a login check. Every other click goes to the base class.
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

class PlayingGameFragment : StoreBindingFragment<PlayingGamesFragmentBinding, BaseBindingVM>() {

    private var gameList: List<StoreGame>? = null

    override fun initViewModel() {
        mViewModel = ViewModelProvider(this)[BaseBindingVM::class.java]
    }

    override fun onInitView(view: View, arguments: Bundle?) {
        super.onInitView(view, arguments)
        // This must run before the adapter lookup below. Otherwise the binding has no adapter yet,
        // the safe cast yields null, and the list is never shown.
        onInitMinePlayGame()
        // This is null when the argument is missing.
        gameList = arguments?.getSerializable("data.fragment") as MutableList<StoreGame>?
        (mBinding?.minePlayGameList?.adapter as StoreDBAdapter<StoreGame, *>?)?.apply {
            setNewInstance(gameList as MutableList<StoreGame>?)
            setEmptyView(R.layout.store_empty_layout)
        }
    }

    override fun getLayoutResId(): Int = R.layout.playing_games_fragment

    private fun onInitMinePlayGame() {
        mBinding?.minePlayGameList?.layoutManager = LinearLayoutManager(requireContext())
        val adapter = object : StoreDBAdapter<StoreGame, StoreDBHolder<*>>(
            R.layout.item_mine_game,
            this@PlayingGameFragment
        ) {
            override fun convert(holder: StoreDBHolder<*>?, item: StoreGame?, payloads: List<Any>) {
                // The holder is never reused for another position, so the margin set from this
                // position cannot carry over to a different row.
                holder?.setIsRecyclable(false)
                val posY = holder?.layoutPosition
                // The first two items get a larger top margin
                val topMargin = if (posY == 0 || posY == 1) 6 else 4
                val params = holder?.itemView?.layoutParams as RecyclerView.LayoutParams
                // For example, position 1 gets 6 dp converted to pixels, and position 2 gets 4 dp.
                params.topMargin = SizeUtils.dp2px(topMargin.toFloat())
                holder!!.itemView.layoutParams = params
                // The margin is set before the base binding runs, so the item is laid out with it.
                super.convert(holder, item, payloads)
            }
        }
        mBinding?.minePlayGameList?.adapter = adapter
    }

    override fun onClick(view: View?, data: Any?, index: Int) {
        if (view?.id == R.id.downloadGame) {
            val game = data as StoreGame
            // Both conditions must hold: isOnline equal to "1" and a non-empty cloudGameId. The
            // return then skips the base click handling, even when the user is not logged in.
            if ("1" == game.isOnline && !game.cloudGameId.isNullOrEmpty()) {
                if (UIRouter.isLogged(this, view)) {
                    UIRouter.toCloudGamePage(this, view, game)
                }
                return
            }
        }
        super.onClick(view, data, index)
    }

}
