package launch

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Opens [path] through ARouter from the application and answers the intent it started, checked to start [page]. */
fun startByRoute(path: String, page: Class<out Activity>): Intent {
    val app = RuntimeEnvironment.getApplication()
    ARouter.getInstance().build(path).navigation(app)
    val started = shadowOf(app).nextStartedActivity
    assertEquals(page.name, started.component!!.className)
    return started
}
