package com.game.app.common.widgets.marquee

typealias MarqueeStartTask = app.marquee.listeners.MarqueeStartRunnable
