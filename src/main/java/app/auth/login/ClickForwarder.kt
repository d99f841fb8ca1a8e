/*
 * Bridges an RxJava Unit stream to a click listener: each accepted event calls onClick with the
 * stored view.
 */
package app.auth.login

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

/**
 * 收到事件时将点击转发给 [View.OnClickListener]
 */
class ClickForwarder<T>(
    val view: View,
    val listener: View.OnClickListener
) : Consumer<Unit> {
    override fun accept(unused: Unit) {
        listener.onClick(view)
    }
}
