/*
 * Adds a View extension that passes throttled RxBinding clicks, together with the view itself, to
 * onClick.
 */
package app.auth.login

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import java.util.concurrent.TimeUnit

// 500ms 内只响应第一次点击
fun View.debounceClicks(onClick: (View) -> Unit) {
    clicks().throttleFirst(500L, TimeUnit.MILLISECONDS)
        .subscribe { onClick(this) }
}
