/*
 * Consumer that casts its input to Throwable and logs a decoded prefix plus the error message
 * through AwardViewModel's logger.
 */
package app.award.viewmodel

import lib.text.StringDecoder
import reactive.stream.core.functions.ResultConsumer

/**
 * 错误处理函数
 */
class ErrorLogger<T>(val viewModel: AwardViewModel) : ResultConsumer<T> {
    override fun accept(t: T) {
        val throwable = t as Throwable
        AwardViewModel.getLogger(viewModel).error(StringDecoder.decode(byteArrayOf(), 70) + throwable.message)
    }
}
