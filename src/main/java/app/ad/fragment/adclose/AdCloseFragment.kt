/*
 * Shows one ad in a binding page and closes the surrounding activity when the user taps close or
 * the ad reports certain statuses. create stores the ad key in both the arguments and a field.
 * onViewCreated loads the ad into the binding's container and passes every status to
 * statusListener before deciding whether to close. The close button and the load callback both
 * close through closeHost.
 */
package app.ad.fragment.adclose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ads.api.callback.Consumer
import app.ad.activity.listener.AdLoader
import app.ui.host.impl.HostFactory
import app.ad.nativeads.model.AdResult
import app.ui.holder.PlaceholderViewHolder
import app.base.lib.ui.page.common.BindingFragment
import app.base.lib.ui.page.common.HostActivity
import app.feature.core.flow.ui.databinding.AdCloseBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 展示广告的页面
 *
 * 点击关闭按钮或广告进入特定状态时关闭宿主页面
 */
class AdCloseFragment : BindingFragment() {
    /**
     * Fallback only: onViewCreated reads the argument first, so this field is used only when the
     * arguments lack the key.
     */
    var adKey: String = ""
    /**
     * Defaults to a no-op sink. The fragment returns to this sink if the system recreates it,
     * because only the arguments are restored.
     */
    var statusListener: Consumer<AdStatus> =
        AdStatusSink.Instance

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        val binding = AdCloseBinding.inflate(inflater, container, false)
        binding.closeButton.setOnClickListener(CloseClickListener(this))
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdLoader.instance
            .loadAdWithDefaults(
                arguments?.getString(AD_KEY) ?: adKey,
                HostFactory.create((binding as AdCloseBinding).adContainer),
                viewLifecycleOwner,
                PlaceholderViewHolder()
            ) { adResult: AdResult<app.ad.session.state.AdLoadRequest> ->
                statusListener.accept(adResult.status)
                // 按状态序号判断是否关闭宿主页面
                when (adResult.status.ordinal) {
                    // Matching by ordinal ties this check to the declaration order of AdStatus, so
                    // reordering the enum changes which statuses close the page.
                    4, 6, 7 -> closeHost(this)
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        private const val AD_KEY = "ad_key"

        fun create(
            adKey: String,
            statusListener: Consumer<AdStatus>
        ): AdCloseFragment {
            val args = Bundle()
            args.putString(AD_KEY, adKey)
            val fragment = AdCloseFragment()
            fragment.arguments = args
            fragment.adKey = adKey
            fragment.statusListener = statusListener
            return fragment
        }

        /**
         * Finishes through HostActivity when possible and otherwise finishes the plain activity;
         * does nothing if the fragment is detached.
         */
        fun closeHost(fragment: AdCloseFragment) {
            val host = fragment.activity as? HostActivity
            if (host != null) {
                host.finishPage()
            }
            if (host == null) {
                fragment.activity?.finish()
            }
        }
    }

    /**
     * 默认的空状态监听
     */
    class AdStatusSink<T> : Consumer<T> {
        override fun accept(obj: T) {
        }

        companion object {
            val Instance: AdStatusSink<AdStatus> = AdStatusSink()
        }
    }
}
