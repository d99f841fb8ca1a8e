package app.common.ui.core.page.hub

/**
 * Values handed from one page to the next (a route request, a flag), by key. A hub made with a
 * parent looks keys it lacks up in the parent.
 */
class NavigationHub(private val parent: NavigationHub?) {

    private val values = HashMap<String, Any?>()

    @Synchronized
    fun put(key: String, value: Any?) {
        values[key] = value
    }

    @Synchronized
    fun get(key: String): Any? = if (values.containsKey(key)) values[key] else parent?.get(key)

    fun getValue(key: String): Any? = get(key)

    companion object {
        /** The app's shared hub. */
        @JvmStatic
        var instance: NavigationHub = NavigationHub(null)

        @JvmStatic
        fun get(): NavigationHub = instance
    }
}
