package app.weather.ui.base.ext

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity

/** The activity that [this] context belongs to, unwrapping context wrappers; null for application and service contexts. */
fun Context.findOwnerActivityDefault(): FragmentActivity? {
    var context: Context? = this
    while (context != null) {
        if (context is FragmentActivity) return context
        context = (context as? ContextWrapper)?.baseContext
    }
    return null
}
