package app.pages

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import cn.zandroidxyk.ulgctsclean.R

import app.navigation.RouteBuilder
import app.strings.StringDecoder
import app.weather.ui.HostActivity

/**
 * Host activity that tints the status bar and shows the fragment resolved
 * through the router as the whole content view.
 */
@Route(path = "/scratchers/pages/main")
class MainPageActivity : HostActivity() {

    override fun initData() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.uha)
        if (supportFragmentManager.findFragmentById(android.R.id.content) != null) return
        val fragment: Fragment = RouteBuilder.instance()
            .build(StringDecoder.decode(byteArrayOf(), 159))
            .navigation() as Fragment
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment, null)
            .commit()
    }
}
