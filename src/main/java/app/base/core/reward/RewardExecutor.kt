package app.base.core.reward

import io.reactivex.rxjava3.core.Single
import support.host.page.AdHost

/** Plays a reward for a scene on a page and answers the result code (-1 rewarded, -2 closed). */
interface RewardExecutor {
    fun executeReward(host: AdHost, scene: String): Single<Int>
}
