/*
 * Success callback of AwardViewModel's cache load: it installs the loaded SizeOptions, or a
 * default one when the result is null, then copies limit and enabled into pageLimit and loading
 * and posts a message ending with the limit.
 */
package app.award.viewmodel

import app.settings.model.SizeOptions
import lib.text.StringDecoder
import reactive.stream.core.functions.ResultConsumer

class LoadSuccessHandler<T>(val mViewModel: AwardViewModel) : ResultConsumer<T> {

    override fun accept(t: T) {
        // The nullable cast lets a null result reach the fallback branch, while a non-null value
        // of another type throws ClassCastException.
        val options = t as SizeOptions?
        if (options != null) {
            mViewModel.pageCache = options
            mViewModel.pageLimit = mViewModel.pageCache.limit
            mViewModel.loading.setValue(mViewModel.pageCache.enabled)
            mViewModel.message.setValue(StringDecoder.decode(byteArrayOf(), 4) + mViewModel.pageLimit + "")
        } else {
            mViewModel.pageCache = SizeOptions()
            mViewModel.pageLimit = mViewModel.pageCache.limit
            mViewModel.loading.setValue(mViewModel.pageCache.enabled)
            mViewModel.message.setValue(StringDecoder.decode(byteArrayOf(), 118) + mViewModel.pageLimit + "")
        }
    }
}
