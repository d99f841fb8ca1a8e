package app.launch

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.view.View
import com.vellafen.openlib.ui.SimpleStartupActivity
import framework.lib.app.common.channel.ComponentRegistry
import framework.lib.app.config.splash.SplashConfig

/**
 * The launcher: shows the splash images of the app's [SplashConfig], passes the start-up gate, shows its
 * splash ad, if any, then opens the page the config names and closes.
 */
open class SplashActivity : SimpleStartupActivity() {

    private val handler = Handler(Looper.getMainLooper())
    private val openNext = Runnable { openTarget() }
    private var shownAt = 0L
    private var leaving = false

    var config: SplashConfig? = null
        private set

    lateinit var adContainer: FrameLayout
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = ComponentRegistry.appConfig?.splashConfig
        this.config = config
        if (config == null) {
            finish()
            return
        }
        if (config.skipSplash) {
            openTarget()
            return
        }
        if (config.fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        setContentView(createContent(config))
        shownAt = SystemClock.uptimeMillis()
        val adOption = config.adOption
        runStartup {
            if (adOption == null) {
                onSplashEnd()
            } else {
                adOption.show(this, adContainer) { onSplashEnd() }
            }
        }
    }

    private fun createContent(config: SplashConfig): FrameLayout {
        val root = FrameLayout(this)
        val match = ViewGroup.LayoutParams.MATCH_PARENT
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        root.addView(ImageView(this).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(config.images.background)
        }, FrameLayout.LayoutParams(match, match))
        root.addView(ImageView(this).apply {
            setImageResource(config.images.logo)
        }, FrameLayout.LayoutParams(wrap, wrap, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
        adContainer = FrameLayout(this).apply { id = View.generateViewId() }
        root.addView(adContainer, FrameLayout.LayoutParams(match, match))
        return root
    }

    /** The ad is over (or there was none): leave once the splash has shown for [MIN_SHOW_MS]. */
    private fun onSplashEnd() {
        val wait = MIN_SHOW_MS - (SystemClock.uptimeMillis() - shownAt)
        handler.removeCallbacks(openNext)
        handler.postDelayed(openNext, wait.coerceAtLeast(0L))
    }

    private fun openTarget() {
        if (leaving || isFinishing) return
        leaving = true
        val target = config?.target?.call()
        if (target != null) {
            startActivity(Intent(this, target))
        }
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacks(openNext)
        super.onDestroy()
    }

    companion object {
        /** How long the splash images show at least, in ms. */
        const val MIN_SHOW_MS = 1000L
    }
}
