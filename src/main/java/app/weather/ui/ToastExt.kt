package app.weather.ui

import android.content.Context
import android.widget.Toast

/** Shows [msg] in a short toast. */
fun showToast(context: Context, msg: CharSequence) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}
