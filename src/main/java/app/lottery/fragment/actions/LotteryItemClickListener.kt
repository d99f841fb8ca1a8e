/*
 * Handles child clicks in the lottery task list: a click on the view with id mze loads an ad
 * chosen by row, closes that task in both the fragment's list and the view model's data, starts
 * the lottery toward the task's target and saves the data.
 */
package app.lottery.fragment.actions

import android.view.View
import app.ads.storage.AdLoader
import cn.zandroidxyk.ulgctsclean.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class LotteryItemClickListener(private val fragment: LotteryFragment) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.mze) {
            // Rows 0, 1 and 2 load an interstitial, a splash and a banner ad; any other row loads
            // no ad but still runs the steps below.
            when (position) {
                0 -> AdLoader.loadInterstitial()
                1 -> AdLoader.loadSplash()
                2 -> AdLoader.loadBanner()
            }
            fragment.lotteryItems.get(position).isReached = false
            adapter.notifyItemChanged(position)
            fragment.startLottery(
                fragment.lotteryItems.get(position).target,
                0f
            )
            // keep the view model's board in sync with the closed item
            var board2 = fragment.dialViewModel.lotteryData.value
            board2?.let {
                it.taskList?.let {
                    it[position].isReached = false
                }
            }
            fragment.dialViewModel.saveLotteryData(fragment.dialViewModel.lotteryData.value)
        }
    }
}
