package app.ad.util.click

import android.view.View
import app.auth.login.debounceClicks as firstClickOnly

/** Answers only the first click of each 500 ms (the app's click helper in app.auth.login). */
fun View.debounceClicks(onClick: (View) -> Unit) = firstClickOnly(onClick)
