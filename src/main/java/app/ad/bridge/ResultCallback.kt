/*
 * Result listener that turns show and click events into broadcasts and fail and timeout events
 * into a log line plus a report, while skip, message, close and complete do nothing. Each event
 * name is rebuilt at call time from an encoded byte array. The result payload is turned into a map
 * by ArgumentMapper before broadcasting.
 */
package app.ad.bridge

import app.environment.EventDispatcher
import app.cache.pages.loader.DownloadKeys
import listeners.ResultListener

class ResultCallback(photoFale: String) : ResultListener {
    override fun onShow(result: Any?) {
        // XOR-chained string, decoded from the last byte down
        val bytes = byteArrayOf()
        // Walking from the highest index down makes each byte combine with its still-encoded
        // neighbour; walking upward would use values that were already decoded.
        for (index in 11 downTo 1) bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        // Byte 0 has no predecessor, so a fixed constant unmasks it instead.
        bytes[0] = (bytes[0].toInt() xor 0x77).toByte()
        EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), ArgumentMapper.toMap(result))
    }

    override fun onSkip() {
    }

    override fun onMessage(param: String) {
    }

    override fun onFail(token: String) {
        // Both arrays go through the same loop length and constant, so the logged text and the
        // reported event name are produced the same way.
        DownloadKeys.createFirstKeyStore().apply {
        	val bytes = byteArrayOf()
        	for (index in 15 downTo 1) bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        	bytes[0] = (bytes[0].toInt() xor 0xE3).toByte()
        	info(String(bytes, Charsets.UTF_8))
        	val eventBytes = byteArrayOf()
        	for (index in 15 downTo 1) eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        	eventBytes[0] = (eventBytes[0].toInt() xor 0xE3).toByte()
	        EventDispatcher.instance.report(String(eventBytes, Charsets.UTF_8))
        }
    }

    override fun onClick(result: Any?) {
        val bytes = byteArrayOf()
        for (index in 12 downTo 1) bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        bytes[0] = (bytes[0].toInt() xor 0xF4).toByte()
        EventDispatcher.broadcast(String(bytes, Charsets.UTF_8), ArgumentMapper.toMap(result))
    }

    override fun onClose() {
    }

    /**
     * Same pattern as onFail, but with its own length and constant for the logged and reported
     * strings.
     */
    override fun onTimeout() {
        DownloadKeys.createFirstKeyStore().apply {
        	val bytes = byteArrayOf()
        	for (index in 14 downTo 1) bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        	bytes[0] = (bytes[0].toInt() xor 0xB7).toByte()
       		info(String(bytes, Charsets.UTF_8))
        	val eventBytes = byteArrayOf()
        	for (index in 14 downTo 1) eventBytes[index] = (eventBytes[index].toInt() xor eventBytes[index - 1].toInt()).toByte()
        	eventBytes[0] = (eventBytes[0].toInt() xor 0xB7).toByte()
        	EventDispatcher.instance.report(String(eventBytes, Charsets.UTF_8))
        }
    }

    override fun onComplete() {
    }

}
