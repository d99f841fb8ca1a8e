package app.config.base.ad.log

import app.ad.activity.listener.AdSourceId
import app.config.base.ad.data.LogChannel

/** Logs one line of the ad config on [this] channel. */
fun LogChannel.log(tag: String, message: String) = AdSourceId.log(tag, message)
