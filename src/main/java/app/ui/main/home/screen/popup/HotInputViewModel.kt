/*
 * When run, replaces the activity's root content view with a new SplashFragment under a decoded
 * tag. The transaction goes through FragmentCommitter with custom enter and exit animations, and
 * each run builds a fresh fragment.
 */
package app.ui.main.home.screen.popup

import app.lock.ui.SplashFragment
import cn.zandroidxyk.ulgctsclean.R
import app.launch.SplashActivity
import support.codec.StringDecoder
import support.fragment.transaction.FragmentCommitter

class HotInputViewModel(
    val activity: SplashActivity,
) : Runnable {
    override fun run() {
        val transaction = FragmentCommitter(activity.supportFragmentManager)
        transaction.setCustomAnimations(
            R.anim.ff6,
            R.anim.z8c,
        )
        transaction.replace(
            android.R.id.content,
            SplashFragment(),
            StringDecoder.decode(byteArrayOf(), 6),
        )
        transaction.commit()
    }
}
