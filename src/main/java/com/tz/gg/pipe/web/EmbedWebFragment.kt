/*
 * Shows a routed web page inside a fragment that has a toolbar. When the activity is created,
 * ARouter first injects title, webUrl and extJs from the arguments. The toolbar then shows the
 * title and goes back through the HostActivity. Finally another route is built with webUrl and
 * extJs, and the fragment it returns is added to the container as a child.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.common.ui.base.page.BaseBindingFragment
import com.app.common.ui.base.page.BaseFragment
import com.app.common.ui.base.page.HostActivity
import app.databinding.ContentBinding
import com.guard.text.codec.impl.StringCodec
import lib.strings.StringDecoder

@Route(path = "/pipe/sense/web/embed")
class EmbedWebFragment : BaseBindingFragment() {

    @Autowired(name = "title", required = false)
    @JvmField
    var title: String? = ""

    @Autowired(name = "webUrl")
    @JvmField
    var webUrl: String? = ""

    @Autowired(name = "extJs", required = false)
    @JvmField
    var extJs: String? = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return ContentBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection must run before the toolbar and the route read the fields; otherwise they keep
        // their empty defaults.
        ARouter.getInstance().inject(this)
        (getBinding<ContentBinding>()).toolbar.also { toolbar ->
            toolbar.title = title
            // Because of the as? cast, the back button does nothing when the hosting activity is
            // not a HostActivity.
            toolbar.setNavigationOnClickListener {
                (activity as? HostActivity)?.navigateBack()
            }
        }
        // Routes to the web page and embeds it into the container, unless a restored one is there already.
        if (childFragmentManager.findFragmentById(getBinding<ContentBinding>().container.id) != null) return
        (ARouter.getInstance().build(StringCodec.decode(byteArrayOf(), 248))
            .withString(StringCodec.decode(byteArrayOf(), 224), webUrl)
            .withString(StringCodec.decode(byteArrayOf(), 144), extJs).navigation() as BaseFragment)
            .let { webFragment ->
                childFragmentManager.beginTransaction().apply {
                    // commit() is asynchronous, so the child fragment is attached only after this
                    // method returns.
                    add(
                        getBinding<ContentBinding>().container.id,
                        webFragment,
                        StringDecoder.decode(byteArrayOf(), 130)
                    )
                }.commit()
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
