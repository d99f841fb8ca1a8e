package app.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebSettings

import androidx.lifecycle.ViewModelProvider

import app.module.base.callback.ResultCallback
import app.module.base.mvvm.activity.BaseMvvmActivity
import app.module.base.sdk.ad.container.AdContainer
import app.module.base.sdk.ad.loader.AdLoader
import app.module.base.sdk.log.AppLogger
import app.module.base.sdk.log.event.AppEventBus
import app.module.base.sdk.logging.debug
import app.module.base.sdk.logging.error
import app.module.impl.news.appwidget.hot.HotWidget1Provider
import app.module.impl.news.databinding.ActivityWebViewBinding
import app.module.impl.news.ui.ad.FeedAdListener
import app.module.impl.news.ui.web.AdResultCallback
import app.module.impl.news.ui.web.AppEventObserver
import app.module.impl.news.ui.web.ErrorObserver
import app.module.impl.news.ui.web.LoadingObserver
import app.module.impl.news.ui.web.NewsWebChromeClient
import app.module.impl.news.ui.web.NewsWebViewClient
import app.module.impl.news.ui.web.ProgressObserver
import app.module.impl.news.ui.web.TitleObserver
import app.module.impl.news.ui.web.WebDownloadListener
import app.module.impl.news.ui.web.WebViewModel

import cn.zandroidxyk.ulgctsclean.R

import com.vellafen.apiimpl.news.appwidget.hot.HotWidgetProvider

import ooOo00o.oo0o0oO.o0ooo0_2

class WebViewActivity : BaseMvvmActivity<ActivityWebViewBinding, WebViewModel>() {

    @JvmField
    var source: Int = 0

    @JvmField
    var title: String = ""

    @JvmField
    var url: String = ""

    override fun createViewModel(): WebViewModel {
        return ViewModelProvider(this).get(WebViewModel::class.java)
    }

    override fun initView() {
        val window: Window = this.window
        window.statusBarColor = Color.TRANSPARENT
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp: WindowManager.LayoutParams = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        binding().titleBar.ivRight.visibility = View.GONE
        binding().ivBack.setOnClickListener { goBackOrFinish() }
        binding().ivClose.setOnClickListener { finish() }
        binding().titleBar.ivRight.setOnClickListener { finish() }
    }

    override fun initData(bundle: Bundle?) {
        title =
            intent?.getStringExtra(OooOOOO.ooo0000O.oOO0000o.o0o00.o0o00.o0o00.o0o00(byteArrayOf(), 66))
                ?: ""
        url =
            intent?.getStringExtra(o0ooo0_2.OooOOoo(byteArrayOf(), 116))
                ?: ""
        source =
            intent?.getIntExtra(o0ooo0_2.OooOOoo(byteArrayOf(), 198), 0)
                ?: 0

        val logger = AppLogger
        logger.debug(
            o0ooo0_2.OooOOoo(byteArrayOf(), 112),
            OooOOOO.ooo0000O.oOO0000o.o0o00.o0o00.o0o00.o0o00(byteArrayOf(), 200) + title +
                    OooOOOO.ooo0000O.oOO0000o.o0o00.o0o00.o0o00.o0o00(byteArrayOf(), 249) + url +
                    o0ooo0_2.OooOOoo(byteArrayOf(), 6) + source
        )

        if (url.isEmpty()) {
            logger.error(
                o0ooo0_2.OooOOoo(byteArrayOf(), 71),
                o0ooo0_2.OooOOoo(byteArrayOf(), 175)
            )
            finish()
            return
        }

        binding().tvTitle.text = title

        if (source == 2) {
            HotWidgetProvider.setValue("")
            HotWidget1Provider.update()
        }

        binding().webView.run {
            settings.run {
                javaScriptEnabled = true
                useWideViewPort = true
                loadWithOverviewMode = true

                cacheMode = WebSettings.LOAD_DEFAULT

                allowFileAccess = false

                javaScriptCanOpenWindowsAutomatically = true

                loadsImagesAutomatically = true
                defaultTextEncodingName = o0ooo0_2.OooOOoo(byteArrayOf(), 25)

                domStorageEnabled = true
            }

            settings.blockNetworkImage = false

            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        val webViewModel = viewModel()
        binding().webView.run {
            webViewClient = NewsWebViewClient(webViewModel)
            webChromeClient = NewsWebChromeClient(webViewModel)
            setDownloadListener(WebDownloadListener.INSTANCE)
        }

        viewModel().loadUrl(binding().webView, url)

        AdLoader.getInstance().loadAd(
            o0ooo0_2.OooOOoo(byteArrayOf(), 179),
            AdContainer.from(binding().adContainer),
            this,
            FeedAdListener(),
            360,
            0,
            AdResultCallback.INSTANCE
        )
    }

    override fun initObserver() {
        AppEventBus.getInstance().eventData.observe(
            this,
            AppEventObserver(this)
        )
        viewModel().titleLiveData.observe(
            this,
            TitleObserver(this)
        )
        viewModel().progressLiveData.observe(
            this,
            ProgressObserver(this)
        )
        viewModel().loadingLiveData.observe(
            this,
            LoadingObserver(this)
        )
        viewModel().errorLiveData.observe(
            this,
            ErrorObserver(this)
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_web_view
    }

    override fun onResume() {
        super.onResume()
        binding().webView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding().webView.onPause()
    }

    override fun onDestroy() {
        (binding().webView.parent as? ViewGroup)?.removeView(binding().webView)

        binding().webView.destroy()
        super.onDestroy()

        finishCallback?.accept(true)
        finishCallback = null
    }

    override fun onBackPressed() {
        goBackOrFinish()
    }

    fun goBackOrFinish() {
        if (binding().webView.canGoBack())
            binding().webView.goBack()
        else
            finish()
    }

    companion object Launcher {

        @JvmField
        var finishCallback: ResultCallback<Boolean>? = null

        init {
            o0ooo0_2.OooOOoo(byteArrayOf(), 140)
            OooOOOO.ooo0000O.oOO0000o.o0o00.o0o00.o0o00.o0o00(byteArrayOf(), 208)
            o0ooo0_2.OooOOoo(byteArrayOf(), 184)
            o0ooo0_2.OooOOoo(byteArrayOf(), 218)
        }

        fun startActivity(
            context: Context,
            title: String,
            url: String,
            source: Int,
            callback: ResultCallback<Boolean>?
        ) {
            val intent = Intent(context, WebViewActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(
                OooOOOO.ooo0000O.oOO0000o.o0o00.o0o00.o0o00.o0o00(byteArrayOf(), 165), title
            )
            intent.putExtra(
                o0ooo0_2.OooOOoo(byteArrayOf(), 155), url
            )
            intent.putExtra(
                OooOOOO.ooo0000O.oOO0000o.o0o00.o0o00.o0o00.o0o00(byteArrayOf(), 46), source
            )
            finishCallback = callback
            context.startActivity(intent)
        }
    }
}
