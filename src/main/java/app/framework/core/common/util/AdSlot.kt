package app.framework.core.common.util

/** Screen sizes: the same as [app.base.util.AppComponentHolder]. */
typealias AdSlot = app.base.util.AppComponentHolder
