package com.dn.cxs.dragonking

import android.content.Intent
import android.os.Looper
import app.main.MainActivity
import app.placeholder.EmptySplashActivity
import app.ui.pager.ItemPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dn.cxs.calendarblue.ui.CalendarFragment
import com.dn.weather.ui.TqHomeFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherLeadsToTheMainScreenWithItsRoutedPagesAsTabs() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val splash = Robolectric.buildActivity(EmptySplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))

        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = main.findViewById<TabLayout>(cn.zandroidxyk.ulgctsclean.R.id.main_bottom_layout)!!
        val pager = main.findViewById<ViewPager>(cn.zandroidxyk.ulgctsclean.R.id.main_viewpager)!!
        // Only the routed pages in the tree give tabs: the calendar (600) and the weather (1500)
        val items = (pager.adapter as ItemPagerAdapter).items
        assertEquals(listOf(600, 1500), items.map { it.type })
        assertEquals(listOf(CalendarFragment::class.java, TqHomeFragment::class.java), items.map { it.fragment!!.javaClass })
        assertEquals(2, tabs.tabCount)
        assertEquals(0, tabs.selectedTabPosition)
        tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, pager.currentItem)
        assertTrue(items[1].fragment!!.isResumed)
    }
}
