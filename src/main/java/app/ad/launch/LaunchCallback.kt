package app.ad.launch

import app.log.fragment.FragmentSource
import app.ui.preview.factory.PreviewFragmentFactory

/**
 * The news pages' source, registered once the news config has come (ResultObserver): the channel pages'
 * factory, available once NewsCacheManager has loaded the news.
 */
object LaunchCallback : FragmentSource by PreviewFragmentFactory()
