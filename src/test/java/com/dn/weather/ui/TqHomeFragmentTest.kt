package com.dn.weather.ui

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.module.weather.content.HomeContentFragment
import app.module.weather.vm.HomeStateViewModel
import app.news.fragment.FragmentRouteObservable
import cn.zandroidxyk.ulgctsclean.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TqHomeFragmentTest {

    @Test
    fun weatherTabRouteOpensTheHomeShellWithItsContent() {
        // The weather tab item asks the router for this path (WeatherTabItem.getFragmentProvider).
        val fragment = FragmentRouteObservable("/composeWeather/home/fragment").blockingFirst()
        assertTrue(fragment is TqHomeFragment)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        val home = fragment as TqHomeFragment

        val content = home.childFragmentManager.findFragmentById(home.getLayoutId())
        assertTrue(content is HomeContentFragment)
        assertNotNull(content!!.requireView().findViewById<View>(R.id.weather_home_content))
        // The page's state lives in the activity, so other pages of the activity share it.
        assertSame(ViewModelProvider(activity)[HomeStateViewModel::class.java], home.viewModel)

        // The progress indicator follows the view model's loading state.
        val progress = (home.requireView() as android.view.ViewGroup).getChildAt(1)
        assertEquals(View.GONE, progress.visibility)
        home.viewModel.setLoading(true)
        assertEquals(View.VISIBLE, progress.visibility)

        // A re-created view keeps the one content fragment rather than adding another.
        activity.supportFragmentManager.beginTransaction().detach(home).commitNow()
        activity.supportFragmentManager.beginTransaction().attach(home).commitNow()
        assertSame(content, home.childFragmentManager.findFragmentById(home.getLayoutId()))
    }
}
