package core.pipe.sense.web.page

import android.view.View
import androidx.fragment.app.Fragment

/** Follows how far the reader has scrolled the web page of [fragment] while its view lives. */
class WebScrollListener(private val fragment: Fragment) : View.OnScrollChangeListener {

    /** The deepest vertical scroll reached so far. */
    var deepestScrollY = 0
        private set

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (fragment.view != null && scrollY > deepestScrollY) deepestScrollY = scrollY
    }
}
