package app.module.registry

/**
 * A scene module (cache cleaning, memory boost, battery drain, cards ...). [prepare] gathers what the scene needs
 * and answers whether it can be offered.
 */
abstract class ModuleBase : ModuleSpec() {

    open suspend fun prepare(o: Any?): Boolean = true
}
