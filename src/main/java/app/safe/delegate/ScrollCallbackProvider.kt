/*
 * Handles values routed to the scroll callback path: non-string, null or empty values are ignored,
 * while a string starting with either of two prefixes is logged and turns on its own switch-config
 * key.
 */
package app.safe.delegate

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.us.DoIProvider2
import common.text.StringDecoder
import core.debug.log.DebugLog
import core.config.store.SwitchConfig
import util.text.TextDecoder

/**
 * 滚动回调
 */
@Route(path = "/web/scroll/callback")
class ScrollCallbackProvider : DoIProvider2 {

    override fun init(context: Context) {}

    override fun handle(value: Any?) {
        val ret = value as? String
        if (ret.isNullOrEmpty()) {
            return
        }
        // Prefixes are tested in order, so a value matching both sets only the first key.
        if (ret.startsWith(TextDecoder.decode(byteArrayOf(), 160))) {
            DebugLog.log(TextDecoder.decode(byteArrayOf(), 145))
            SwitchConfig.instance.put(StringDecoder.decode(byteArrayOf(), 136), true)
        } else if (ret.startsWith(TextDecoder.decode(byteArrayOf(), 66))) {
            DebugLog.log(TextDecoder.decode(byteArrayOf(), 100))
            SwitchConfig.instance.put(TextDecoder.decode(byteArrayOf(), 4), true)
        }
    }

}
