package app.core.common.ext.fragment

import androidx.fragment.app.Fragment

/** Shows [text] as a toast of [fragment]'s page (see [app.weather.ui.showFragmentToast]). */
fun showFragmentToast(fragment: Fragment, text: String) = app.weather.ui.showFragmentToast(fragment, text)
