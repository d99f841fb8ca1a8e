package com.infra.base.lib.log.core

typealias Logger = app.base.log.DebugLog
