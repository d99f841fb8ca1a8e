package common.base.kit.core.app.activity

/** The container pages' base under the name this package uses. */
typealias HostActivity = com.app.common.base.ui.activity.HostActivity
