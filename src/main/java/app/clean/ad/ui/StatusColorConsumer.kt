/*
 * Handles bottom-slot ad results by logging them, forwarding the status to the bottom listener
 * and, for status ordinal 3, painting the bottom container with R.color.p2e; it never finishes the
 * activity.
 */
package app.clean.ad.ui

import app.ad.nativeads.model.AdResult
import app.cache.pages.loader.DownloadKeys
import app.core.text.codec.strings.StringDecoder
import app.feed.callback.ResultCallback2
import app.ui.tabs.AdLayoutBinding
import cn.zandroidxyk.ulgctsclean.R

class StatusColorConsumer(private val fragment: AdFragment) : ResultCallback2<AdResult<app.ad.session.state.AdLoadRequest>> {

    override fun accept(result: AdResult<app.ad.session.state.AdLoadRequest>) {
        DownloadKeys.createSecondKeyStore()
            .log(StringDecoder.decode(byteArrayOf(), 227) + result)

        fragment.bottomStatusListener.accept(result.status)

        // Depends on AdStatus declaration order, and later statuses never reset the background.
        if (result.status.ordinal == 3) {
            (fragment.binding as AdLayoutBinding)
                .bottomAdContainer
                .setBackgroundResource(R.color.p2e)
        }
    }
}
