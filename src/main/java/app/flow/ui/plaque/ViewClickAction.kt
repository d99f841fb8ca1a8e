package app.flow.ui.plaque

/** The result page's close click under the name the page uses: it ends the page ([FinishObserver]). */
typealias ViewClickAction = FinishObserver
