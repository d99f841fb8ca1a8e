// Stands in for the module-manager log of the vimedia platform SDK, which no registry serves.
package app.sdk.base.common.manager

import app.sdk.base.config.ConfigLog

object ManagerLog {
    @JvmField
    val logger = ConfigLog.Writer()
}
