/*
 * Provides a text view for news tabs that hands text sizing to TextSizeHelper and shows the
 * selected tab in bold. The helper gets the view's constructor arguments and is attached and
 * detached along with the window, except in the layout editor's edit mode.
 */
package com.vellafen.apiimpl.news.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import support.widget.text.size.TextSizeHelper

class NewsTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val textHelper = TextSizeHelper(
        this,
        context,
        attrs,
        defStyleAttr
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The helper is skipped in edit mode, so the layout preview renders without it.
        if (!this.isInEditMode) {
            textHelper.onAttached()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!this.isInEditMode) {
            textHelper.onDetached()
        }
    }

    fun setBaseTextSize(size: Float) {
        textHelper.setBaseTextSize(size)
    }

    /**
     * 选中时字体加粗
     */
    override fun setSelected(selected: Boolean) {
        // The super call runs first, so the selection state is updated before the typeface
        // changes.
        super.setSelected(selected)
        if (selected) {
            setTypeface(typeface, Typeface.BOLD)
        } else {
            // Typeface.create with NORMAL first removes bold from the current family; passing a
            // bold typeface straight in with NORMAL style would leave it bold.
            setTypeface(Typeface.create(typeface, Typeface.NORMAL), Typeface.NORMAL)
        }
    }
}
