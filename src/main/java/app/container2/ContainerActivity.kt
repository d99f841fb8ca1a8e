/*
 * Hosts one routed fragment in a full-screen activity. initWindow makes the status bar transparent
 * and lets content draw behind it and, from Android P, into display cutouts. initData reads a
 * route path from the intent extras and resolves it through ARouter, passing the remaining extras
 * as arguments. It then hands the fragment to FragmentDispatcher in the container from
 * getContainerId. If no fragment can be resolved, the activity pops its back stack or finishes.
 * Subclasses can override getContainerId to place the fragment elsewhere.
 */
package app.container2

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.common.base.ui.activity.HostActivity
import com.codec.text.string.decoder.StringDecoder
import app.crash.handler.FragmentDispatcher
import app.crash.handler.ReportLogger
import com.qq.e.R
import shared.codec.TextDecoder

/**
 * Shows the fragment routed by the name passed in the intent extras.
 */
@Route(path = "/open/activity/container")
open class ContainerActivity : HostActivity() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 146)
        }
    }

    override fun initWindow(savedInstanceState: Bundle?) {
        val window = window
        window.statusBarColor = Color.TRANSPARENT
        val decor = window.decorView
        // LAYOUT_FULLSCREEN lets the layout extend under the status bar, and LAYOUT_STABLE keeps
        // the reported insets steady.
        decor.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // layoutInDisplayCutoutMode only exists from API 28, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigning the modified attributes back is what applies the cutout mode to the
            // window.
            window.attributes = params
        }
        val toolbar = findViewById<Toolbar>(R.id.action_bar)
    }

    override fun initData() {
        // If a fragment already sits in the container, for example one restored after recreation,
        // nothing is resolved again, so no duplicate is added.
        if (supportFragmentManager.findFragmentById(getContainerId()) != null) return
        val intent = intent
        var fragment: Fragment? = null
        val bundle = intent.extras
        val fragmentName: String?
        if (bundle == null) {
            ReportLogger.warn(
                StringDecoder.decode(byteArrayOf(), 183),
                TextDecoder.decode(byteArrayOf(), 215)
            )
        } else {
            // A missing key gives null, which leads to the warning branch, and fragment stays
            // null.
            fragmentName = bundle.getString(TextDecoder.decode(byteArrayOf(), 109))
            if (fragmentName == null) {
                ReportLogger.warn(
                    TextDecoder.decode(byteArrayOf(), 84),
                    StringDecoder.decode(byteArrayOf(), 246)
                )
            } else {
                ReportLogger.info(
                    TextDecoder.decode(byteArrayOf(), 49),
                    StringDecoder.decode(byteArrayOf(), 69) + fragmentName
                )
                // Removes one entry before the bundle is passed along, so that entry does not
                // reach the fragment's arguments.
                bundle.remove(StringDecoder.decode(byteArrayOf(), 190))
                // The safe cast gives null when navigation returns nothing or something that is
                // not a Fragment.
                fragment = ARouter.getInstance().build(fragmentName).with(bundle).navigation() as? Fragment
            }
        }
        ReportLogger.info(
            TextDecoder.decode(byteArrayOf(), 158),
            StringDecoder.decode(byteArrayOf(), 86) + fragment
        )
        // The fragment is null in three cases: there were no extras, there was no route name, or
        // the route did not yield a Fragment.
        if (fragment == null) {
            val fm = supportFragmentManager
            val backStackEntryCount = fm.backStackEntryCount
            // Pops the top back-stack entry when one exists; otherwise the activity finishes
            // rather than staying empty.
            if (backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        } else {
            val fm = supportFragmentManager
            FragmentDispatcher.showFragment(fm, fragment, getContainerId(), "")
        }
    }

    /**
     * Defaults to the window's content frame.
     */
    open fun getContainerId(): Int {
        return android.R.id.content
    }
}
