/*
 * Given the amount LiveData, subscribes a RedPacketAmountObserver to the dialog's view lifecycle,
 * so updates stop once the view is destroyed. It must be called while the dialog has a view.
 */
package app.dialog.vest.listener

import androidx.lifecycle.MutableLiveData
import animation.transition.AnimationEvent
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketLiveDataBinder(val dialog: RedPacketDialog) : Function1<MutableLiveData<AnimationEvent>, Unit> {

    override fun invoke(t: MutableLiveData<AnimationEvent>) {
        t.observe(dialog.viewLifecycleOwner, RedPacketAmountObserver<Any>(this))
    }

}
