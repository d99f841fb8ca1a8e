/*
 * Runs a one-shot login callback held in a singleton from the lazy provider. Unless forced, login
 * returns false while the node queue value or the last update time is missing or negative. On
 * success it records the time, invokes the callback with true, then clears the callback and
 * cancels the job, so later successful calls still return true but notify nobody.
 */
package app.auth.login

import app.crash.handler.ReportLogger
import app.storage.kv.MmkvStore
import app.feed.callback.ResultCallback2
import app.ad.activity.listener.QueryBuilder
import app.feature.remote.config.update.ConfigStore
import app.util.crypt.codec.impl.StringCipher
import app.util.strings.builder.helper.DecodeAppender
import kotlinx.coroutines.Job
import reactive.core.base.jobs.cancelJob
import support.text.StringDecoder

/**
 * 登录控制器.
 * 管理登录回调的生命周期，保证回调只触发一次。
 */
class LoginController private constructor() {

    /**
     * Cancelled and set to null on the first successful login.
     */
    var job: Job? = null
    /**
     * Receives true at most once, because it is reset to null right after firing.
     */
    var callback: ResultCallback2<Boolean>? = null

    /**
     * 触发登录回调.
     *
     * @param action 触发来源标识
     * @param force 为 true 时跳过渠道与更新时间的检查
     * @return 是否成功触发
     */
    fun login(action: String, force: Boolean = false): Boolean {
        val tag = StringDecoder.decode(byteArrayOf(), 67)
        val builder = StringBuilder()
        DecodeAppender.appendDecoded(byteArrayOf(), 68, builder, action)
        ReportLogger.log(
            tag,
            builder.append(StringDecoder.decode(byteArrayOf(), 163)).append(force).toString()
        )

        // Forcing skips both readiness checks, e.g. login(x, true) fires even when no node queue
        // value exists yet.
        if (!force) {
            val channels = QueryBuilder.getInstance().nodeQueue.value
            if (channels == null) {
                ReportLogger.log(
                    StringDecoder.decode(byteArrayOf(), 143),
                    StringDecoder.decode(byteArrayOf(), 138)
                )
                return false
            }
            val lastUpdate = ConfigStore.lastUpdateSubject.value
            // A null or negative timestamp, e.g. -1, counts as not yet updated and blocks the
            // callback.
            if (lastUpdate == null || lastUpdate < 0) {
                ReportLogger.log(
                    StringCipher.decrypt(byteArrayOf(), 158),
                    StringCipher.decrypt(byteArrayOf(), 189) + lastUpdate +
                        StringDecoder.decode(byteArrayOf(), 233)
                )
                return false
            }
        }

        ReportLogger.log(
            StringDecoder.decode(byteArrayOf(), 145),
            StringDecoder.decode(byteArrayOf(), 73)
        )
        // Stores the success time in milliseconds before notifying, so it is already saved when
        // the callback runs.
        MmkvStore.getInstance().mmkv.encode(StringCipher.decrypt(byteArrayOf(), 37), System.currentTimeMillis())
        callback?.accept(true)
        callback = null
        job?.cancelJob()
        job = null
        return true
    }

    companion object {
        /** LoginController 的懒加载单例 */
        val provider = lazy { LoginController() }

        init {
            StringCipher.decrypt(byteArrayOf(), 122)
        }
    }
}
