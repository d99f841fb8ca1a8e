package core.state

import app.crash.handler.PackageUtils

/** The number of user apps whose background processes a boost step ends. */
object CountStore {
    fun count(): Int = PackageUtils.killBackgroundApps()
}
