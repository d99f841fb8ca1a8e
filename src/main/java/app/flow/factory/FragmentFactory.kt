package app.flow.factory

import ad.config.FeedConfig
import androidx.fragment.app.Fragment
import app.api.constants.IntentLauncher
import tasks.Action

/**
 * Builds the fragment for a [FeedConfig.PathRule]; instances come from [FragmentRouter.create].
 */
interface FragmentFactory {

    fun createFragment(
        config: FeedConfig.PathRule,
        tag: Action
    ): Fragment?

    fun attach(host: IntentLauncher)
}
