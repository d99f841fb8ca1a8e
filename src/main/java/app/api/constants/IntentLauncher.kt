package app.api.constants

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * Shows [fragment] on a page of its own ([HostActivity]). A flow's fragment factory sets how the
 * page looks (`attach`), then [launch] opens it.
 */
class IntentLauncher(private val context: Context, private val fragment: Fragment) {

    /** Where the fragment sits in the page. */
    var gravity: Int = Gravity.CENTER

    /** The side the page comes in from; the fragment sits on that side too. */
    var slideDirection: Int
        get() = gravity
        set(value) {
            gravity = value
        }

    /** Opens the page for a result when the context is an activity and this is not negative. */
    var requestCode: Int = -1

    /** Whether the page opens and closes with the default animation. */
    var animated: Boolean = true

    /** Whether the pages above an older copy of the host page are closed. */
    var clearTop: Boolean = false

    /** Whether the page opens in a new task even from an activity. */
    var forceNewTask: Boolean = false

    /** Whether the page leaves the flow: it does not go back to the page that opened it. */
    var disableFlow: Boolean = false

    private var margins = intArrayOf(0, 0, 0, 0)
    private var tag: String? = null

    /** The fragment's margins in pixels. */
    fun setLayout(left: Int, top: Int, right: Int, bottom: Int) {
        margins = intArrayOf(left, top, right, bottom)
    }

    /** The tag the fragment is added with. */
    fun setTag(tag: String) {
        this.tag = tag
    }

    fun launch() {
        val id = nextId.incrementAndGet()
        pending[id] = this
        val intent = Intent(context, HostActivity::class.java)
            .putExtra(EXTRA_ID, id)
        if (context !is Activity || forceNewTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (!animated) intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        if (disableFlow) intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        if (context is Activity && requestCode >= 0) {
            context.startActivityForResult(intent, requestCode)
        } else {
            context.startActivity(intent)
        }
    }

    /** The page that shows a launched fragment. */
    class HostActivity : AppCompatActivity() {
        private var animated = true

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val launcher = pending.remove(intent.getIntExtra(EXTRA_ID, 0))
            if (launcher == null) {
                // Recreated: the launched fragment instance is gone.
                finish()
                return
            }
            animated = launcher.animated
            val container = FrameLayout(this).apply { id = CONTAINER_ID }
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                launcher.gravity
            )
            params.setMargins(launcher.margins[0], launcher.margins[1], launcher.margins[2], launcher.margins[3])
            setContentView(FrameLayout(this).apply { addView(container, params) })
            supportFragmentManager.beginTransaction()
                .replace(CONTAINER_ID, launcher.fragment, launcher.tag)
                .commitNow()
        }

        override fun finish() {
            super.finish()
            if (!animated) overridePendingTransition(0, 0)
        }
    }

    companion object {
        private const val EXTRA_ID = "launcher_id"
        private val CONTAINER_ID = View.generateViewId()
        private val nextId = AtomicInteger()
        private val pending = ConcurrentHashMap<Int, IntentLauncher>()
    }
}
