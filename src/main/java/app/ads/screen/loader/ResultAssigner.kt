/*
 * Stores each received subscription handle on the owner as resultCache, overwriting any earlier
 * handle.
 */
package app.ads.screen.loader

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ResultAssigner(private val owner: ScreenStateAdLoader) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        owner.resultCache = t
    }
}
