package com.app.ad.ui.log

import app.base.log.TagLogger
import app.common.base.core.util.log.VLog

/** How serious a logged ad problem is; each level logs under its own tag. */
enum class CrashLevel {
    LOW;

    fun createFirstKeyStoreCopy(): TagLogger = VLog.scoped(name)
}
