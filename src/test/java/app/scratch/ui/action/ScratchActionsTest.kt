package app.scratch.ui.action

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.award.viewmodel.AwardViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.game.app.common.dialog.CashRedPocketDialog
import com.game.app.common.popup.TimeDialogLauncher
import com.mc.cpyr.lib_common.data.account.repo.CoinManager
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// The scratch page's host looks it up by a hidden route, so the page from its own route is put in a plain activity.
@RunWith(RobolectricTestRunner::class)
class ScratchActionsTest {

    @Test
    fun theAwardPopupGrantsAGiftBagWhoseCashIsClaimedAndFliesToTheWallet() {
        val page = ARouter.getInstance().build("/scratchers/pages/home").navigation() as ScratchersFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val model = ViewModelProvider(activity)[AwardViewModel::class.java]
        val fragments = activity.supportFragmentManager
        // Laid out, the page's finger guide stops at its hidden (empty) Lottie asset name; the rest goes on.
        assertThrows(IllegalStateException::class.java) {
            repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }

        model.awardType.setValue(GameAwardType.GIFTBAG)
        shadowOf(Looper.getMainLooper()).idle()
        page.childFragmentManager.fragments.filterIsInstance<TimeDialogLauncher.TimeDialog>().single().dismiss()
        shadowOf(Looper.getMainLooper()).idle()

        val cash = fragments.fragments.filterIsInstance<CashRedPocketDialog>().single()
        val before = CoinManager.getInstance().getCoin()
        cash.requireView().performClick()
        assertEquals(before + model.secondAmount.value!!, CoinManager.getInstance().getCoin(), 0.001f)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.INVISIBLE, page.binding.content.revealView.visibility)
    }
}
