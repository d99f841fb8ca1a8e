package framework.router.core.api.launcher

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.PretreatmentService

/**
 * ARouter 1.5.2 gives a routed fragment the route's extras as its arguments only when it is a framework or
 * support-library fragment; the app's fragments are AndroidX. As ARouter's pretreatment service, which every route
 * passes, this keeps the extras of each fragment route by the class its path names ([RouteTable]); the next fragment of that
 * class attached without arguments gets them.
 */
@Route(path = "/router/pretreatment/fragment")
class RoutedFragmentArguments : PretreatmentService {

    override fun init(context: Context?) {}

    override fun onPretreatment(context: Context?, postcard: Postcard): Boolean {
        RouteTable.routes.find { it.first == postcard.path }?.second
            ?.takeIf { RouteTable.classOf(it)?.let(Fragment::class.java::isAssignableFrom) == true }?.let { pending[it] = postcard.extras }
        return true
    }

    /** Hands the kept extras to the fragments of every activity. */
    companion object : FragmentManager.FragmentLifecycleCallbacks(), Application.ActivityLifecycleCallbacks {
        private val pending = HashMap<String, Bundle>()

        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
            if (f.arguments == null) pending.remove(f.javaClass.name)?.let { f.arguments = it }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(this, true)
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
