package app.ads.pipe.loader.flow

import ad.config.FeedConfig
import tasks.Action

/**
 * The end-of-step action a flow step's fragment gets: it marks the step's rule as done.
 * (The pipe that would go on to the next step is not in the tree.)
 */
class FragmentCallback(rule: FeedConfig.PathRule) : Action {
    @Volatile
    var done = false
        private set

    override fun execute() {
        done = true
    }
}
