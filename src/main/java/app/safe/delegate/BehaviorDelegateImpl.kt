/*
 * Reports the behavior flag as true when either of two switch-config keys is enabled, each
 * defaulting to false when unset.
 */
package app.safe.delegate

import com.dn.dg.delegate.BehaviorDelegate
import core.config.store.SwitchConfig
import util.text.TextDecoder

class BehaviorDelegateImpl : BehaviorDelegate() {
    override fun behavior1(): Boolean {
        return SwitchConfig.instance.isEnabled(TextDecoder.decode(byteArrayOf(), 182), false)
                || SwitchConfig.instance.isEnabled(TextDecoder.decode(byteArrayOf(), 102), false)
    }
}
