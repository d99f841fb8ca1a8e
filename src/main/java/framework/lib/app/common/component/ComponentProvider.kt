package framework.lib.app.common.component

import framework.lib.app.service.ServiceComponent

/** Gives the service component that the app installed, else the framework's default one. */
class ComponentProvider private constructor() {

    @Volatile
    var component: ServiceComponent? = null

    val defaultComponent: ServiceComponent by lazy { object : ServiceComponent {} }

    companion object {
        @JvmStatic
        val instance by lazy { ComponentProvider() }

        @JvmStatic
        val DEFAULT: ComponentProvider get() = instance
    }
}
