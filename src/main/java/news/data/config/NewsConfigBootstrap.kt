package news.data.config

import codec.runtime.StringCipher

/**
 * Only runs the string decoder once when the class is loaded.
 */
class NewsConfigBootstrap {

    private companion object {
        init {
            StringCipher.decode(byteArrayOf(), 192)
        }
    }
}
