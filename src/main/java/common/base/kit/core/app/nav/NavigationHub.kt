package common.base.kit.core.app.nav

/** The app's shared hub of values handed from page to page (see [app.common.ui.core.page.hub.NavigationHub]). */
object NavigationHub {
    @JvmStatic
    fun instance(): app.common.ui.core.page.hub.NavigationHub = app.common.ui.core.page.hub.NavigationHub.instance
}
