package com.mc.cpyr.module_scratchers.view.fragment

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.award.viewmodel.AwardViewModel
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScratchersFragmentTest {

    // Its host MainPageActivity looks it up by a hidden route (decode 159) and stops there, so the page
    // is opened by its own route and placed in a plain FragmentActivity.
    @Test
    fun itsRouteOpensThePageWithTheWinnersMarqueeAndNoSavedRecordFallsBackToDefaults() {
        RuntimeEnvironment.getApplication()
        val fragment = ARouter.getInstance().build("/scratchers/pages/home").navigation() as ScratchersFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // Once laid out, the finger guide over the scratch button loads its hidden (empty) Lottie asset name.
        val stop = assertThrows(IllegalStateException::class.java) {
            repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        }
        assertEquals("Unable to parse composition", stop.message)

        val viewModel = ViewModelProvider(activity)[AwardViewModel::class.java]
        val deadline = System.currentTimeMillis() + 5000
        while (viewModel.loading.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(26, fragment.binding.content.marqueeView.messages.size)
        assertEquals(true, viewModel.loading.value)
        assertEquals(50, viewModel.pageLimit)
    }
}
