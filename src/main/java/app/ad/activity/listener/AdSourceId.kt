package app.ad.activity.listener

import app.ad.activity.listener.ChainConsumer
import app.security.strings.cipher.core.StringCipher

internal object AdSourceId : ChainConsumer() {
    var sourceKey: String = StringCipher.decode(byteArrayOf(), 224)
    override val tag: String
        get() = sourceKey
}
