package app.web.download

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * 基础的路由 WebViewClient
 *
 * 封装了 [onPageDone] 回调，当网页加载完成，便触发
 */
@Suppress("unused")
abstract class WebRouteClient(var listener: WebViewHandler?) : WebViewClient() {
    /**
     * 加载 Web 时产生的 [Error][WebResourceError] 状态
     */
    var errorState: Int = 0

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view != null && url != null) {
            onPageDone(view, url, errorState != 0)
            listener?.onPageFinished(view, url)
        }
    }

    /**
     * 加载 Web 时，如果产生 [Error][WebResourceError]，便回调此方法
     *
     * @param view        当前 Web 容器
     * @param errorCode   错误 Code 状态
     * @param description 错误描述文本
     * @param failingUrl  加载出错的 Url
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        errorState = 1
    }

    /**
     * 加载 Web 结束前，如果主框架产生 [Error][WebResourceError]，便回调此方法
     *
     * @param view    当前 Web 容器
     * @param request 需要加载的 Html 请求
     * @param error   Web 错误状态
     */
    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        if (request.isForMainFrame) {
            super.onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
            errorState = 1
        }
    }

    /**
     * 当即将重定向一个新的 Url 时，重置 Error 状态值。
     *
     * @param view    当前 [WebView] 容器
     * @param request 重定向前的 [WebResourceRequest] 请求对象
     */
    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        errorState = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * 当即将重定向一个新的 Url 时，重置 Error 状态值。
     *
     * @param view 当前 [WebView] 容器
     * @param url  重定向的新 Url 地址
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        errorState = 0
        return when {
            view == null || url == null -> true
            else -> super.shouldOverrideUrlLoading(view, url)
        }
    }

    /**
     * 回调 Web 网页加载完成。
     *
     * @param view           当前 [WebView] 容器
     * @param url            加载完成的 Url
     * @param isAbnormalHtml 加载过程中是否出现了错误
     */
    open fun onPageDone(view: WebView?, url: String?, isAbnormalHtml: Boolean) = Unit
}
