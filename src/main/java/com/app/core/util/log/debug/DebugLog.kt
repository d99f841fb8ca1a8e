package com.app.core.util.log.debug

import app.base.log.LogApi

/** The app's tagged debug log (see [app.base.log.DebugLog]). */
object DebugLog : LogApi()
