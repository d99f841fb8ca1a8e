package com.adsdk.core.load.feed.provider

import app.ad.activity.listener.AdLoader

/** Hands out the app's ad loader. */
internal object AdLoaderProvider {
    fun get(): AdLoader = AdLoader.getInstance()
}
