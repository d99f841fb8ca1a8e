/*
 * A routed fragment that shows search results in a WebView. After the activity is created, it
 * injects the route arguments, titles the toolbar and sets up the WebView through an
 * activity-scoped WebViewModel. It then picks the keywords and loads a result URL built from them.
 * The toolbar's navigation button steps back in the WebView or, when it cannot, returns the host
 * activity to home.
 */
package com.vellafen.module.dazibao.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import com.app.module.search.databinding.SearchResultBinding
import search.viewmodel.SearchViewModel
import com.base.mvvm.core.view.page.BaseDataBindingFragment
import com.base.mvvm.core.view.page.HostActivity
import app.web.download.WebViewModel
import com.util.strings.support.StringConcat
import com.util.text.codec.internal.StringDecoder

@Route(path = "/dazibao/search/result")
class SearchResultFragment : BaseDataBindingFragment() {

    @JvmField
    @Autowired(name = "searchKey")
    var searchKey: String? = ""

    /**
     * Scoped to the activity, so fragments in the same activity share this WebViewModel.
     * NewInstanceFactory builds it through its no-argument constructor.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WebViewModel::class.java)
    }

    private val sharedViewModel by lazy {
        ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)
    }

    override fun initLayout() {
        (getBinding() as SearchResultBinding).toolbar.setNavigationOnClickListener {
            //Webview点击返回操作，无法后退时返回首页
            if (!viewModel.backWeb((getBinding() as SearchResultBinding).webView)) {
                (activity as? HostActivity)?.backHome()
            }
        }
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return SearchResultBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Must run before searchKey is read below, or the route argument would be missed.
        ARouter.getInstance().inject(this)
        (getBinding() as SearchResultBinding).toolbar.title =
            o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 120)
        //WebView 初始化
        viewModel.setupWebView((getBinding() as SearchResultBinding).webView, "", null, false)
        // The route's searchKey wins when it is non-empty. With searchEvent "cats", a searchKey of
        // "" yields "cats" and a searchKey of "dogs" yields "dogs".
        var keywords = sharedViewModel.searchEvent
            .value
            ?.toString() ?: ""
        if (searchKey?.isNotEmpty() == true) {
            keywords = searchKey!!
        }
        // An empty keyword loads a fixed decoded address; otherwise the keywords are appended to a
        // decoded prefix.
        viewModel.setUrl(keywords)
        (getBinding() as SearchResultBinding).reloadView.setOnClickListener {
            viewModel.loadSavedUrl((getBinding() as SearchResultBinding).webView)
        }
        (getBinding() as SearchResultBinding).webView.loadUrl(
            if (keywords.isEmpty()) StringDecoder.decode(byteArrayOf(), 135)
            else StringConcat.appendDecoded(byteArrayOf(), 254, StringBuilder(), keywords)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Any failure while stopping or destroying the WebView is ignored, so view teardown
        // continues.
        try {
            (getBinding() as SearchResultBinding).webView.stopLoading()
            (getBinding() as SearchResultBinding).webView.destroy()
        } catch (e: Exception) {
        }
    }

    companion object

}
