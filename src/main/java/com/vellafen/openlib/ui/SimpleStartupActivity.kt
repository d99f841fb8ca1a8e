package com.vellafen.openlib.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.core.base.common.task.chain.Step
import app.startup.callbacks.CountdownRunnable
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * A start-up page: [runStartup] starts its start-up steps together, each counting the shared pending
 * count down when it is done, and goes on once none is pending.
 */
open class SimpleStartupActivity : AppCompatActivity() {

    /** The page a start-up step runs for, named in the step's logs. */
    class Source(val name: String) {
        fun describe(): String = name
    }

    /** What a start-up step runs for: its [source] and the [activity] whose lifecycle it follows. */
    open class Host(val source: Source, val activity: FragmentActivity)

    /** A start-up step's host as the callbacks that resume it see it. */
    class StartupTask(source: Source, activity: FragmentActivity) : Host(source, activity)

    /** The steps this page waits for: the start-up gate. */
    protected open fun startupSteps(host: Host, pending: AtomicInteger, onDone: Runnable): List<Step> =
        listOf(app.startup.callbacks.StartupTask(host, pending, onDone))

    /** Runs the start-up steps, then [next]. */
    fun runStartup(next: Runnable) {
        lifecycleScope.launch {
            suspendCoroutine<Any?> { continuation ->
                val pending = AtomicInteger()
                @Suppress("UNCHECKED_CAST")
                val onDone = CountdownRunnable(pending, continuation as Continuation<Any?>)
                val steps = startupSteps(StartupTask(Source(javaClass.simpleName), this@SimpleStartupActivity), pending, onDone)
                pending.set(steps.size)
                if (steps.isEmpty()) onDone.run() else steps.forEach { it.run() }
            }
            next.run()
        }
    }
}
