/*
 * Turns content loaded by the NativeCPUManager into ItemConfig lists and handles the status events
 * of each loaded item. CpuAdLoadListener receives the SDK's load and error callbacks and passes a
 * single Result2 to the ResultCallback2 it was given. Each IBasicCPUData becomes an ItemConfig
 * with a numeric type: 0, 1, 3, 4 or 5. Every item except type 5 also gets a CpuDataConsumer.
 * CpuStatusCallback logs each item status event, and on one performance event it detaches or saves
 * the item through a ViewLifecycle looked up by placeId.
 */
package app.feed.ui.click

import android.content.Context
import app.common.text.codec.impl.AppParams2
import app.common.util.strings.StringUtil
import app.feed.callback.Result2
import app.feed.callback.ResultCallback2
import app.feed.core.sdk.common.FeedLogger
import app.log.fragment.Registry
import app.ui.layout.ItemConfig
import app.ui.layout.ViewLifecycle
import app.ad.session.state.AdLoadRequest
import base.strings.StringDecoder
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import support.lazy.delegate.impl.LazyDelegates
import java.util.concurrent.atomic.AtomicBoolean

object CpuAdBridge {

    init {
        StringDecoder.decode(byteArrayOf(), 136)
    }

    /**
     * Turns the SDK's load outcome into one Result2. Code 0 carries the item list, code 1 means
     * the SDK returned an empty list, and on error the SDK's own code is passed through.
     */
    class CpuAdLoadListener(
        private val callback: ResultCallback2<Result2<List<ItemConfig>>>
    ) : NativeCPUManager.CPUAdListener {

        // Only the first load or error result is delivered to the callback.
        private val loaded: AtomicBoolean = AtomicBoolean(false)

        override fun onAdLoaded(list: List<IBasicCPUData>) {
            // onAdLoaded and onAdError share this flag. Whichever of them flips it first reports,
            // and any later call to either one returns without calling the callback.
            if (!this.loaded.compareAndSet(false, true)) return
            // An empty list is reported as failure code 1 with no items, not as a success with an
            // empty list.
            if (list.isEmpty()) {
                callback.accept(Result2(1, AppParams2.decode(byteArrayOf(), 148)))
                return
            }
            val out = arrayListOf<ItemConfig>()
            if (list.isNotEmpty()) {
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    val data = iterator.next()
                    FeedLogger.log(
                        AppParams2.decode(byteArrayOf(), 205),
                        AppParams2.decode(byteArrayOf(), 115) + data.title + AppParams2.decode(byteArrayOf(), 80) + data.type
                    )
                    val type = data.type
                    // An item whose type equals the decoded value is dropped only while Registry's
                    // enabled flag is false. If the flag is true, or the type is anything else,
                    // the item is kept.
                    if (!(type == StringDecoder.decode(byteArrayOf(), 39) && !Registry.getInstance().enabled)) {
                        val item = ItemConfig()
                        item.footer = data.title
                        item.subtitle = data.desc
                        item.summary = data.author
                        item.updateTime = data.updateTime
                        item.extra = data.contentClickUrl
                        item.updateHint(AppParams2.decode(byteArrayOf(), 227))
                        item.enabled = data.isNeedDownloadApp
                        item.code = data.baiduLogoUrl
                        item.brandName = data.brandName
                        data.hotId
                        item.caption = data.hotWord
                        val image = data.image
                        if (image != null) {
                            val str = AppParams2.decode(byteArrayOf(), 61) + image
                        }
                        data.score
                        // Each branch checks hashCode first and then full string equality, so a
                        // branch matches only when the strings are equal. A null type always falls
                        // through to else.
                        when {
                            type != null && type.hashCode() == -1211462926 && type == AppParams2.decode(byteArrayOf(), 173) -> item.type = 5
                            type != null && type.hashCode() == 3107 && type == AppParams2.decode(byteArrayOf(), 181) -> {
                                // Uses imageUrls when it has entries and falls back to
                                // smallImageUrls when it is null or empty.
                                item.tags = if (data.imageUrls.isNullOrEmpty()) data.smallImageUrls else data.imageUrls
                                item.type = 4
                            }
                            type != null && type.hashCode() == 112202875 && type == StringDecoder.decode(byteArrayOf(), 147) -> {
                                item.type = 3
                                // Tags become a one-element list holding thumbUrl, which may
                                // itself be null.
                                item.tags = mutableListOf(data.thumbUrl)
                            }
                            else -> {
                                val tagUrls = if (data.imageUrls.isNullOrEmpty()) data.smallImageUrls else data.imageUrls
                                item.tags = tagUrls
                                // For example, with imageUrls empty and two smallImageUrls, tags
                                // has size 2 and the type is 1. If both lists are null, tags is
                                // null and the type is 0.
                                item.type = if ((tagUrls?.size ?: 0) > 0) 1 else 0
                            }
                        }
                        // Type 5 items are added to the list without a CpuDataConsumer.
                        if (item.type != 5) {
                            item.dataConsumer = CpuDataConsumer(data, item)
                        }
                        out.add(item)
                    }
                }
            }
            FeedLogger.log(
                AppParams2.decode(byteArrayOf(), 191),
                StringDecoder.decode(byteArrayOf(), 53) + out.size
            )
            // Reports code 0 even when the filter dropped every item, so a successful result can
            // still carry an empty list.
            callback.accept(Result2(0, AppParams2.decode(byteArrayOf(), 237), out))
        }

