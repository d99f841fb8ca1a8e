package app.navigation.deeplink

/** The app's shared hub of values handed from page to page (see [app.common.ui.core.page.hub.NavigationHub]). */
object NavigationHub {

    @JvmStatic
    val hub: Hub
        get() = Hub(app.common.ui.core.page.hub.NavigationHub.instance)

    /** The shared hub as the deep-link pages read it: a value (a route request, a service) by key. */
    class Hub(private val values: app.common.ui.core.page.hub.NavigationHub) {
        fun getService(key: String): Any? = values.get(key)

        fun put(key: String, value: Any?) = values.put(key, value)
    }
}
