/*
 * Each call wraps the registry's current settings config and store in a new Placement.
 */
package app.award.ui

import app.popup.model.Placement

class PhraseSnapshotLambda(
    private val registry: PhraseRegistry
) {
    operator fun invoke(): Placement {
        val settings = registry.getSettings()
        return Placement(settings.config, settings.store)
    }
}
