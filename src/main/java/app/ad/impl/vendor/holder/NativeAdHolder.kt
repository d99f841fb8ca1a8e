/*
 * Wraps one vendor native ad, described by an ADParam and keyed by an AdTargetKey, as an
 * AdViewBuilder. createAdHolder turns the SDK's native data into a NativeAdInfo and builds its own
 * image or video view when the SDK gives none. It sizes that info from dp params or from layout
 * params, then keeps it in a soft reference so later calls reuse it. canShowNow reports the show
 * once and drops this holder from the cache's list for its placement. release clears the view and
 * the manager's entry, and also clears the cached info and sets the ad's status when the key
 * allows it.
 */
package app.ad.impl.vendor.holder

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import androidx.media.MediaObserver
import androidx.media2.common.MediaMetadata
import androidx.media2.common.UriMediaItem
import androidx.media2.player.MediaPlayer
import androidx.media2.widget.VideoView
import app.ad.activity.listener.AdSourceId
import app.ad.nativeads.model.NativeAdInfo
import app.ad.session.state.AdTargetKey
import app.ad.api.env.AppContext
import app.ad.view.AdViewBuilder
import app.ad.impl.vendor.base.cache.NativeAdCache
import app.ad.impl.vendor.base.callback.AdEventCallback
import app.ad.impl.vendor.source.AdSourceUtils
import app.sdk.ad.manager.AdManager
import app.sdk.ad.manager.NativeAdManager
import app.util.strings.builder.TextJoiner
import app.util.text.codec.impl.StringCodec
import com.vellafen.api.biz.ad.entity.ad.AdSource
import com.vellafen.apiimpl.ad.widget.AdImageView
import com.vimedia.ad.common.ADParam
import java.lang.ref.SoftReference
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import support.codec.TextDecoder

