package launch

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AppServers
import java.time.Duration

/**
 * Starts the app the way its user does, with Robolectric as the host: the application from the
 * manifest, then the launcher activity, following the started activities to the screen the app
 * settles on, and prints what that screen shows. The app's servers are the stand-ins of stubs/server
 * on this machine. Not a test: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    companion object {
        private lateinit var servers: AppServers

        /** Before the application is made, points the app's server setting at the stand-ins. */
        @BeforeClass
        @JvmStatic
        fun startServers() {
            servers = AppServers.start()
            System.setProperty("app.server.url", servers.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServers() = servers.stop()
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        var intent: Intent? = launch
        var activity: Activity? = null
        var hops = 0
        while (intent != null && hops++ < 5) {
            val name = intent.component?.className ?: break
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name) as Class<out Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            println("started: $name")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
            intent = shadowOf(activity).nextStartedActivity
        }
        // The pages' server calls answer on other threads: let them, then draw what they answered.
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }
        val screen = activity ?: return
        println("screen: ${screen.javaClass.name}")
        printViews(screen.window.decorView, 0)
    }

    private fun printViews(view: View, depth: Int) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = when (view) {
            is TextView -> " \"${view.text}\""
            is TabLayout -> " tabs=${view.tabCount}"
            else -> ""
        }
        println("  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printViews(view.getChildAt(i), depth + 1)
    }
}
