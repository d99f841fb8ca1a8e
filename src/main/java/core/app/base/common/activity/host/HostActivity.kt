package core.app.base.common.activity.host

/** A page that sets itself up in [onSetup], once, from onCreate. */
abstract class HostActivity : app.core.framework.base.ui.page.HostActivity() {

    abstract fun onSetup()

    override fun init() {
        onSetup()
    }
}