internal class NativeAdHolder(
    val targetKey: AdTargetKey,
    val adParam: ADParam
) : AdViewBuilder() {

    /**
     * Holds the last built NativeAdInfo. createAdHolder returns it while the referent is alive,
     * and release nulls it only when AdSourceUtils.isReleasable accepts the key.
     */
    private var cachedInfo: SoftReference<NativeAdInfo>? = null

    companion object {
        const val FLAG_NONE = 0
    }

    val logTag = "${StringCodec.decode(byteArrayOf(), 76)}${targetKey.unitId}]"

    override val type: String
        get() = targetKey.type

    val id: Int = adParam.id

    val ecpm: Int = adParam.ecpm

    /**
     * Set once by canShowNow. release reads it to choose between closing the ad and resetting its
     * lock status.
     */
    val shownFlag = AtomicBoolean(false)

    override fun canShowNow(): Boolean {
        // compareAndSet lets only the first call, even across threads, fire the show callbacks and
        // remove the holder from the cache. Later calls skip all of that but still return true.
        if (shownFlag.compareAndSet(false, true)) {
            AdSourceId.log(logTag, TextDecoder.decode(byteArrayOf(), 203))
            adParam.onSelfShow()
            adParam.onADShow()

            // Takes this holder out of its placement's list so it is not offered again. When the
            // placement has no list, nothing is removed.
            NativeAdCache.instance.holders[targetKey.placement]?.remove(this)
        }
        return true
    }

    fun release() {

        // The view reference and the manager's entry for this ad id are cleared on every call,
        // whatever isReleasable returns.
        viewRef = null
        AdManager.getInstance().nativeDataMap.put(adParam.id, null)

        if (AdSourceUtils.isReleasable(targetKey)) {
            cachedInfo = null
            AdSourceId.log(logTag, StringCodec.decode(byteArrayOf(), 123) + shownFlag.get())
            // A shown ad is marked closed, while an ad that was never shown gets FLAG_NONE (0) as
            // its lock status.
            if (shownFlag.get()) {
                adParam.setStatusClosed()
            } else {
                adParam.setLockStatus(FLAG_NONE)
            }
        }
    }

    override fun createAdHolder(
        context: Context,
        adPositionName: String?,
        lifecycleOwner: LifecycleOwner?,
        callback: AdEventCallback
    ): NativeAdInfo {
        // A live cached result returns at once, so a later call's position name, lifecycle owner
        // and callback are not applied.
        val cached = cachedInfo?.get()
        if (cached != null) {
            return cached
        }

        AdManager.getInstance()
        // Throws when the manager has no native data for this ad, so callers must handle the
        // failure.
        val nativeData = NativeAdManager.getInstance().getNativeData(adParam)
            ?: throw Exception(TextDecoder.decode(byteArrayOf(), 1))

        adParam.setPositionName(adPositionName)
        val adId = adParam.id
        val title = nativeData.getTitle() ?: ""
        val desc = nativeData.getDesc() ?: ""
        val buttonText = nativeData.getButtonText() ?: TextDecoder.decode(byteArrayOf(), 174)
        // The image is a random entry of the image list, falling back to the icon URL and then to
        // an empty string. The icon in turn falls back to that image, so with no image list both
        // end up as the icon URL.
        val image = nativeData.mImageList?.randomOrNull()
            ?: nativeData.mIconUrl ?: ""
        val icon = nativeData.mIconUrl ?: image
        val logo = nativeData.mLogoBitmap

        // Compares the SDK render type with three decoded strings to get 1 to 3. Any other value,
        // null included, becomes 4.
        val nativeType = when (nativeData.renderType) {
            StringCodec.decode(byteArrayOf(), 176) -> 1
            StringCodec.decode(byteArrayOf(), 20) -> 2
            StringCodec.decode(byteArrayOf(), 140) -> 3
            else -> 4
        }

        // Without a view from the SDK, type 3 is played as a video, everything else shown as an image
        val mediaView: View = nativeData.getMediaView() ?: run {
            AdSourceId.log(logTag, StringCodec.decode(byteArrayOf(), 86))
            if (nativeType != 3) {
                AdImageView(context).apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                    setImageUrl(image)
                }
            } else {
                val videoView = VideoView(context)
                val metadata = MediaMetadata.Builder()
                    .putString(MediaMetadata.METADATA_KEY_TITLE, "Video")
                    .build()
                val item = UriMediaItem.Builder(Uri.parse(image))
                    .setMetadata(metadata)
                    .build()
                val player = MediaPlayer(context)
                videoView.setPlayer(player)
                player.setMediaItem(item)
                // Preparing runs asynchronously, and playback starts on a new single-thread
                // executor once the prepare future completes.
                player.prepare().addListener(Runnable { player.play() }, Executors.newSingleThreadExecutor())
                // Only when a lifecycle owner is given is a MediaObserver wrapping the player
                // added to its lifecycle.
                lifecycleOwner?.lifecycle?.addObserver(MediaObserver(player))
                videoView
            }
        }

        // Both the platform name and the extra map's source name are parsed, and a match on either
        // one selects the wrapping branch below.
        val source = AdSourceUtils.parseSource(adParam.platformName)
        val jhSourceName = adParam.extraMap?.get(TextDecoder.decode(byteArrayOf(), 25)) ?: ""
        val jhSource = AdSourceUtils.parseSource(jhSourceName)
        val builder = StringBuilder()
        TextJoiner.appendDecoded(byteArrayOf(), 254, builder, jhSourceName)
        AdSourceId.log(
            logTag,
            builder.append(StringCodec.decode(byteArrayOf(), 249)).append(jhSource)
                .append(TextDecoder.decode(byteArrayOf(), 58)).append(source).toString()
        )

        // MTG ads get their view wrapped in a new container
        val adView: View = if (source != AdSource.MTG && jhSource != AdSource.MTG) {
            mediaView
        } else {
            RelativeLayout(AppContext.appContext).apply {
                (mediaView.parent as? ViewGroup)?.removeAllViews()
                addView(mediaView)
            }
        }

        val info = NativeAdInfo(
            adId, title, desc, adView, nativeType, nativeData.mImageList, buttonText, icon, logo
        )

        // A width or height param that is missing or not numeric becomes 0f.
        val widthDp = (adParam.params[TextDecoder.decode(byteArrayOf(), 212)] as String?)?.toFloatOrNull() ?: 0f
        val heightDp = (adParam.params[StringCodec.decode(byteArrayOf(), 52)] as String?)?.toFloatOrNull() ?: 0f

        // Converts dp to pixels with rounding: at density 1.5, 101 dp gives 151.5 + 0.5, which
        // truncates to 152.
        info.position = (Resources.getSystem().displayMetrics.density * widthDp + 0.5f).toInt()
        info.imageRes = (Resources.getSystem().displayMetrics.density * heightDp + 0.5f).toInt()
        AdSourceId.log(
            logTag,
            TextDecoder.decode(byteArrayOf(), 37) + nativeType +
                TextDecoder.decode(byteArrayOf(), 209) + widthDp +
                TextDecoder.decode(byteArrayOf(), 116) + heightDp
        )

        if (nativeType == 4) {
            // Take the size from the view's layout params, or else from the first child that has one
            var layoutParams = adView.layoutParams
            // Searches the children only when the view's own params lack a positive width and
            // height and the view is a ViewGroup.
            if (!(layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) && adView is ViewGroup) {
                val childCount = adView.childCount
                if (childCount > 0) {
                    var index = 0
                    // Stops at the first child with a positive width and height, or else at the
                    // last child. With three children where only the second is sized, it breaks at
                    // index 1.
                    while (true) {
                        val next = index + 1
                        layoutParams = adView.getChildAt(index).layoutParams
                        if ((layoutParams != null && layoutParams.width > 0 && layoutParams.height > 0) || next >= childCount) {
                            break
                        }
                        index = next
                    }
                }
            }
            // Any params found here replace the dp-based sizes computed above.
            if (layoutParams != null) {
                AdSourceId.log(
                    logTag,
                    TextDecoder.decode(byteArrayOf(), 231) + layoutParams.width +
                        StringCodec.decode(byteArrayOf(), 212) + layoutParams.height
                )
                info.position = layoutParams.width
                info.imageRes = layoutParams.height
            }
        }

        info.viewGroupViews = NativeDataBinding(nativeData)
        info.clickListener = EventForwarder(callback)
        // The binding and click forwarder are attached before caching, so a reused result keeps
        // the callback of the call that built it.
        cachedInfo = SoftReference(info)

        return info
    }


}
