/*
 * Keeps the first Application passed to init in a process-wide singleton, and isInitialized
 * reports whether that has happened.
 */
package framework.lib.app.init.delegate

import android.app.Application
import app.image.glide.loader.GlideImageLoader
import app.image.loader.ImageLoader2

/** Marks the application as set up, once per process, and installs the image loader. */
class AppInitializer private constructor() {

    @Volatile
    var application: Application? = null
        private set

    val isInitialized: Boolean
        get() = application != null

    /**
     * Synchronized, so concurrent first calls cannot both store an application.
     */
    @Synchronized
    fun init(application: Application) {
        // This runs before the guard, so every call installs a new GlideImageLoader, even once
        // initialized.
        ImageLoader2.getInstance().value = GlideImageLoader()
        if (isInitialized) return
        this.application = application
    }

    companion object {
        private val shared by lazy { AppInitializer() }

        @JvmStatic
        fun getInstance(): AppInitializer = shared
    }
}
