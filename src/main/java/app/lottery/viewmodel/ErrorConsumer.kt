/*
 * Handles an Rx error by appending its message to the progress dialog and resetting configLive to
 * the default board.
 */
package app.lottery.viewmodel

import app.core.strings.StringDecoder
import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer<T : Throwable>(
    private val viewModel: LotteryViewModel
) : Consumer<T> {
    override fun accept(t: T) {
        viewModel.getProgressDialog()
            .setMessage(StringDecoder.decode(byteArrayOf(), 37) + t.message)
        viewModel.configLive.setValue(viewModel.createDefaultConfig())
    }

}
