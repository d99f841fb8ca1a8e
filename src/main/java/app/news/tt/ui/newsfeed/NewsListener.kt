/*
 * Receives news widget events from the DP SDK and logs each one. Every override first calls the
 * base implementation with the same map, then writes one FragmentLogger entry made of two strings
 * built at call time. The event maps are never read or logged, so callers learn only which event
 * fired. NewsTTViewModel attaches one instance of this listener to the widget parameters.
 */
package app.news.tt.ui.newsfeed

import app.common.security.text.codec.StringDecoder
import app.log.fragment.FragmentLogger
import com.bytedance.sdk.dp.IDPNewsListener
import o00OOooo.o0oOOOoo.oo0O000O_2

class NewsListener : IDPNewsListener() {

    override fun onDPNewsItemClick(map: MutableMap<String, Any>?) {
        super.onDPNewsItemClick(map)
        FragmentLogger.log(oo0O000O_2.oooOOo0(byteArrayOf(), 131), oo0O000O_2.oooOOo0(byteArrayOf(), 81))
    }

    override fun onDPVideoPlay(map: MutableMap<String, Any>?) {
        super.onDPVideoPlay(map)
        FragmentLogger.log(StringDecoder.decode(byteArrayOf(), 153), StringDecoder.decode(byteArrayOf(), 9))
    }

    override fun onDPNewsDetailEnter(map: MutableMap<String, Any>?) {
        super.onDPNewsDetailEnter(map)
        FragmentLogger.log(StringDecoder.decode(byteArrayOf(), 121), oo0O000O_2.oooOOo0(byteArrayOf(), 78))
    }

    override fun onDPNewsDetailExit(map: MutableMap<String, Any>?) {
        super.onDPNewsDetailExit(map)
        FragmentLogger.log(oo0O000O_2.oooOOo0(byteArrayOf(), 133), StringDecoder.decode(byteArrayOf(), 74))
    }

    override fun onDPRefreshFinish() {
        super.onDPRefreshFinish()
        // Refresh completion carries no map, so this callback logs only its fixed pair of strings.
        FragmentLogger.log(StringDecoder.decode(byteArrayOf(), 33), StringDecoder.decode(byteArrayOf(), 34))

    }
}
