/*
 * Hosts one fragment inside a generic activity that is reachable through an ARouter path.
 * prepareContent looks up the fragment in NavigationHub under the key "Contain:Fragment". If none
 * is found there, it instantiates the class named by the same key in this activity's manifest
 * meta-data. onCreate wires both the toolbar navigation button and the system back button to pop
 * the back stack or finish, then adds the fragment into containerId on a fresh start only.
 */
package app.container

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import base.framework.common.kit.debug.log.toLogger
import base.framework.common.kit.page.nav.NavigationHub
import base.framework.common.kit.page.activity.HostActivity

@Route(path = "/base/page/container")
open class ContainerActivity: HostActivity() {

    var fragment: Fragment? = null

    /**
     * Defaults to the window content root; since it is a var, it can be pointed elsewhere before
     * onCreate adds the fragment.
     */
    var containerId: Int = android.R.id.content

    override fun initData() {
        // no-op
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Toolbar>(com.qq.e.R.id.action_bar)?.apply {
            setNavigationOnClickListener {
                popBackOrFinish(this@ContainerActivity)
            }
        }
        onBackPressedDispatcher.addCallback( object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popBackOrFinish(this@ContainerActivity)
            }
        })
        // If isReady is false, onPrepareFailed handles it and no fragment transaction runs.
        if (!isReady) {
            onPrepareFailed()
            return
        }
        // Skipped when restoring saved state, because the fragment manager re-adds the earlier
        // fragment itself, and adding it again would duplicate it; the fragment's class name is
        // used as its tag.
        fragment?.takeIf { savedInstanceState == null }?.let {
            supportFragmentManager.beginTransaction()
                .add(containerId, it, it::class.java.name)
                .commit()
        }
    }

    /**
     * With one or more back stack entries, back pops the top one; with zero entries, the activity
     * finishes.
     */
    private fun popBackOrFinish(ce: ContainerActivity) {
        if (ce.supportFragmentManager.backStackEntryCount>0) {
            ce.supportFragmentManager.popBackStack()
        } else {
            ce.finish()
        }
    }

    override fun prepareContent(): Boolean {
        fragment = NavigationHub.getInstance().get("Contain:Fragment") as? Fragment
        if (null==fragment) {
            val start = System.currentTimeMillis()
            // Fall back to the fragment class named in this activity's manifest meta-data
            fragment = packageManager?.runCatching {
                getActivityInfo(ComponentName(this@ContainerActivity, this@ContainerActivity.javaClass), PackageManager.GET_META_DATA)
            }?.getOrNull()?.metaData?.getString("Contain:Fragment").takeIf {
                it.isNullOrEmpty().not()
            }?.runCatching {
                val constructor = Class.forName(this).getConstructor()
                constructor.newInstance() as? Fragment
            }?.getOrNull()
            // Elapsed milliseconds for the fallback lookup, logged at debug level.
            val usage = System.currentTimeMillis() - start
            "timeUsage".toLogger().debug("[CreateFragment] cost: ${usage}")
        }
        return null != fragment
    }
}
