package app.base.ui.core.page.host

import androidx.fragment.app.FragmentActivity
import app.base.arch.data.state.schedule.TaskScheduler
import java.lang.ref.WeakReference

/** The host a page's loader answers to, under the name the news list page uses. */
typealias ResultCallback = TaskScheduler

/** Gives the page's activity while it lives (held weakly). */
class ActivityProvider(activity: FragmentActivity) : TaskScheduler {
    private val ref = WeakReference(activity)

    override fun activity(): FragmentActivity? = ref.get()
}

fun FragmentActivity.toActivityProvider(): ActivityProvider = ActivityProvider(this)
