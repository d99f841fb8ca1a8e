package app.lottery.fragment.actions

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.lottery.viewmodel.LotteryViewModel
import cn.zandroidxyk.ulgctsclean.R
import com.alibaba.android.arouter.launcher.ARouter
import com.mc.cpyr.lib_common.dialog.ExtraChanceDialog
import com.mc.cpyr.lib_common.dialog.ExtraRewardDialog
import com.mc.cpyr.lib_common.dialog.RewardDialog
import com.mc.cpyr.lib_common.dialog.SmallRewardDialog
import com.mc.cpyr.lib_common.data.account.repo.CoinManager
import com.mc.cpyr.module_lottery.databinding.FrgmLotteryBinding
import com.mc.cpyr.module_lottery.mvvm.LotteryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The wheel page's hosts look it up by a hidden route, so the page from its own route is put in a plain activity.
@RunWith(RobolectricTestRunner::class)
class LotteryActionsTest {

    private fun openWheel(): Triple<FragmentActivity, LotteryFragment, LotteryViewModel> {
        val page = ARouter.getInstance().build("/lottery/dial").navigation() as LotteryFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val model = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(LotteryViewModel::class.java)
        val deadline = System.currentTimeMillis() + 5000
        while (model.lotteryData.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        return Triple(activity, page, model)
    }

    @Test
    fun aSpinThatStopsIsCountedAndOpensTheDialogOfItsPrize() {
        val (activity, page, _) = openWheel()
        (page.binding as FrgmLotteryBinding).lotteryContent.ivStart.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals(1, page.pendingIndex)
        assertTrue(activity.supportFragmentManager.fragments.any { it is RewardDialog })
    }

    @Test
    fun claimingAReachedTaskClosesItAndOffersItsExtraSpins() {
        val (activity, page, model) = openWheel()
        page.lotteryItems[0].isReached = true
        val list = (page.binding as FrgmLotteryBinding).lotteryContent.rvTask
        list.adapter!!.notifyItemChanged(0)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 300)
        val holder: RecyclerView.ViewHolder = list.findViewHolderForAdapterPosition(0)!!
        holder.itemView.findViewById<android.view.View>(R.id.mze)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(model.lotteryData.value!!.taskList[0].isReached)
        val offer = activity.supportFragmentManager.fragments.filterIsInstance<ExtraChanceDialog>().single()
        assertEquals(5f, offer.requireArguments().getFloat(RewardDialog.KEY_AMOUNT))
    }

    // A drawn prize (here the small one, weight 60) opens its dialog; a tap claims its coins and the wheel's coin flies.
    @Test
    fun claimingAPrizeDialogCreditsItsCoinsAndTheCoinBarCountsUp() {
        val (activity, page, _) = openWheel()
        val before = CoinManager.getInstance().getCoin()
        LotteryFragment.dispatchResult(page, 60, 5f)
        shadowOf(Looper.getMainLooper()).idle()

        activity.supportFragmentManager.fragments.filterIsInstance<SmallRewardDialog>().single().requireView().performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(before + 5f, CoinManager.getInstance().getCoin(), 0f)
        assertEquals((before + 5f).toInt().toString(), (page.binding as FrgmLotteryBinding).coinBar.binding.tvCoin.text.toString())
    }

    // Taking the extra-chance offer (a tap) opens its reward dialog; closing the offer goes on with the wheel.
    @Test
    fun takingTheExtraChanceOfferOpensItsRewardAndClosingItDoesNot() {
        val (activity, page, _) = openWheel()
        val dialogs = activity.supportFragmentManager
        page.startLottery(5, 2f)
        shadowOf(Looper.getMainLooper()).idle()
        dialogs.fragments.filterIsInstance<ExtraChanceDialog>().single().dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialogs.fragments.none { it is ExtraRewardDialog })

        page.startLottery(5, 2f)
        shadowOf(Looper.getMainLooper()).idle()
        dialogs.fragments.filterIsInstance<ExtraChanceDialog>().single().requireView().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialogs.fragments.any { it is ExtraRewardDialog })
    }
}
