/*
 * Copies three string arguments of an EmbedWebFragment into its title, webUrl and extJs fields
 * when ARouter injects it. The argument keys are produced at run time by the decoder calls.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.guard.text.codec.impl.StringCodec
import lib.strings.StringDecoder

class `EmbedWebFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if target is not an EmbedWebFragment, and each !! throws if the fragment
        // has no arguments.
        val fragment = target as EmbedWebFragment
        fragment.title =
            fragment.arguments!!.getString(StringCodec.decode(byteArrayOf(), 164))
        fragment.webUrl =
            fragment.arguments!!.getString(StringCodec.decode(byteArrayOf(), 142))
        fragment.extJs =
            fragment.arguments!!.getString(StringDecoder.decode(byteArrayOf(), 189))
    }
}
