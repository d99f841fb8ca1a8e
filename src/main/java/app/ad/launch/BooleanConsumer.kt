/*
 * Logs each Boolean result it receives through FragmentLogger, appended to a decoded message under
 * a decoded tag.
 */
package app.ad.launch

import app.common.text.cipher.runtime.StringCipher
import app.feed.callback.ResultCallback2
import app.log.fragment.FragmentLogger

object BooleanConsumer : ResultCallback2<Boolean> {
    override fun accept(result: Boolean) {
        FragmentLogger.log(
            StringCipher.decode(byteArrayOf(), 47),
            StringCipher.decode(byteArrayOf(), 219) + result
        )
    }
}
