package app.ui.autosize

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.sdk.core.R
import viewmodel.ScaleViewModel

/**
 * A helper class that allows [TextView]s to scale font sizes according to the global scale provided
 * by [ScaleViewModel]
 */
class AutoSizeTextHelper(
    val textView: TextView,
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) {

    var minTextSize = 1f

    var unit: Int = 0

    var scale = 1f

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.AutoSizeTextHelper,
            defStyleAttr,
            0
        ).also {
            minTextSize = it.getDimension(
                R.styleable.AutoSizeTextHelper_min_sp,
                0f
            )
            unit = TypedValue.COMPLEX_UNIT_PX
        }.recycle()

        if (minTextSize < 1f) {
            minTextSize = textView.textSize
        }
    }

    /**
     * Observes the global scale, bound to the hosting activity's lifecycle when there is one.
     */
    fun bindToActivity() {
        textView.context.findActivity()?.also {
            ScaleViewModel.getInstance().scaleLiveData.observe(it, scaleObserver)
        } ?: ScaleViewModel.getInstance().scaleLiveData.observeForever(scaleObserver)
    }

    val scaleObserver = object : Observer<Float> {

        override fun onChanged(percentage: Float) {
            scale = percentage
            textView.setTextSize(unit, minTextSize * scale)
        }
    }
}

/**
 * Looks at this context and, for a wrapper, one level of its base context.
 */
private fun Context.findActivity(): FragmentActivity? {
    return when (this) {
        is FragmentActivity -> this
        is ContextWrapper -> baseContext as? FragmentActivity
        else -> null
    }
}
