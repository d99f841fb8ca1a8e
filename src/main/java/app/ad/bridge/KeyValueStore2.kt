/*
 * String key-value contract: reads may yield null, and writes may throw IOException.
 */
package app.ad.bridge

import java.io.IOException

interface KeyValueStore2 {
    operator fun get(key: String?): String?

    @Throws(IOException::class)
    operator fun set(key: String?, value: String?)
}
