package app.ad.common.config.logging

import app.ad.activity.listener.AdSourceId
import app.ad.common.config.model.LogModule

/** Logs one line of the ad loader on [this] channel. */
fun LogModule.log(tag: String, message: String) = AdSourceId.log(tag, message)
