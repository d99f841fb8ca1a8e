/*
 * Shows a toolbar for a routed web page. Once the activity exists, it reads a route request from
 * the navigation hub, shows that request's module as the title, and finishes the host activity on
 * navigation taps.
 */
package com.tz.gg.pipe.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.common.base.ext.data.getValue
import app.common.ui.core.page.fragment.BaseBindingFragment
import app.common.ui.core.page.hub.NavigationHub
import app.databinding.ToolbarBinding
import app.web.download.RouteNavigator
import app.text.codec.impl.runtime.DecoderHost
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/pipe/sense/webToolbar")
class WebToolBarFragment : BaseBindingFragment<ToolbarBinding>() {

    var title = ""

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ToolbarBinding {
        return ToolbarBinding.inflate(inflater, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // If the hub holds no route request under this key, the method returns early. The title
        // stays empty and no navigation listener is set.
        val routeRequest =
            NavigationHub.get().getValue(DecoderHost.decode(byteArrayOf(), 83)) as RouteNavigator.RouteRequest?
                ?: return
        title = routeRequest.module
        binding.toolbar.title = this.title
        binding.toolbar.setNavigationOnClickListener {
            this@WebToolBarFragment.activity?.finish()
        }
    }
}
