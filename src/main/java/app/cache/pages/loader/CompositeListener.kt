/*
 * Fans out download lifecycle callbacks to a set of registered DownloadCallback instances, calling
 * them in the order they were added. Each override walks the set and calls the same method on
 * every listener. The first listener that throws an Exception stops the walk, so later listeners
 * miss that callback, and the error is logged with a locally built message. Callers add and remove
 * listeners directly through the public set, and nothing here synchronizes access to it.
 */
package app.cache.pages.loader

import app.common.lib.core.util.log.DebugLog

/**
 * Forwards every callback to all registered listeners; an exception from one listener is logged
 * and ends that round.
 */
class CompositeListener : DownloadCallback {

    /**
     * Insertion-ordered set: listeners run in the order they were added, and adding the same
     * instance twice keeps one entry, so it is called only once.
     */
    @JvmField
    val listeners = LinkedHashSet<DownloadCallback>()

    override fun onStart() {
        try {
            // Only Exception is caught here; an Error thrown by a listener propagates to whoever
            // called onStart.
            if (listeners.isNotEmpty()) listeners.forEach { it.onStart() }
        } catch (e: Exception) {
            val bytes = byteArrayOf()
            // The log message is built by XOR-ing each byte with the one before it, working from
            // the end down, and then XOR-ing the first byte with a fixed constant; the other
            // handlers repeat this with their own constant.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (177 xor bytes[0].toInt()).toByte()
            DebugLog.logError(
                e,
                String(bytes, Charsets.UTF_8)
            )
        }
    }

    override fun onFinished(success: Boolean) {
        try {
            if (listeners.isNotEmpty()) listeners.forEach { it.onFinished(success) }
        } catch (e: Exception) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (165 xor bytes[0].toInt()).toByte()
            DebugLog.logError(
                e,
                String(bytes, Charsets.UTF_8)
            )
        }
    }

    override fun onError(throwable: Throwable) {
        try {
            if (listeners.isNotEmpty()) listeners.forEach { it.onError(throwable) }
        } catch (e: Exception) {
            val bytes = byteArrayOf()
            for (i in 26 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (138 xor bytes[0].toInt()).toByte()
            DebugLog.logError(
                e,
                String(bytes, Charsets.UTF_8)
            )
        }
    }

    override fun onCancel() {
        try {
            if (listeners.isNotEmpty()) listeners.forEach { it.onCancel() }
        } catch (e: Exception) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (246 xor bytes[0].toInt()).toByte()
            DebugLog.logError(
                e,
                String(bytes, Charsets.UTF_8)
            )
        }
    }

    override fun onSuccess() {
        try {
            if (listeners.isNotEmpty()) listeners.forEach { it.onSuccess() }
        } catch (e: Exception) {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (92 xor bytes[0].toInt()).toByte()
            DebugLog.logError(
                e,
                String(bytes, Charsets.UTF_8)
            )
        }
    }
}
