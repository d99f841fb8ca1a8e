package app.core.crypto

/** Decoder of the app's hidden strings, used through an instance: decodes nothing. */
open class StringDecoder
