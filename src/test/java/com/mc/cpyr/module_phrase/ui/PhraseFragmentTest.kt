package com.mc.cpyr.module_phrase.ui

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhraseFragmentTest {

    // Its host (phrase.main.PhraseMainActivity) finds it by a hidden route, so it is added here by its own
    // route. The page loads today's stats and shows them with a hidden colour (Color.parseColor of an
    // empty string in PhraseCountObserver2): opening it runs up to there.
    private fun openPage(): Pair<FragmentActivity, PhraseFragment> {
        val fragment = ARouter.getInstance().build("/phrase/new").navigation() as PhraseFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        }
        return activity to fragment
    }

    @Test
    fun itsRouteGivesThePageWhichStopsAtTheHiddenColourOfItsStatsLine() {
        val (_, fragment) = openPage()
        assertEquals(4, (fragment.binding.phraseRecyclerView.layoutManager as GridLayoutManager).spanCount)
    }

    // The header's wallet, as on the scratch card's page, leaves the game for the main screen.
    @Test
    fun theWalletOfItsHeaderClosesThePage() {
        val (activity, fragment) = openPage()
        assertEquals(android.view.View.VISIBLE, fragment.binding.toolbar.getWalletView().visibility)
        fragment.binding.toolbar.getWalletView().performClick()
        assertTrue(activity.isFinishing)
    }
}
