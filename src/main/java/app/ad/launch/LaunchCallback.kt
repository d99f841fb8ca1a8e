package app.ad.launch

import androidx.fragment.app.Fragment
import app.feed.callback.ResultCallback2
import app.log.fragment.FragmentSource
import app.news.manager.NewsCacheManager

/**
 * The news pages' source, registered once the news config has come (ResultObserver): the news is
 * available once NewsCacheManager has loaded it. The channel page (app/ui/preview/factory/PreviewFragmentFactory)
 * is still left out of the build, so no page is made yet.
 */
object LaunchCallback : FragmentSource {
    override fun checkAvailable(callback: ResultCallback2<Boolean>) {
        NewsCacheManager.getInstance().load(callback)
    }

    override fun createFragment(count: Int, path: String): Fragment? = null
}
