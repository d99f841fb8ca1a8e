/*
 * Stores the placement's anchor in the registry settings, then publishes the placement to
 * selectionEvents.
 */
package app.phrase.binding

import app.popup.model.Placement

internal fun PhraseViewModel.phraseSaveCoroutine(
    item: Placement
) {
    this@phraseSaveCoroutine.stateManager.getSettings().config = item.anchor
    selectionEvents.value = item
}
