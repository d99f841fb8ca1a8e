package app.core.framework.base.ui.page

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's activities: after the platform's onCreate it hands the saved state to
 * [handleCreate], then lets the page set itself up in [init].
 */
abstract class HostActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleCreate(savedInstanceState)
        init()
    }

    /** Called first in onCreate with the saved state. */
    open fun handleCreate(savedInstanceState: Bundle?) {}

    /** Sets the page up (content view, views), after [handleCreate]. */
    open fun init() {}

    /** Leaves the app: closes this activity and every activity below it in the task. */
    fun exitApp() {
        finishAffinity()
    }
}
