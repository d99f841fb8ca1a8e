package app.base

import app.core.crypto.StringDecoder

/** Holds the shared decoder of the app's hidden strings. */
object DecoderHolder {
    @JvmField val decoder: Any = StringDecoder()
}
