/*
 * Splash-screen fragment whose view comes from FragmentMainSplashBinding, which it hands to
 * BaseBindingFragment through createBinding.
 */
package app.navigation.splash

import android.view.LayoutInflater
import android.view.ViewGroup
import app.host.ui.base.page.BaseBindingFragment
import app.navigation.databinding.FragmentMainSplashBinding

class SplashFragment : BaseBindingFragment<FragmentMainSplashBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMainSplashBinding {
        // attachToParent is false because the fragment framework attaches the returned view to the
        // container itself.
        return FragmentMainSplashBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
