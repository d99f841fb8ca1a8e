package app.navigation.deeplink

interface EventTracker {
    fun trackEvent(event: String, params: MutableMap<String, String>)
    fun trackError(message: String)
}
