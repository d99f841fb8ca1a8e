package com.app.common.handler

import android.os.Handler
import android.os.Looper

/** A handler on [looper] that passes each message to [callback]. */
class FinishObserver(callback: Handler.Callback, looper: Looper) : Handler(looper, callback)
