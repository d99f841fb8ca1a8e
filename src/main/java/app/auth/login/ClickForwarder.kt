package app.auth.login

import android.view.View
import reactive.core.base.functions.ResultConsumer

/**
 * 收到事件时将点击转发给 [View.OnClickListener]
 */
class ClickForwarder<T>(
    val view: View,
    val listener: View.OnClickListener
) : ResultConsumer<Unit> {
    override fun accept(unused: Unit) {
        listener.onClick(view)
    }
}
