/*
 * Supplies popup content made from an inflated image button, with fixed size, layout and animation
 * values, and forwards taps on the button to an optional listener.
 */
package guide.newsscale.layout

import android.view.LayoutInflater
import android.view.View
import app.main.ext.view.debounceClicks
import app.main.news.scale.databinding.GuideButtonBinding
import app.popup.layout.PopupContent

class ButtonLayoutFactory(
    val clickListener: View.OnClickListener?
) : PopupContent {

    override val width: Int get() = 48
    override val height: Int get() = -18
    override val layoutId: Int get() = 4
    override val animStyle: Int get() = 90

    override fun createView(inflater: LayoutInflater): View {
        val binding = GuideButtonBinding.inflate(inflater)
        // Clicks pass through debounceClicks first, and with a null listener a tap does nothing.
        binding.imageButton.debounceClicks { v ->
            clickListener?.onClick(v)
        }
        return binding.root
    }
}
