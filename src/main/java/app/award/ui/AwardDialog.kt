package app.award.ui

import app.reward.AwardListener as RewardListener

/** The game pages' award popup: it tells its [listener] the award given and the score it brings. */
class AwardDialog {
    var listener: AwardListener? = null

    interface AwardListener : RewardListener {
        fun onScoreChanged(score: Float)
    }
}
