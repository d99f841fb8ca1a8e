package app.base.arch.data.state.schedule

import androidx.fragment.app.FragmentActivity

/** The host a page's loader answers to: the activity that shows the page. */
fun interface TaskScheduler {
    fun activity(): FragmentActivity?
}
