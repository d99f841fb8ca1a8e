package app.phrase.api

import app.popup.model.TimedPoint
import app.popup.model.Timing

/** Saved state of the idiom puzzle: its logs, its daily sampling state, and the daily reset of that state. */
interface PhraseStore {
    var store: TimedPoint
    var config: Timing
    fun reset()
}
