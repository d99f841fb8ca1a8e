/*
 * Shows two ad slots in one layout and closes its host activity when the close button is tapped or
 * when the top slot reports certain statuses. Once the view exists, it asks the shared AdLoader to
 * fill each container with its own ad unit id, and results flow to AdStatusEventConsumer and
 * StatusColorConsumer. Those consumers forward statuses to the replaceable top and bottom
 * listeners. Ad unit ids and listeners should be set before onViewCreated runs, since they are
 * read there or in later callbacks.
 */
package app.clean.ad.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ad.activity.listener.AdLoader
import app.auth.login.debounceClicks
import app.base.ui.view.fragment.binding.BaseBindingFragment
import app.feed.callback.ResultCallback2
import app.ui.holder.PlaceholderViewHolder
import app.ui.host.impl.HostFactory
import app.ui.tabs.AdLayoutBinding
import cn.zandroidxyk.ulgctsclean.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.data.AppGlobals
import androidx.databinding.DataBindingComponent
import support.text.TextDecoder

class AdFragment : BaseBindingFragment() {

    object NoOpStatusConsumerAlt : ResultCallback2<AdStatus> {
        override fun accept(t: AdStatus) {
            // No-op: default top status listener
        }
    }

    object NoOpStatusConsumer : ResultCallback2<AdStatus> {
        override fun accept(t: AdStatus) {
            // No-op: default bottom status listener
        }
    }

    companion object {
        private val TAG = TextDecoder.decode(
            byteArrayOf(),
            82
        )

        @JvmStatic
        public fun finishActivity(fragment: AdFragment) {
            // Does nothing when the fragment has no activity.
            fragment.activity?.finish()
        }
    }

    /**
     * Read only once, in onViewCreated, so changing it afterwards does not reload the ad.
     */
    var adUnitId: String = ""
    var secondAdUnitId: String = ""

    /**
     * Gets top-slot statuses from AdStatusEventConsumer and the CLOSE status from the close
     * button; the default ignores them.
     */
    var topStatusListener: ResultCallback2<in AdStatus> = NoOpStatusConsumerAlt
    /**
     * Gets every bottom-slot status through StatusColorConsumer.
     */
    var bottomStatusListener: ResultCallback2<in AdStatus> = NoOpStatusConsumer

    /**
     * Inflates the ad layout with attachToParent false, so the returned root is not yet added to
     * parent.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        val bindingConstant = AdLayoutBinding.bindingId
        val appResources: DataBindingComponent = AppGlobals.defaultResources
        val adBinding =
            ViewDataBinding.inflateInternal<AdLayoutBinding>(inflater, R.layout.ue7, parent, false, null)
        return adBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the top slot is given a PlaceholderViewHolder, and both loads receive
        // viewLifecycleOwner rather than the fragment itself.
        AdLoader.getInstance().loadAdWithDefaults(
            adUnitId,
            HostFactory.create((binding as AdLayoutBinding).topAdContainer),
            viewLifecycleOwner,
            PlaceholderViewHolder(),
            callback = AdStatusEventConsumer(this)
        )

        AdLoader.getInstance().loadAdWithDefaults(
            secondAdUnitId,
            HostFactory.create((binding as AdLayoutBinding).bottomAdContainer),
            viewLifecycleOwner,
            callback = StatusColorConsumer(this)
        )

        val binding1 = binding as AdLayoutBinding
        binding1.closeButton.debounceClicks {
            // CLOSE reaches the listener before finish is requested.
            topStatusListener.accept(AdStatus.CLOSE)
            finishActivity(this)
        }
    }
}
