package testing

import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.rules.ExternalResource

/** Runs Rx work scheduled on the io scheduler on the calling thread during each test; resets Rx after. */
class RxIoOnCallingThread : ExternalResource() {
    override fun before() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    override fun after() {
        RxJavaPlugins.reset()
    }
}
