package app.weather.ui

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows [text] briefly, when [fragment] is attached. */
fun showFragmentToast(fragment: Fragment, text: String) {
    fragment.context?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() }
}
