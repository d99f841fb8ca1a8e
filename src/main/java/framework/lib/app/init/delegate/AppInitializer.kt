package framework.lib.app.init.delegate

import android.app.Application

/** Marks the application as set up, once per process. */
class AppInitializer private constructor() {

    @Volatile
    var application: Application? = null
        private set

    val isInitialized: Boolean
        get() = application != null

    @Synchronized
    fun init(application: Application) {
        if (isInitialized) return
        this.application = application
    }

    companion object {
        private val shared by lazy { AppInitializer() }

        @JvmStatic
        fun getInstance(): AppInitializer = shared
    }
}
