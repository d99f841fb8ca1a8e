package com.tz.gg.zz.popup.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import ads.interstitial.ui.ConfigEvent
import app.ad.activity.listener.AdLoader
import app.feed.callback.ResultCallback2
import app.popup.flow.AdFlowParams
import app.ui.host.impl.ViewGroupHost
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * A popup scene's ad page in a flow: it shows the scene's first ad and closes its host when the ad is
 * closed or none comes. (The scene's own page and view model are not in the tree.)
 */
class PopupScenesFragment : Fragment() {

    val params: AdFlowParams?
        get() = arguments?.getParcelable(ARG_PARAMS)

    /** The scene's view model: reports the page's events with the flow's params and closes the host. */
    val viewModel: ConfigEvent by lazy {
        ViewModelProvider(this)[ConfigEvent::class.java].also { vm -> params?.let { vm.adConfig = it } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adId = params?.adName1
        if (adId.isNullOrEmpty()) {
            activity?.finish()
            return
        }
        AdLoader.getInstance().loadAdWithDefaults(adId, ViewGroupHost(view as ViewGroup), viewLifecycleOwner, callback = ResultCallback2 {
            if (it.status == AdStatus.ERROR || it.status == AdStatus.CLOSE) activity?.finish()
        })
    }

    companion object {
        private val ARG_PARAMS = AdFlowParams::class.java.name

        @JvmStatic
        fun newInstance(params: AdFlowParams): PopupScenesFragment = PopupScenesFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_PARAMS, params) }
        }
    }
}
