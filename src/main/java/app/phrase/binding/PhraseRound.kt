package app.phrase.binding

import app.popup.model.Placement

/** Loads today's stats (reset on a new day) for the stats line. */
internal suspend fun PhraseViewModel.hotInputCoroutine() {
    val settings = stateManager.getSettings()
    settings.reset()
    phraseCount.value = Placement(settings.config, settings.store)
}

/** Saves the stats as they stand and shows them. */
internal suspend fun PhraseViewModel.configStoreCoroutine() {
    val settings = stateManager.getSettings()
    phraseSaveCoroutine(Placement(settings.config, settings.store))
}
