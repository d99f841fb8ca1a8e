package app.core.common.lib.util.screen

/** Screen sizes: the same as [app.base.util.AppComponentHolder]. */
typealias AdSlot = app.base.util.AppComponentHolder
