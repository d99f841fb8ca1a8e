package app.config.update

/** Signs request parameters the way the app's config servers check them ([RequestSigner]). */
object FingerprintBinding {
    @JvmStatic
    fun encode(params: Map<String, String>): String = RequestSigner.signParams(params.toList().toMutableList())
}
