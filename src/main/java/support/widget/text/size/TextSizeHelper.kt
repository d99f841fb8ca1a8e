package support.widget.text.size

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import app.ui.autosize.AutoSizeTextHelper
import viewmodel.ScaleViewModel

/** Scales a text view's font with the global text scale ([AutoSizeTextHelper]) while it is attached. */
class TextSizeHelper(textView: TextView, context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

    private val helper = AutoSizeTextHelper(textView, context, attrs, defStyleAttr)

    fun onAttached() = helper.bindToActivity()

    fun onDetached() = ScaleViewModel.getInstance().scaleLiveData.removeObserver(helper.scaleObserver)

    fun setBaseTextSize(value: Float) {
        helper.minTextSize = value
        helper.unit = TypedValue.COMPLEX_UNIT_SP
        helper.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, value * helper.scale)
    }
}
