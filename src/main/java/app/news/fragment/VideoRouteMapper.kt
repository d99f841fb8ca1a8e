/*
 * Turns tab settings into a video Fragment, opened through the video component on the request's
 * host activity.
 */
package app.news.fragment

import androidx.fragment.app.Fragment
import ad.config.TabConfig
import app.model4.StringTriple
import app.text.codec.strings.decode.TextDecoder
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import lib.reactive.base.functions.ValueFunction

class VideoRouteMapper(val request: RouteRequest, val video: KuaiShouVideo) : ValueFunction<Any, Fragment> {
    override fun apply(v: Any): Fragment {
        // This cast is outside the try, so a value that is not TabInfo fails with a
        // ClassCastException that is not wrapped.
        val params = v as TabConfig.TabInfo

        try {
            // The tab's app id, code and promote id are passed together as one triple.
            return video.openVideo(request.route, StringTriple(params.sdkAppid, params.sdkCode, params.promoteId))
        } catch (e: Throwable) {
            // Any failure while opening is rethrown with the original exception kept as its cause.
            throw RuntimeException(TextDecoder.decode(byteArrayOf(), 187), e)
        }
    }

}
