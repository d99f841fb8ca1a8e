/*
 * Wraps the SDK's NativeCPUManager so that each content-feed load appears as an RxJava Observable.
 * A caller queues a CpuAdObservable in pending and starts a load on nativeManager. The shared
 * listener then takes the oldest queued entry and either completes it with the loaded list or
 * fails it with a BaiduAdException. Results are matched to requests only by queue order, so each
 * request has to be queued before its load starts. Each load or error callback uses up at most one
 * entry.
 */
package app.ad.cpu.feed.baidu.session.loader

import android.content.Context
import app.common.builder.impl.StringUtil
import app.common.text.codec.impl.StringDecoder
import app.logging.debug.core.output.printer.DebugLog
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.tz.gg.zz.nfs.baidu.api.BaiduAdException
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import shared.text.TextDecoder
import java.util.LinkedList

class CpuAdLoader(
        val context: Context,
        private val adPlaceId: String
) {

    var pageNum = 1

    var fontSize = CpuLpFontSize.EXTRA_LARGE

    /**
     * Read and written from both caller code and SDK callbacks; takePending polls it while holding
     * a lock on the list itself.
     */
    val pending = LinkedList<CpuAdObservable>()

    /**
     * Evaluation is deferred until nativeManager is first read, which is after init has assigned
     * listener below. Building eagerly here would pass a listener that is not yet set.
     */
    private val managerLazy = lazy {
        val manager = NativeCPUManager(context, adPlaceId, listener)
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
        manager
    }

    val nativeManager: NativeCPUManager by managerLazy

    fun debugLog(): DebugLog.Logger = DebugLog.getLogger(StringDecoder.decode(byteArrayOf(), 113))

    private val listener = object : NativeCPUManager.CPUAdListener {
        override fun onVideoDownloadSuccess() {
        }

        override fun onAdError(s: String, i: Int) {
            val builder = StringBuilder()
            StringUtil.appendWithString(byteArrayOf(), 159, builder, s)
            StringUtil.appendWithInt(byteArrayOf(), 247, builder, i)
            val message = builder
                    .append(StringDecoder.decode(byteArrayOf(), 245))
                    .append(adPlaceId)
                    .toString()
            debugLog().error(message)

            // With no queued request, the error is only logged.
            val observable = takePending() ?: return
            val disposable = observable.disposable
            // A subscriber that has already disposed receives no onError.
            if (disposable != null && !disposable.isDisposed) {
                val observer = observable.disposable?.observer
                observer?.onError(BaiduAdException(message))
            }
        }

        override fun onDisLikeAdClick(i: Int, s: String) {
            debugLog().log(StringDecoder.decode(byteArrayOf(), 70))
        }

        override fun onAdLoaded(list: List<IBasicCPUData>) {
            debugLog().info(TextDecoder.decode(byteArrayOf(), 203) + list.size)

            // An empty result still completes the request, so the subscriber gets an empty list
            // instead of waiting forever.
            if (list.isEmpty()) {
                takePending()?.emit(emptyList())
            } else {
                takePending()?.emit(list)
            }
        }

        override fun onLpCustomEventCallBack(map: HashMap<String, Any>) {
            debugLog().log(TextDecoder.decode(byteArrayOf(), 139))
        }

        override fun onExitLp() {
            debugLog().log(StringDecoder.decode(byteArrayOf(), 75))
        }

        override fun onVideoDownloadFailed() {
            debugLog().error(StringDecoder.decode(byteArrayOf(), 48))
        }
    }

    init {
        debugLog().log(StringDecoder.decode(byteArrayOf(), 232) + adPlaceId + ")")
    }

    class CpuAdObservable : Observable<List<IBasicCPUData>>() {

        var disposable: CpuAdDisposable? = null

        /**
         * Delivers one list and then completes. Does nothing if no one has subscribed or the
         * subscription was disposed.
         */
        fun emit(list: List<IBasicCPUData>) {
            disposable
                    ?.takeIf { !it.isDisposed }
                    ?.observer
                    ?.let { observer ->
                        observer.onNext(list)
                        observer.onComplete()
                    }

        }

        /**
         * Only the most recent subscriber is kept: a second subscribe replaces disposable, so emit
         * reaches only that observer.
         */
        override fun subscribeActual(observer: Observer<in List<IBasicCPUData>>) {
            val created = CpuAdDisposable(observer)
            observer.onSubscribe(created)
            disposable = created
        }

        /**
         * Disposing it flips isDisposed, which emit and onAdError both check before delivering.
         */
        inner class CpuAdDisposable(val observer: Observer<in List<IBasicCPUData>>) :
                MainThreadDisposable(), Runnable {

            override fun onDispose() {

            }

            override fun run() {
            }
        }
    }

    /**
     * Takes the oldest waiting request; SDK callbacks are matched to requests in queue order.
     */
    private fun takePending(): CpuAdObservable? {
        var observable: CpuAdObservable? = null
        synchronized(pending) {
            try {
                observable = pending.poll()
            } catch (e: Exception) {
            }
        }

        // Null means a callback arrived with no matching queued request.
        if (observable == null) {
            debugLog().warn(StringDecoder.decode(byteArrayOf(), 178))
        }
        return observable
    }
}
