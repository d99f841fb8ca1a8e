package com.appkit.core.base.config

/** The online configuration the app has received, under the name this package uses. */
typealias ConfigStore = com.sdk.app.core.config.ConfigStore
