/*
 * Fills SearchResultFragment.searchKey from the fragment's arguments bundle, read under a decoded
 * key name. The cast and the !! make inject throw if the target is another type or has no
 * arguments.
 */
package com.vellafen.module.dazibao.ui.search

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

import com.util.text.codec.internal.StringDecoder

class `SearchResultFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun  inject(target: Any) {

        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as SearchResultFragment).let {
            it.searchKey = it.arguments!!.getString(StringDecoder.decode(byteArrayOf(), 78))
        }
    }
}
