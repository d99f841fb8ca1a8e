package core.common.base.app.ui.page

/** The app's host page base, which its pages can also leave the whole app from ([finishApp]). */
abstract class BaseActivity : app.ui.BaseActivity() {

    /** Leaves the app: closes this page and every page below it in the task. */
    fun finishApp() {
        exitApp()
    }
}
