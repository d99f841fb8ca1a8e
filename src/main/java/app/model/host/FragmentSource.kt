/*
 * Pairs a lifecycle-owner attach hook with an RxJava Observable emitting fragments.
 */
package app.model.host

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

interface FragmentSource {

    fun attachActivity(owner: LifecycleOwner)

    val fragmentLiveData: Observable<Fragment>

}
