/*
 * Error callback of AwardViewModel's cache load: it falls back to a default SizeOptions, copies
 * its limit and enabled flag into pageLimit and loading, posts a message ending with the limit,
 * and logs the error.
 */
package app.award.viewmodel

import app.common.security.text.codec.TextCodec
import app.settings.model.SizeOptions
import reactive.stream.core.functions.ResultConsumer

class LoadFailureHandler<T>(val mViewModel: AwardViewModel) : ResultConsumer<T> {

    override fun accept(t: T) {
        val error = t as Throwable
        mViewModel.pageCache = SizeOptions()
        mViewModel.pageLimit = mViewModel.pageCache.limit
        mViewModel.loading.setValue(mViewModel.pageCache.enabled)
        mViewModel.message.setValue(TextCodec.decode(byteArrayOf(), 180) + mViewModel.pageLimit + "")
        AwardViewModel.getLogger(mViewModel).error(TextCodec.decode(byteArrayOf(), 167) + error.message)
    }
}
