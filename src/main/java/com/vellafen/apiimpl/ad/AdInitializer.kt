/*
 * At startup, registers the activity tracker for the application's activity lifecycle callbacks
 * and installs the default ad loader as the shared loader.
 */
package com.vellafen.apiimpl.ad

import app.storage.AppHolder
import app.core.common.service.ad.AdLoader
import app.ad.lifecycle.ActivityTracker
import app.core.feature.ad.DefaultAdLoader
import app.startup.StartupModule

class AdInitializer: StartupModule() {
    override fun init() {
        AppHolder.application.registerActivityLifecycleCallbacks(ActivityTracker.instance)
        AdLoader.instance.value = DefaultAdLoader()
    }
}
