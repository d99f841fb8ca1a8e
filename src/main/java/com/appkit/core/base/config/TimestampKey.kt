package com.appkit.core.base.config

/** When the online config last answered and with what status, under the name this package uses. */
typealias TimestampKey = app.config.update.OnlinePersistence
