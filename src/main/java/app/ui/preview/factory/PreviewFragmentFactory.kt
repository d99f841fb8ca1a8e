/*
 * Implements FragmentSource for preview pages: availability is answered by NewsCacheManager
 * loading into the callback, and each created page takes the identifier as its title.
 */
package app.ui.preview.factory

import androidx.fragment.app.Fragment
import app.log.fragment.FragmentSource
import app.feed.callback.ResultCallback2
import app.news.manager.NewsCacheManager
import app.news.tabs.PreviewFragment

class PreviewFragmentFactory : FragmentSource {
    override fun checkAvailable(callback: ResultCallback2<Boolean>) {
        NewsCacheManager.getInstance().load(callback)
    }

    override fun createFragment(index: Int, identifier: String): Fragment {
        return PreviewFragment.Companion.newInstance(index, identifier)
    }
}
