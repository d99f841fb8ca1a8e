package app.sdk.cache.result

/** The SDK's answer to a load or a show: a code (negative = refused) and its message. */
class CacheResult(val code: String, val message: String, val platform: String, val extra: String) {
    fun describe(): String = "[$code]$message $platform $extra"
}
