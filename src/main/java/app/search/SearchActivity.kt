/*
 * Hosts a fragment inside a container activity with a white window background. On back navigation
 * it puts the activity's `fragment` back into the container when a different fragment is showing,
 * and finishes only when that fragment is already shown or is null.
 */
package app.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import app.container.ContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/dazibao/page/searching")
class SearchActivity : ContainerActivity() {

    override fun setupWindow(): Boolean {
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return super.setupWindow()
    }

    override fun onNavigateBack() {
        // Copied into a local so the null check still holds when it is passed to `showFragment`.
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
        supportFragmentManager.beginTransaction().run {
            replace(containerId, newFragment, newFragment::class.java.name)
            commit()
        }
    }
}
