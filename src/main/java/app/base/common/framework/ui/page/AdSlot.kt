package app.base.common.framework.ui.page

/** Ad view sizes under the name this package uses. */
typealias AdSlot = app.base.lib.ui.page.common.AdSlot
