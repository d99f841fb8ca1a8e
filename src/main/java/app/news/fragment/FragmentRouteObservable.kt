/*
 * Wraps a single route lookup for a path as an Observable that emits one Fragment and completes,
 * or emits an error. Each subscription makes its own RouteDisposable, hands it to the observer
 * first, then runs the lookup at once on the subscribing thread. Nothing is sent once the observer
 * has disposed.
 */
package app.news.fragment

import androidx.fragment.app.Fragment
import app.navigation.route.core.launcher.RouteBuilder
import app.text.builder.StringUtil
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import support.text.StringDecoder

class FragmentRouteObservable(val path: String) : Observable<Fragment>() {

    override fun subscribeActual(observer: Observer<in Fragment>) {
        val r = RouteDisposable(observer)
        observer.onSubscribe(r)
        r.run()
    }

    inner class RouteDisposable(val observer: Observer<in Fragment>) : MainThreadDisposable(), Runnable {
        override fun run() {
            // The cast gives null both when navigation returns null and when it returns something
            // that is not a Fragment, so both cases take the error path.
            val fragment = RouteBuilder.getRouter().build(path).navigation() as? Fragment
            if (fragment == null) {
                if (!isDisposed) {
                    // The error message is built from a prefix, the requested path and a closing
                    // parenthesis.
                    observer.onError(NullPointerException(StringUtil.BuilderFinisher.finish(StringBuilder().append(StringDecoder.decode(byteArrayOf(), 86)), path, ')')))
                }
                return
            }
            if (!isDisposed) {
                observer.onNext(fragment)
                observer.onComplete()
            }
        }

        // nothing to release on dispose
        override fun onDispose() {}

    }

}
