package com.tools.core.util.stats

typealias StatsReporter = framework.lib.app.config.EventTracker
