package app.ui.common.handler

import core.state.LiveData2

/**
 * The consent text's two links report their clicks here ([notifyShutdown] the first, [notifyStartup]
 * the second); a page that shows the linked documents observes [linkClicks]. Their addresses are hidden.
 */
val linkClicks = LiveData2<Int>()

fun notifyShutdown() = linkClicks.emit(0)

fun notifyStartup() = linkClicks.emit(1)
