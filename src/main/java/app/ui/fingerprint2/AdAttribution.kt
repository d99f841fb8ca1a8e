package app.ui.fingerprint2

/** Install attribution: after a promo link is opened, the next app install is not credited to an ad. */
object AdAttribution {

    @Volatile
    var ignoreNext = false
        private set

    fun ignoreNextInstall() {
        ignoreNext = true
    }
}
