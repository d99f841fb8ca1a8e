package com.common.sdk.core.config

import app.environment.AppProxy

/** Whether the app runs in review (audit) mode, where money texts are left plain. */
object AppConfig {
    fun isAuditMode(): Boolean = AppProxy.instance.isLaunchAllowed()
}
