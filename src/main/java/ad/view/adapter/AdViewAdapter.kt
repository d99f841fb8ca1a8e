/*
 * Binds feed items to ad views inside a RecyclerView. Each item is a ViewKey. The first time a key
 * is bound, an ad is loaded into the holder's host and the returned binding is kept on the key.
 * Later binds of that key, such as after a holder is recycled, reattach the kept binding to the
 * new host instead of loading again. Load results reach the caller through StatusConsumer, which
 * hands their status to statusConsumer.
 */
package ad.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.model2.ViewKey
import app.feed.callback.ResultCallback2
import app.ad.activity.listener.AdLoader
import app.ui.host.impl.HostFactory
import app.ui.host.impl.ViewGroupHost
import core.adapter.FinishObserver
import cn.zandroidxyk.ulgctsclean.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import base.data.source.AdDataSource
import androidx.lifecycle.LifecycleOwner
import core.text.StringDecoder

/**
 * 广告流 Adapter
 *
 * @param adSlot             需要使用的adSlot
 * @param statusConsumer     广告状态回调
 */
class AdViewAdapter(
    val adSlot: LifecycleOwner,
    val statusConsumer: ResultCallback2<AdStatus>,
) : FinishObserver() {

    companion object {
        init {
            // 类加载时执行一次解码，结果不使用
            StringDecoder.decode(byteArrayOf(), 85)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, o: Any) {
        // Both casts throw ClassCastException if a holder or item of another type is passed in.
        val viewHolder = holder as AdViewHolder
        val viewKey = o as ViewKey
        var viewBinding = viewKey.binding
        if (viewBinding == null) {
            viewBinding =
                AdLoader.getInstance().loadAdWithDefaults(viewKey.label,
                    viewHolder.binder, adSlot, viewKey.value ?: AdDataSource(),
                    callback = StatusConsumer<Any>(this)
                )
            // Keeping the binding on the key ties the loaded ad to the item rather than to the
            // recycled holder.
            viewKey.binding = viewBinding
        } else {
            viewBinding.onAttach(viewHolder.binder, viewKey.value ?: AdDataSource())
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        val inflate = inflater.inflate(R.layout.sgj, parent, false)
        return AdViewHolder(inflate)
    }

    class AdViewHolder(root: View) : RecyclerView.ViewHolder(root) {
        /**
         * The !! throws if the inflated layout has no view with this id.
         */
        val container: FrameLayout = root.findViewById<FrameLayout>(R.id.qrh)!!
        val binder: ViewGroupHost = HostFactory.create(container)
    }
}
