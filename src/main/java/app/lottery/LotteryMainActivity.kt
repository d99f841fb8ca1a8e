/*
 * Opens the lottery screen. Each creation colors the status bar. Only the first creation resolves
 * a fragment through ARouter and adds it into the content frame with a fade, tagged with its
 * class's simple name.
 */
package app.lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import cn.zandroidxyk.ulgctsclean.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.common.base.ui.activity.HostActivity
import com.codec.text.string.decoder.StringDecoder

@Route(path = "/lottery/main")
class LotteryMainActivity : HostActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets ARouter fill any route-injected fields of this activity.
        ARouter.getInstance().inject(this)

        val color = ContextCompat.getColor(this, R.color.qad)
        window.statusBarColor = color

        // After recreation the fragment manager restores the existing fragment, so adding again
        // would duplicate it.
        if (savedInstanceState != null) return
        val fragment: Fragment = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 205)).navigation() as Fragment
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
        transaction.add(android.R.id.content, fragment, fragment.javaClass.simpleName)
        transaction.commit()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initData() {

    }
}
