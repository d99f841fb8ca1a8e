package com.dn.cxs.calendarblue.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.news.fragment.FragmentRouteObservable
import cn.zandroidxyk.ulgctsclean.R
import com.dn.cxs.calendarblue.model.ConfigEvent
import com.dn.cxs.calendarblue.model.DateInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class CalendarFragmentTest {

    @Test
    fun calendarTabRouteShowsTheCardsAndFollowsTheChosenDate() {
        // The calendar tab item asks the router for this path (CalendarTabItem.getFragmentProvider).
        val fragment = FragmentRouteObservable("/calendar/home/fragment").blockingFirst()
        assertTrue(fragment is CalendarFragment)
        val calendar = fragment as CalendarFragment

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycleView)!!
        assertSame(calendar.getAdapter(), list.adapter)
        assertEquals(calendar.getAdapter().data.size, list.adapter!!.itemCount)
        assertEquals(0, calendar.getAdapter().data[0].type)

        // Choosing a day updates the title and the date card.
        val day = Calendar.getInstance().apply { clear(); set(2024, Calendar.MARCH, 5) }.time
        ConfigEvent.postChangeDate(DateInfo(day))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(calendar.mBinding.titleIv.text.startsWith("2024年3月5"))
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val dateCard = list.getChildAt(0)
        assertEquals(View.VISIBLE, dateCard.findViewById<View>(R.id.calendar_card_date)!!.visibility)
        assertEquals("2024-03-05", dateCard.findViewById<TextView>(R.id.zfi)!!.text.toString())
    }

    @Test
    fun theDateAndStarPickersOpenOnADeviceWithANavigationBar() {
        val fragment = FragmentRouteObservable("/calendar/home/fragment").blockingFirst() as CalendarFragment
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val display = activity.windowManager.defaultDisplay
        shadowOf(display).setRealHeight(display.height + 48)

        fragment.onItemChildClick(fragment.getAdapter(), View(activity).apply { id = R.id.zfi }, 0)
        fragment.onItemChildClick(fragment.getAdapter(), View(activity).apply { id = R.id.ytr }, 0)
        assertNotNull(activity.window.decorView.findViewById<View>(R.id.rzz))
        assertTrue(activity.window.decorView.findViewById<View>(R.id.pvSpace)!!.layoutParams.height > 0)
    }
}
