/*
 * Hosts a single routed fragment in the activity's content view. initView runs the router's
 * injection on this activity and tints the status bar. Unless a fragment already occupies
 * android.R.id.content, it then builds a fragment from the decoded route path and adds it there.
 */
package phrase.main

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import app.router.core.nav.launcher.RouteBuilder

import app.base.lib.common.page.activity.HostActivity

import app.text.codec.string.core.StringDecoder

import cn.zandroidxyk.ulgctsclean.R

@Route(path = "/phrase/main")
class PhraseMainActivity : HostActivity() {

    override fun initView() {
        RouteBuilder.getInstance().inject(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.ik8)

        // attach the routed fragment, unless the restored one is there already
        if (supportFragmentManager.findFragmentById(android.R.id.content) != null) return
        // The navigation() result is cast with as, so a route that yields null or a non-Fragment
        // throws at this point.
        val fragment = RouteBuilder.getInstance().build(StringDecoder.decode(byteArrayOf(), 163)).navigation() as Fragment
        supportFragmentManager.beginTransaction().run {
            // The fragment's simple class name becomes its tag, so findFragmentByTag can look it
            // up later.
            add(android.R.id.content, fragment, fragment.javaClass.simpleName)
            commit()
        }
    }
}
