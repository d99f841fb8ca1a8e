package com.base.mvvm.core.view.page

/** The container pages' base under the name this package uses. */
typealias HostActivity = com.app.common.base.ui.activity.HostActivity
