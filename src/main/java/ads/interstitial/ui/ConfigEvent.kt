/*
 * ViewModel for an ad page that holds the flow parameters, reports whether an ad target could be
 * shown, builds report parameter maps and waits for a display result. adConfig is lateinit, so it
 * must be set before tryShowAd, hasDescription, hasAction, buildParams or getReportParams run.
 * Otherwise they throw UninitializedPropertyAccessException. awaitDisplay only watches stateData,
 * so whatever sets stateData decides when that wait ends.
 */
package ads.interstitial.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.viewModelScope
import app.feed.callback.ResultCallback2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import support.livedata.LiveData2
import support.codec.StringDecoder
import app.feed.callback.Result2
import app.ad.session.state.AdTargetKey
import app.ad.activity.listener.AdLoader
import app.ad.activity.listener.QueryBuilder
import app.module.registry.ModuleBase
import app.popup.flow.AdFlowParams
import app.cache.pages.loader.DownloadKeys
import app.storage.mmkv.EventReporter
import app.base.ui.arch.mvvm.viewmodel.loading.LoadingViewModel
import app.security.text.codec.strings.StringCipher

/**
 * 广告页的配置读取、事件上报与展示等待
 */
class ConfigEvent : LoadingViewModel() {

    val listData: LiveData2<List<Any>> = LiveData2()
    val countData: LiveData2<Int> = LiveData2()
    val stateData: LiveData2<Result2<Boolean>> = LiveData2()

    /**
     * Set to true by closeActivity; compareAndSet leaves it true on later calls.
     */
    private val finished = AtomicBoolean(false)

    lateinit var adConfig: AdFlowParams

    lateinit var slotConfig: ModuleBase

    var adShowInfo: AdShowInfo? = null

    /** The step of the scene that changed, for the step list. */
    val currentIndex: LiveData2<Int> get() = countData

    /** Runs the scene's steps one by one ([ScenesLoadCoroutine]), then reports true to [onDone]. */
    fun scanJunk(onDone: ResultCallback2<Any>) {
        // The coroutine belongs to viewModelScope, so it is cancelled when the ViewModel is
        // cleared, and onDone may then never be called.
        viewModelScope.launch { ScenesLoadCoroutine(this@ConfigEvent, onDone).load() }
    }

    suspend fun waitFor(millis: Long) = delay(millis)

    fun tryShowAd(activity: FragmentActivity, targetId: String): Boolean {
        // The event is reported whether or not the loader accepts the target; this flag only picks
        // the result text and the return value.
        val success = AdLoader.getInstance().accepts(targetId)

        val data = adConfig.flowKey
        val result = if (success) StringDecoder.decode(byteArrayOf(), 19) else StringDecoder.decode(byteArrayOf(), 143)
        val node: AdTargetKey? = QueryBuilder.getInstance().findNode(targetId)
        // A target with no node is reported with a fixed type label.
        val type = node?.type ?: StringCipher.decode(byteArrayOf(), 26)
        // Only RESUMED gets the first label; every other lifecycle state gets the second.
        val state = if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            StringDecoder.decode(byteArrayOf(), 213)
        } else {
            StringCipher.decode(byteArrayOf(), 186)
        }

        EventReporter.report(data, result, targetId, type, state)
        return success
    }

    fun hasDescription(): Boolean {
        return adConfig.adName2.isNullOrEmpty().not()
    }

    fun hasAction(): Boolean {
        return adConfig.adName1.isNullOrEmpty().not()
    }

    fun closeActivity(activity: FragmentActivity) {
        finished.compareAndSet(false, true)
        activity.finish()
    }

    fun buildParams(action: String): Map<String, String> {
        // toMutableMap makes a new map, so the map from adConfig stays unchanged, and the action
        // overwrites any entry under the same key.
        val container = adConfig.getParamsWithFlowKey().toMutableMap()
        container[StringCipher.decode(byteArrayOf(), 152)] = action
        return container
    }

    fun getReportParams(): Map<String, String> {
        return adConfig.getParamsWithFlowKey()
    }

    suspend fun awaitDisplay(timeoutMillis: Long): Boolean {
        val logger = DownloadKeys.secondKeyStore
        // 异或还原日志文本
        val bytes = byteArrayOf()
        for (i in 22 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        bytes[0] = (bytes[0].toInt() xor 34).toByte()
        logger.log("$logTag ${String(bytes, Charsets.UTF_8)}$timeoutMillis")
        // Polls every 100 ms and returns true once stateData holds any value, or false when the
        // timeout passes first. For example, 1000 gives about ten checks, and zero or less returns
        // false at once.
        return withTimeoutOrNull(timeoutMillis) {
            while (stateData.value == null) {
                // 检查 stateData 是否有值
                delay(100)
            }
            true
        } ?: false
    }

    companion object {
        val logTag: String

        /**
         * Runs once, when the companion object is initialized, so every instance shares one tag.
         */
        init {
            // 异或还原日志标签
            val bytes = byteArrayOf()
            // Undoes a running XOR chain from the last byte backward, so each byte is combined
            // with its still-encoded predecessor. The first byte is then combined with a constant.
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 0x85).toByte()
            logTag = String(bytes, Charsets.UTF_8)
        }
    }
}
