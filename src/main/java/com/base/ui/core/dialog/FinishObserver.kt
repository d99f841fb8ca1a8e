package com.base.ui.core.dialog

/** A routed dialog that is shown for a result and watched until it closes: the app's [BaseBindingDialog]. */
typealias FinishObserver = app.core.common.lib.dialog.BaseBindingDialog
