package base.framework.common.kit.page.activity

/** The container pages' base under the name this package uses. */
typealias HostActivity = com.app.common.base.ui.activity.HostActivity
