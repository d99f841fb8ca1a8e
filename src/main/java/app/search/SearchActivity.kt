package app.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import app.container.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import o00OOooo.oo0o0oo.oOOooOoO.oooOOOO0

@Route(path = "/dazibao/page/searching")
class SearchActivity : ContainerActivity() {

    override fun setupWindow(): Boolean {
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return super.setupWindow()
    }

    override fun onNavigateBack() {
        val currentFragment = fragment
        if (currentFragment != null &&
            supportFragmentManager.findFragmentById(containerId) != currentFragment
        ) {
            showFragment(currentFragment)
        } else {
            finish()
        }
    }

    fun showFragment(newFragment: Fragment) {
        oooOOOO0(supportFragmentManager).run {
            o0o000o0(containerId, newFragment, newFragment::class.java.name)
            o0OOo0oo()
        }
    }
}
