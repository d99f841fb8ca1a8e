/*
 * Handles taps on a child view inside a lottery list row. A tap on the R.id.mze child loads one
 * kind of ad, chosen by the row's position. It then closes that row and tells the LotteryView's
 * listener which row changed.
 */
package app.lottery.ui2

import android.view.View
import app.ads.storage.AdLoader
import cn.zandroidxyk.ulgctsclean.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView

class LotteryItemClickListener(private val lotteryView: LotteryView) : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.mze) {
            when (position) {
                0 -> {
                    AdLoader.loadInterstitial()
                }

                1 -> {
                    AdLoader.loadNative()
                }

                2 -> {
                    AdLoader.loadBanner()
                }
            }
            // The row is marked closed before notifyItemChanged so the rebind shows it closed.
            // Positions past 2 load no ad but are still closed and reported.
            lotteryView.stageItemData[position].open = false
            adapter.notifyItemChanged(position)
            lotteryView.itemAdapterOnClickListener?.onIndexChanged(position)
        }
    }
}
