/*
 * Declares a class whose only member is a private companion tag string.
 */
package app.lottery.init

import app.core.strings.StringDecoder

class LotteryConfigInit {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 98)
    }
}
