package app.base.core.service

import app.energy.regen.meter.RegenMeter

/** The game pages' data: the cash balance the app's cash meter ([RegenMeter]) keeps. */
object GameDataManager {
    /** Loads the balance when it is not loaded yet. */
    fun refresh() = RegenMeter.getInstance.ensureState()

    /** Publishes the current balance to the pages that watch it. */
    fun startUpdate() {
        RegenMeter.getInstance.liveData.value = RegenMeter.getInstance.getCurrentValue()
    }
}
