package app.phrase.binding

import app.award.ui.PhraseSnapshotLambda

/** Loads today's stats (reset on a new day) for the stats line. */
internal suspend fun PhraseViewModel.hotInputCoroutine() {
    val settings = stateManager.getSettings()
    settings.reset()
    phraseCount.value = PhraseSnapshotLambda(stateManager)()
}

/** Saves the stats as they stand and shows them. */
internal suspend fun PhraseViewModel.configStoreCoroutine() {
    phraseSaveCoroutine(PhraseSnapshotLambda(stateManager)())
}
