package app.proxy.core.api.config

/**
 * Decrypts the encrypted part of a server answer. Its key is one of the app's hidden strings, so nothing is
 * decrypted: the answer is "", which the caller fails to read as JSON and so keeps the body as it came.
 */
object PayloadCipher {
    @JvmStatic fun decrypt(data: String): String = ""
}
