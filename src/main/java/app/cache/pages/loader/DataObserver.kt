package app.cache.pages.loader

import app.ad.nativeads.model.AdResult
import app.crash.handler.ReportLogger
import app.environment.EventDispatcher
import app.feed.callback.ResultCallback2
import app.popup.flow.AdFlowParams
import qxh.wz.g.XGER
import secure.text.StringDecoder

class DataObserver<T>(
    private val controller: XGER,
    private val params: AdFlowParams,
) : ResultCallback2<Any?> {

    override fun accept(t: Any?) {
        // 将传入的值强制转换为 AdResult 类型
        val adResult = t as AdResult<*>
        ReportLogger.logInfo(
            StringDecoder.decode(byteArrayOf(), 246),
            StringDecoder.decode(byteArrayOf(), 125) + adResult
        )
        when (adResult.status.ordinal) {
            3 -> {
                // 按字节链式异或还原文本
                val bytes = byteArrayOf()
                var i = 36
                while (i >= 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    i--
                }
                bytes[0] = (bytes[0].toInt() xor 4).toByte()
                EventDispatcher.broadcast(
                    String(bytes, Charsets.UTF_8),
                    controller.buildParams(params)
                )
                controller.job?.cancel()
                controller.job = null
            }
            4 -> {
                val bytes = byteArrayOf()
                var i = 37
                while (i >= 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    i--
                }
                bytes[0] = (bytes[0].toInt() xor 72).toByte()
                EventDispatcher.broadcast(
                    String(bytes, Charsets.UTF_8),
                    controller.buildParams(params)
                )
                controller.ready.set(false)
            }
            6 -> {
                controller.finish()
            }
            7 -> {
                val bytes = byteArrayOf()
                var i = 36
                while (i >= 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    i--
                }
                bytes[0] = (bytes[0].toInt() xor 127).toByte()
                EventDispatcher.broadcast(
                    String(bytes, Charsets.UTF_8),
                    controller.buildParams(params)
                )
                controller.finish()
            }
            else -> return
        }
    }
}
