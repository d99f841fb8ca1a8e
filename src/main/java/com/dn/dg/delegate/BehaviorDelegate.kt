package com.dn.dg.delegate

/**
 * Switches that change how the safety check behaves; all off unless the app says otherwise.
 */
abstract class BehaviorDelegate {
    open fun behavior1(): Boolean = false
}
