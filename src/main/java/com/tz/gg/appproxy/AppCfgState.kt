/*
 * Keeps an integer state that starts at -1 and answers running, success and failure by passing the
 * current value to the injected FeatureFlags checks.
 */
package com.tz.gg.appproxy

import app.holder.FeatureFlags
import java.util.concurrent.atomic.AtomicInteger

class AppCfgState(private val stateChecker: FeatureFlags) : AtomicInteger(-1) {

    val isRunning: Boolean
        get() = stateChecker.isActive(get())

    /**
     * Both checks use the same single read, so a concurrent set cannot split the answer.
     */
    val isSuccess: Boolean
        get() = get().let { stateChecker.isEnabled(it) || stateChecker.isAllowed(it) }

    override fun toByte(): Byte = get().toByte()
    override fun toShort(): Short = get().toShort()

    val isFailure: Boolean
        get() = stateChecker.isVisible(get())
}
