package app.phrase.binding

import app.popup.model.Placement

internal fun PhraseViewModel.phraseSaveCoroutine(
    item: Placement
) {
    this@phraseSaveCoroutine.stateManager.settings.save(item.anchor)
    selectionEvents.value = item
}
