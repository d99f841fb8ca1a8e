/*
 * Hosts a routed WebView page that reads its WebArgs from ParamStore's thread-local values when
 * the activity is created. It resolves an optional interrupt service through the router and hands
 * the WebView, title, interruptor and cache flag to the activity-scoped WebViewModel before
 * loading the URL. A back callback registered in onFirstCreated asks the view model to go back;
 * when it can't, the callback disables itself, reports an event and finishes the app.
 * onDestroyView stops and destroys the WebView.
 */
package com.tz.gg.pipe.web

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import core.common.base.app.stat.report.EventReporter
import core.common.base.app.ui.page.BaseActivity
import core.common.base.app.ui.page.BaseLoadingFragment
import core.common.base.app.ui.store.ParamStore
import core.common.util.ext.value.getThreadLocalValue
import core.pipe.sense.web.databinding.FragmentWebBinding
import core.pipe.sense.web.page.WebScrollListener
import app.web.download.WebViewModel
import core.pipe.sense.web.page.args.WebArgs
import core.router.api.facade.launcher.Router
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

@Route(path = "/pipe/sense/web")
class WebFragment : BaseLoadingFragment<FragmentWebBinding>() {

    /**
     * Scoped to the activity, so fragments in the same activity share one instance; it is created
     * lazily on first access, which must come after the fragment is attached.
     */
    private val viewModel: WebViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            ViewModelProvider.NewInstanceFactory()
        ).get(WebViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): FragmentWebBinding {
        return FragmentWebBinding.inflate(
            inflater,
            group,
            false
        )
    }

    override fun onFirstCreated(savedInstanceState: Bundle?) {
        super.onFirstCreated(savedInstanceState)
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // Registered with this fragment as lifecycle owner, so the callback only receives back
        // presses while the fragment is at least started.
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    private var useCache = false
    private var interruptServer: WebViewInterruptServer? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val params = ParamStore.instance.getThreadLocalValue(
            o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 245)
        ) as WebArgs?

        if (params == null) {
            // Without args nothing is set up, and url, title and sceneId keep their defaults.
            return
        }

        url = params.url
        title = params.title
        sceneId = params.sceneId
        useCache = params.useCache

        (Router.getInstance()
                .build(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 28)).navigation() as? WebViewInterruptServer)
            ?.let { interruptServer = it }
        // The router result is kept only when it is a WebViewInterruptServer; otherwise
        // interruptServer stays null and no interruptor is used.
        binding.setViewModel(viewModel)
        // fall back to the default scene when none was passed in
        if (sceneId.isNullOrEmpty()) {
            sceneId = o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 224)
        }
        // The `!!` holds because the fallback above replaces a null or empty sceneId.
        val interruptor = interruptServer?.getInterrupt(sceneId!!)
        viewModel.setupWebView(binding.webView, title, interruptor, useCache)

        // Runs after setupWebView and before the first loadUrl, so the interruptor is attached
        // before the page starts loading.
        interruptor?.let { it.setup(requireActivity(), requireActivity(), binding.webView) }
        viewModel.setUrl(url)
        binding.button.setOnClickListener {
            // Reloads the URL the view model stored through setUrl.
            viewModel.loadSavedUrl(binding.webView)
        }
        binding.webView.loadUrl(url)
        // View.setOnScrollChangeListener exists only from API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.webView.setOnScrollChangeListener(WebScrollListener(this))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Exceptions from stopping or destroying the WebView are swallowed so view teardown
        // continues.
        try {
            binding.webView.stopLoading()
            binding.webView.destroy()
        } catch (e: Exception) {
        }
    }

    private var sceneId: String? = o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 245)
    private var title: String = ""
    private var url: String = ""


    private var backPressedOnce = AtomicBoolean(false)
    private val backCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val hasBack = viewModel.back((binding).webView)
            if (!hasBack) {
                // Once disabled, later back presses go to the dispatcher's other handlers instead
                // of this one.
                isEnabled = false
                EventReporter.report(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 21))
                (activity as? BaseActivity)?.let { activity ->
                    activity.lifecycleScope.launch {
                        // Launched in the activity's lifecycleScope, so it is cancelled if the
                        // activity is destroyed first.
                        activity.finishApp()
                    }
                }
            }
        }

    }

    companion object {
        const val defaultIndex = 0
    }
}
