/*
 * Shows short toasts centred on screen, each using a TextView inflated from a layout on the
 * application context, and shows nothing for null text. mainHandler is a Lazy holding a
 * main-looper Handler, created on first access, for posting work such as ToastRunnable.
 */
package app.toast

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import app.context.AppContext
import cn.zandroidxyk.ulgctsclean.R

object ToastUtils {
    @JvmField
    val mainHandler = lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun showToast(sequence: CharSequence?) {
        if (sequence != null) {
            val toast = Toast(AppContext.appContext)
            val inflate: TextView = LayoutInflater.from(AppContext.appContext).inflate(R.layout.rg7, null) as TextView
            inflate.text = sequence
            toast.view = inflate
            toast.duration = Toast.LENGTH_SHORT
            toast.setGravity(Gravity.CENTER, 0, 0)
            toast.show()
        }
    }
}
