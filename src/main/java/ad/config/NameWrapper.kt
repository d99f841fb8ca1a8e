package ad.config

class NameWrapper(val source: SdkConfig) {

    /**
     * The app id of [source], or an empty string when it has none.
     */
    val valueOrEmpty: String
        get() = source.appid.orEmpty()
}
