package com.shared.kit.base.debug.log

/** The tagged-logger factory under the name the task dispatcher uses. */
typealias LogFactory = app.base.core.common.util.log.LogFactory
