/*
 * Routes an incoming deep-link URI by its path. An empty path is logged and closes the activity. A
 * path that splits into three or more parts is handled as an ad link. Any other path is resolved
 * through TabRegistry. For ad links, the second part is matched against each DeepLinkAd position,
 * and a match builds a route carrying that position and the third part. Non-ad paths go to a
 * callback that navigates only when the resolved route is non-empty.
 */
package app.deeplink

import com.dn.vi.app.base.app.kt.ARouterContext
import com.tz.gg.kits.deeplink.DeepLinkAd
import shared.strings.StringDecoder
import common.text.codec.core.impl.EncodedStrings
import common.routing.core.engine.launcher.RouteBuilder
import common.base.kit.core.app.activity.HostActivity
import common.base.kit.core.util.log.DebugLog
import common.base.kit.core.app.nav.NavigationHub
import app.ui.tabs.registry.TabRegistry

class DeepLinkActivity : HostActivity() {

    companion object {}

    override fun handleDeepLink() {
        val uri = intent.data
        val route = uri?.path
        // A URI with no data gives a null path, and both null and empty paths end the activity
        // without navigating.
        if (route == null || route.isEmpty()) {
            DebugLog.entry(StringDecoder.decode(byteArrayOf(), 202)).error(StringDecoder.decode(byteArrayOf(), 130))
            finish()
            return
        }
        DebugLog.entry(StringDecoder.decode(byteArrayOf(), 202)).info(StringDecoder.decode(byteArrayOf(), 58) + route)

        // Split on a separator decoded at runtime. When the split yields three or more pieces,
        // flow enters the ad branch, which reads indexes 1 and 2.
        val parts = route.split(StringDecoder.decode(byteArrayOf(), 89))

        // Ad deep link: the second part is the ad position, the third the ad code
        if (parts.size >= 3) {
            DebugLog.entry(StringDecoder.decode(byteArrayOf(), 202)).info(EncodedStrings.decode(byteArrayOf(), 199) + parts[1] + StringDecoder.decode(byteArrayOf(), 72) + parts[2])
            var advert: DeepLinkAd? = null
            // Scans all DeepLinkAd values in order. The first one whose position equals the second
            // part wins.
            for (ad in DeepLinkAd.values()) {
                if (ad.position == parts[1]) {
                    advert = ad
                    break
                }
            }
            if (advert != null) {
                RouteBuilder.create()
                        .build(StringDecoder.decode(byteArrayOf(), 218))
                        .withString(EncodedStrings.decode(byteArrayOf(), 116), advert!!.position)
                        .withString(EncodedStrings.decode(byteArrayOf(), 12), parts[2])
                        .navigation()
                finish()
                return
            }
            // An unmatched ad position is logged with the full route, and the activity closes
            // without navigating.
            DebugLog.entry(StringDecoder.decode(byteArrayOf(), 202)).info(EncodedStrings.decode(byteArrayOf(), 149) + route)
            finish()
            return
        }

        // Paths with fewer than three parts go to the tab registry, which passes the resolved
        // route string to this callback.
        TabRegistry.instance.resolve(route) {
            if (it.isNotEmpty()) {
                // Stores a boolean flag in NavigationHub under a decoded key before navigating.
                NavigationHub.instance().put(StringDecoder.decode(byteArrayOf(), 172), true)
                val context = ARouterContext(this)
                val postcard = context.router.build(it)
                // The activity finishes before navigation starts, and navigation runs from the
                // wrapper's baseContext.
                finish()
                postcard.navigation(context.baseContext)
            }
        }
    }
}
