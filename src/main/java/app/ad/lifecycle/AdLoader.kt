/*
 * Implements RuleEvaluator by looking up an ad unit id in the first config from QueryBuilder. The
 * resulting key is then used to load into a view, to queue a background task, or to check AdCache.
 * Each path returns early with a logged error when the config or the key is missing, so callbacks
 * get an ERROR result instead of waiting.
 */
package app.ad.lifecycle

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vellafen.apiimpl.ad.AdSession
import com.vimedia.core.kinetic.common.param.Utils
import com.vimedia.core.kinetic.jni.ADNative

import strings.codec.StringDecoder

import app.ad.activity.listener.AdSourceId
import app.ad.activity.listener.ChainConsumer
import app.ad.activity.listener.RuleEvaluator
import app.ad.nativeads.model.AdResult
import app.ad.session.state.AdLoadRequest
import app.ui.host.HostCallback
import app.ui.host.HostView
import app.feed.callback.ResultCallback2
import app.ad.activity.listener.QueryBuilder
import ad.cache.entry.AdCache
import ad.cache.entry.AdLoadTask
import app.ad.loader.manager.AdLoadManager
import app.env.build.flags.debug.DebugSwitch

import app.text.codec.core.impl.StringCipher
import app.text.builder.core.BuilderDecoder

class AdLoader : RuleEvaluator {
    /**
     * Returns the started AdSession as the handle, or null after reporting an ERROR result; the
     * callback is cast to ChainConsumer, so it must be one.
     */
    override fun resolve(request: AdLoadRequest, view: HostView, callback: ResultCallback2<AdResult<AdLoadRequest>>): HostCallback? {
        val config = QueryBuilder.getInstance().firstValue()
        if (config == null) {
            AdSourceId.log(StringCipher.decode(byteArrayOf(), 241), StringCipher.decode(byteArrayOf(), 114))
            val result = AdResult(request, AdStatus.ERROR, StringCipher.decode(byteArrayOf(), 31))
            (callback as ChainConsumer).accept(result)
            return null
        }
        val key = config.findKey(request.unitId, 0)
        if (key == null) {
            AdSourceId.log(
                StringDecoder.decode(byteArrayOf(), 224),
                BuilderDecoder.appendAndBuild(
                    byteArrayOf(), 37,
                    StringBuilder().append(StringDecoder.decode(byteArrayOf(), 126)).append(request.unitId)
                )
            )
            val result = AdResult(
                request, AdStatus.ERROR,
                BuilderDecoder.appendAndBuild(
                    byteArrayOf(), 197,
                    StringBuilder().append(StringCipher.decode(byteArrayOf(), 218)).append(request.unitId)
                )
            )
            (callback as ChainConsumer).accept(result)
            return null
        }
        // A non-positive timestamp takes the limit for the key type from QueryBuilder, or 60000
        // when that type has no entry; for example, a request with timestamp 0 and no entry for
        // key.type ends up with 60000.
        if (request.timestamp <= 0) {
            request.timestamp = QueryBuilder.getInstance().limits[key.type] ?: 60000L
        }
        val session = AdSession(request, key, callback)
        session.load(view, request.listener, request.parent)
        return session
    }

    /**
     * Builds a new request from the unit id alone and returns true once the task is queued, or
     * false after an ERROR result goes to the callback.
     */
    override fun matchesAny(unitId: String, callback: ResultCallback2<AdResult<AdLoadRequest>>): Boolean {
        val request = AdLoadRequest(unitId)
        val config = QueryBuilder.getInstance().firstValue()
        if (config == null) {
            AdSourceId.log(StringCipher.decode(byteArrayOf(), 39), StringDecoder.decode(byteArrayOf(), 170))
            val result = AdResult(request, AdStatus.ERROR, StringCipher.decode(byteArrayOf(), 205))
            callback.accept(result)
            return false
        }
        val key = config.findKey(unitId, 0)
        if (key == null) {
            val tag = StringDecoder.decode(byteArrayOf(), 208)
            val builder = StringBuilder()
            BuilderDecoder.appendWith(byteArrayOf(), 159, builder, unitId)
            AdSourceId.log(tag, BuilderDecoder.appendAndBuild(byteArrayOf(), 177, builder))
            val builder1 = StringBuilder()
            BuilderDecoder.appendWith(byteArrayOf(), 17, builder1, unitId)
            val result = AdResult(request, AdStatus.ERROR, BuilderDecoder.appendAndFinish(byteArrayOf(), 106, builder1))
            callback.accept(result)
            return false
        }
        val managerTask = AdLoadTask(request, key, callback)
        // Uses a fixed 60000 instead of the per-type limits that resolve applies.
        managerTask.startTimer(60000L)
        AdLoadManager.getInstance().enqueue(managerTask)
        return true
    }

    /**
     * Returns true only when DebugSwitch is on; then the flag goes to both ADNative and Utils as 1
     * or 0, and otherwise nothing changes.
     */
    override fun acceptFlag(enabled: Boolean): Boolean {
        if (DebugSwitch.enabled) {
            ADNative.setDebug(if (enabled) 1 else 0)
            Utils.setDB(if (enabled) 1 else 0)
            return true
        }
        return false
    }

    /**
     * Returns false, with no callback, when the config or the key is missing; otherwise it returns
     * what AdCache reports for the key.
     */
    override fun accepts(unitId: String): Boolean {
        var cached = false
        val config = QueryBuilder.getInstance().firstValue()
        if (config == null) {
            AdSourceId.log(StringCipher.decode(byteArrayOf(), 142), StringCipher.decode(byteArrayOf(), 33))
            return cached
        }
        val key = config.findKey(unitId, 0)
        if (key == null) {
            AdSourceId.log(StringCipher.decode(byteArrayOf(), 109), StringDecoder.decode(byteArrayOf(), 47))
            return cached
        }
        cached = AdCache.instance.hasUsableAd(key)
        return cached
    }
}
