/*
 * Hosts a full-screen in-app browser: the launcher stores the url, pageId and mode as intent
 * extras and keeps a shared finish callback, and initData reads them back, configures the WebView
 * and asks WebViewModel to load the page by pageId. WebView events flow through
 * ContentWebViewClient and ProgressChromeClient into the view model, whose LiveData values drive
 * title, loading, progress and error-view observers registered in initObserver. The WebView's
 * pause, resume and destroy follow the activity lifecycle, and destroying the activity fires and
 * clears the shared callback.
 */
package app.webpage

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.ad.activity.listener.AdLoader
import app.feed.callback.ResultCallback2
import app.feed.ui.visibility.BrowserDownloadListener
import app.feed.ui.visibility.CloseClickListener
import app.feed.ui.visibility.ContentWebViewClient
import app.feed.ui.visibility.EmptyConsumer
import app.feed.ui.visibility.HostClickListener
import app.feed.ui.visibility.LoadingVisibilityObserver
import app.feed.ui.visibility.OpenUrlClickListener
import app.feed.ui.visibility.ProgressChromeClient
import app.feed.ui.visibility.ProgressObserver
import app.feed.ui.visibility.TextZoomObserver
import app.feed.ui.visibility.TitleObserver
import app.feed.ui.visibility.VisibilityObserver
import app.feed.ui.visibility.WebViewModel
import app.log.fragment.FragmentLogger
import app.log.fragment.Registry
import app.strings.StringDecoder
import app.text.TextDecoder
import app.ui.base.binding.BaseBindingActivity
import app.ui.databinding.layout.ResultItemAltView
import app.ui.host.impl.HostFactory
import app.ui.preview.factory.binding.WebPageBinding
import app.widget.hot.HotWidgetUpdater
import cn.zandroidxyk.ulgctsclean.R
import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

class WebPageActivity : BaseBindingActivity<WebPageBinding, WebViewModel>() {
    override fun getLayoutId() = R.layout.gj0

    /**
     * Filled from intent extras in initData; the empty and zero defaults remain when an extra is
     * absent or the intent is null.
     */
    @JvmField
    var url: String = ""
    @JvmField
    var pageId: String = ""
    @JvmField
    var mode = 0

    override fun initView() {
        window.apply {
            statusBarColor = Color.TRANSPARENT
            // Lets content draw under the transparent status bar while keeping a stable layout.
            decorView.systemUiVisibility  = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val flag = attributes
                // Assigning attributes back is what applies the changed cutout mode to the window.
                flag.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = flag
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above this assignment replaces the flags set above with a light status
            // bar plus fullscreen layout, so LAYOUT_STABLE is not kept there.
            window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }

        // The error view starts hidden; the pageValid observer changes its visibility later.
        binding.errorLayout.errorView.visibility = View.GONE
        binding.backButton.setOnClickListener(HostClickListener(this@WebPageActivity))
        binding.closeButton.setOnClickListener(CloseClickListener(this@WebPageActivity))
        binding.errorLayout.errorView.setOnClickListener(OpenUrlClickListener(this@WebPageActivity))

    }

    /**
     * Walks back through the WebView's own history first and closes the activity only when there
     * is no earlier page.
     */
    fun handleBackPress() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else{
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        url = intent?.getStringExtra(TextDecoder.decode(byteArrayOf(), 239)) ?: ""
        pageId = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 27)) ?: ""
        mode = intent?.getIntExtra(TextDecoder.decode(byteArrayOf(), 5), 0) ?: 0
        val logger = FragmentLogger
        logger.debug(
            TextDecoder.decode(byteArrayOf(), 114),
            TextDecoder.decode(byteArrayOf(), 164) + url +
                TextDecoder.decode(byteArrayOf(), 39) + pageId +
                StringDecoder.decode(byteArrayOf(), 186) + mode
        )
        // An empty pageId ends the activity before any WebView setup, widget update or ad load, so
        // nothing below runs without a page to load.
        if (pageId.isEmpty()) {
            logger.error(StringDecoder.decode(byteArrayOf(), 127), TextDecoder.decode(byteArrayOf(), 215))
            finish()
            return
        }
        // The raw url is shown as the title until the pageTitle observer supplies one.
        binding.titleView.text = url

        // Mode 2: reset and refresh the hot widget
        if(mode == 2) {
            HotWidgetProvider.setValue("")
            HotWidgetUpdater.update()
        }

        binding.webView.apply {
            settings.run {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_DEFAULT
                allowFileAccess = false


                javaScriptCanOpenWindowsAutomatically = true // support open new windows
                loadsImagesAutomatically = true
                defaultTextEncodingName = TextDecoder.decode(byteArrayOf(), 80)
                domStorageEnabled = true
                binding.webView.settings.blockNetworkImage = false
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            // The client and chrome client report page events and progress to the view model,
            // which feeds the observers from initObserver.
            webViewClient = ContentWebViewClient(viewModel)

            webChromeClient = ProgressChromeClient(viewModel)

            setDownloadListener(BrowserDownloadListener.INSTANCE)
        }

        // Loading happens through the view model by pageId rather than by loading url directly.
        viewModel.loadPage(binding.webView, pageId)

        val adKey = TextDecoder.decode(byteArrayOf(), 255)
        // Loads an ad into hostContainer after the page load has been started.
        AdLoader.INSTANCE.loadAdWithSize(
            adKey,
            HostFactory.create(binding.hostContainer),
            this@WebPageActivity,
            ResultItemAltView(),
            360,
            0,
            EmptyConsumer.INSTANCE
        )

    }

    override fun onBackPressed() {
        handleBackPress()
    }

    override fun onDestroy() {
        (binding.webView.parent as? ViewGroup)?.removeView(binding.webView)
        binding.webView.apply {
            destroy()
        }
        super.onDestroy()
        // The callback runs after super.onDestroy(), and clearing it afterwards means it fires at
        // most once per launch.
        finishCallback?.accept(true)
        finishCallback = null
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    companion object Launcher {

        // Receives true once the page has been destroyed
        @JvmField
        var finishCallback: ResultCallback2<Boolean>? = null

        fun startActivity(context: Context, url: String, pageId: String, mode: Int, callback: ResultCallback2<Boolean>?) {
            val intent = Intent(context, WebPageActivity::class.java)

            // A non-Activity context has no task to start into, so NEW_TASK is required for the
            // launch.
            if(context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 85), url)
            intent.putExtra(TextDecoder.decode(byteArrayOf(), 236), pageId)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), 90), mode)
            // Set before starting the activity so it is in place by the time that instance can be
            // destroyed.
            finishCallback = callback
            context.startActivity(intent)
        }
    }

    override fun initObserver() {
        // Every observer is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        Registry.getInstance().listeners.observe(this, TextZoomObserver(this))
        viewModel.pageTitle.observe(this, TitleObserver(this))
        viewModel.loading.observe(this, LoadingVisibilityObserver(this))
        viewModel.progress.observe(this, ProgressObserver(this))
        viewModel.pageValid.observe(this, VisibilityObserver(this))
    }

    override fun createViewModel(): WebViewModel {
        // ViewModelProvider returns the same WebViewModel for this activity across configuration
        // changes.
        return ViewModelProvider(this).get(WebViewModel::class.java)
    }
}
