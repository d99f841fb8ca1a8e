/*
 * Hosts screen content inside a ContainerActivity under a toolbar, drawn edge to edge behind a
 * transparent status bar. initWindow inflates the layout and stores its binding, which
 * getContainerId and both setTitle overrides read afterwards, so they must not run before
 * initWindow.
 */
package app.ui.titlebar

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.container2.ContainerActivity
import app.databinding.TitleBarBinding
import app.environment.AppGlobals
import cn.zandroidxyk.ulgctsclean.R
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/open/activity/container_title")
class TitleBarActivity : ContainerActivity() {

    lateinit var binding: TitleBarBinding

    override fun initWindow(savedInstanceState: Bundle?) {

        val viewBinding: ViewDataBinding = AppGlobals.bindLayout(this, R.layout.jii)
        // The cast fails if the binding generated for R.layout.jii is not a TitleBarBinding.
        binding = viewBinding as TitleBarBinding
        window.statusBarColor = Color.TRANSPARENT

        //全面屏
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // Cutout mode needs API 28; short edges lets the layout extend into a notch on the
        // screen's short sides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes: WindowManager.LayoutParams = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }

        // The toolbar's navigation icon acts as the back button.
        binding.titleBar.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

    }

    override fun getContainerId(): Int {
        return binding.container.id
    }

    /**
     * Keeps the window title and the toolbar text in step.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.titleBar.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.titleBar.toolbar.setTitle(titleId)
    }

}
