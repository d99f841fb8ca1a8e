package app.container3

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.alibaba.android.arouter.facade.annotation.Route

import app.container2.ContainerActivity

/**
 * Full-screen variant of the container host.
 *
 * Makes the window edge-to-edge: hides the status/navigation bars and, on API 28+,
 * allows rendering into the display cutout area.
 */
@Route(path = "/open/activity/container_full")
class FullScreenContainerActivity : ContainerActivity() {

    override fun initWindow(savedInstanceState: Bundle?) {
        val window = window
        val decorView = window.decorView
        // Hide status bar and navigation bar, lay content out behind them and keep immersive mode sticky
        val flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_FULLSCREEN
        decorView.systemUiVisibility = flags

        // On API level 28+ let content extend into the display cutout on the short edges
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attr = window.attributes
            attr.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attr
        }
    }
}