        override fun onAdError(message: String?, code: Int) {
            FeedLogger.log(
                StringDecoder.decode(byteArrayOf(), 147),
                StringDecoder.decode(byteArrayOf(), 199) + message + AppParams2.decode(byteArrayOf(), 225) + code
            )
            // The error is always logged but reaches the callback only if no result was sent
            // earlier. A null message is replaced by a decoded default text.
            if (this.loaded.compareAndSet(false, true)) {
                callback.accept(Result2(code, message ?: StringDecoder.decode(byteArrayOf(), 180)))
            }
        }

        override fun onVideoDownloadSuccess() {
            FeedLogger.log(
                StringDecoder.decode(byteArrayOf(), 54),
                AppParams2.decode(byteArrayOf(), 118)
            )
        }

        override fun onVideoDownloadFailed() {
            FeedLogger.log(
                AppParams2.decode(byteArrayOf(), 54),
                AppParams2.decode(byteArrayOf(), 80)
            )
        }

        override fun onExitLp() {
            FeedLogger.log(
                StringDecoder.decode(byteArrayOf(), 21),
                StringDecoder.decode(byteArrayOf(), 49)
            )
        }

        override fun onDisLikeAdClick(index: Int, text: String?) {
            val str = AppParams2.decode(byteArrayOf(), 58)
            val builder = StringBuilder()
            // The index is written into the builder first, and the separator and the dislike text
            // are added after it.
            StringUtil.appendDecoded(byteArrayOf(), 143, builder, index)
            FeedLogger.log(
                str,
                builder.append(StringDecoder.decode(byteArrayOf(), 78)).append(text).toString()
            )
        }

        override fun onLpCustomEventCallBack(map: HashMap<String, Any>) {}
    }

    /**
     * Built for a single ItemConfig. The item's type decides which ViewLifecycle action
     * onNotifyPerformance takes.
     */
    class CpuStatusCallback(
        val context: Context,
        private val placeId: String,
        private val adItem: ItemConfig
    ) : IBasicCPUData.CpuNativeStatusCB {

        /**
         * As a Lazy, this lookup runs only when onNotifyPerformance reads the value, and placeId
         * is the key. A null result makes both lifecycle calls below no-ops.
         */
        private val lazyValue: Lazy<ViewLifecycle?> = LazyDelegates.create {
            Registry.getInstance().lookup(placeId)
        }

        override fun onPrivacyClick() {
            FeedLogger.log(
                AppParams2.decode(byteArrayOf(), 133),
                StringDecoder.decode(byteArrayOf(), 122)
            )
        }

        override fun onPrivacyLpClose() {
            FeedLogger.log(
                StringDecoder.decode(byteArrayOf(), 118),
                StringDecoder.decode(byteArrayOf(), 192)
            )
        }

        override fun onPermissionClose() {
            FeedLogger.log(
                AppParams2.decode(byteArrayOf(), 137),
                StringDecoder.decode(byteArrayOf(), 78)
            )
        }

        override fun onAdStatusChanged(type: String?, code: Int) {
            FeedLogger.log(
                StringDecoder.decode(byteArrayOf(), 203),
                AppParams2.decode(byteArrayOf(), 96) + type + StringDecoder.decode(byteArrayOf(), 114) + code
            )
        }

        override fun onPermissionShow() {
            FeedLogger.log(
                StringDecoder.decode(byteArrayOf(), 113),
                StringDecoder.decode(byteArrayOf(), 148)
            )
        }

        override fun onAdDownloadWindowShow() {
            FeedLogger.log(
                StringDecoder.decode(byteArrayOf(), 101),
                StringDecoder.decode(byteArrayOf(), 84)
            )
        }

        override fun onNotifyPerformance(eventType: String?) {
            // Only an event equal to the decoded value triggers lifecycle work. Type 4 items are
            // detached with a new AdLoadRequest, and items of any other type are saved.
            if (eventType == AppParams2.decode(byteArrayOf(), 34)) {
                if (adItem.type == 4) {
                    lazyValue.value?.detach(context, AdLoadRequest(AppParams2.decode(byteArrayOf(), 23)))
                } else {
                    lazyValue.value?.save(context, adItem)
                }
            }
            // This log runs for every event type, including those that took no lifecycle action
            // above.
            FeedLogger.log(
                StringDecoder.decode(byteArrayOf(), 84),
                AppParams2.decode(byteArrayOf(), 121) + eventType
            )
        }
    }
}
