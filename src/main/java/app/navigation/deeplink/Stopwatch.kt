package app.navigation.deeplink

import android.os.SystemClock
import kotlin.math.abs

class Stopwatch {
    var startTime: Long = 0
    var stopTime: Long = 0

    /**
     * Starts (or re-starts) the stopwatch.
     *
     * @return The start time in ms.
     */
    fun start(): Long {
        startTime = SystemClock.elapsedRealtime()
        stopTime = 0
        return startTime
    }

    // Calculate the elapsed time, returning the value,
    // in milliseconds.
    fun elapsedMillis(): Long = when {
        // Time was never started, so return "not started" signal (-1)
        startTime == 0L -> -1L
        // If stop time not set, use current time, otherwise use the saved stop time
        else -> abs(startTime - if (stopTime <= 0) SystemClock.elapsedRealtime() else stopTime)
    }

    fun throttle(milliseconds: Long): Long {
        val elapsed = elapsedMillis()
        return when {
            // Not started or interval passed: restart and return the elapsed time (0 if never started)
            elapsed == -1L || elapsed > milliseconds -> {
                start()
                elapsed.coerceAtLeast(0L)
            }
            // Time has not reached target point, return -1
            else -> -1L
        }
    }
}
