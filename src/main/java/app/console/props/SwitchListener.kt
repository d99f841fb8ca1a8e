/*
 * Writes every checked-state change to SwitchConfig under SyncKeys.switchKey, whichever button
 * sent it.
 */
package app.console.props

import android.widget.CompoundButton
import app.sync.refresh.SyncKeys
import app.switches.SwitchConfig

/**
 *  开关监听器
 *  对象：监听开关状态
 *  实现接口：CompoundButton.OnCheckedChangeListener
 */
object SwitchListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // 记录开关状态
        SwitchConfig.setFlag(SyncKeys.switchKey, isChecked)
    }
}
