/*
 * Button whose text size follows a shared scale. On attach the AutoSizeTextHelper is bound to the
 * activity, and on detach its scaleObserver is removed from ScaleViewModel's scaleLiveData, so a
 * detached button stops reacting to scale changes. Layout previews (edit mode) skip both steps.
 */
package com.tz.gg.kits.textscale

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import app.ui.autosize.AutoSizeTextHelper
import viewmodel.ScaleViewModel

class TextScaleButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatButton(context, attrs, defStyle) {
    private val textScaler = AutoSizeTextHelper(
        this, context, attrs, defStyle
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) textScaler.bindToActivity()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) ScaleViewModel.getInstance().scaleLiveData.removeObserver(textScaler.scaleObserver)
    }

    /**
     * Stores the unscaled size in sp on the helper, then applies it times the current scale; for
     * example, 14 with a scale of 1.5 gives 21sp.
     */
    fun setBaseTextSize(value: Float) {
        textScaler.minTextSize = value
        textScaler.unit = TypedValue.COMPLEX_UNIT_SP
        textScaler.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, value * textScaler.scale)
    }
}
