package com.tz.gg.zz.lock.v.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A small popup menu: set it up through the fields, build it with [oooOOOO0], then show it under an anchor.
 */
class EasyPopup : PopupWindow() {

    /** Called once the content view is made, to set up its views. */
    interface oooOOOO0 {
        fun oooOOOO0(view: View, easyPopup: EasyPopup)
    }

    /** The same callback under its readable name. */
    interface OnViewListener : oooOOOO0 {
        fun initViews(view: View, popup: EasyPopup)

        override fun oooOOOO0(view: View, easyPopup: EasyPopup) = initViews(view, easyPopup)
    }

    /** Whether the popup takes focus (used when [o00OOooo_3] is off). */
    @JvmField var oOoOOo0O: Boolean = true

    /** Context the layout is inflated with. */
    @JvmField var oO00OOoo: Context? = null

    /** A ready content view; when null the layout [o0ooO0o] is inflated. */
    @JvmField var o000O00O: View? = null

    /** Layout of the popup's content. */
    @JvmField var o0ooO0o: Int = 0

    /** Takes focus and closes on a touch outside. */
    @JvmField var o00OOooo_3: Boolean = false

    @JvmField var oOooOOO: oooOOOO0? = null

    @JvmField var o0o000o0: OnDismissListener? = null

    /** Builds the popup window from the fields. */
    fun oooOOOO0(): EasyPopup {
        val view = o000O00O ?: LayoutInflater.from(oO00OOoo).inflate(o0ooO0o, null)
        contentView = view
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        if (o00OOooo_3) {
            isFocusable = true
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } else {
            isFocusable = oOoOOo0O
        }
        setOnDismissListener(o0o000o0)
        oOooOOO?.oooOOOO0(view, this)
        return this
    }

    /** Shows the popup below [anchor], moved by the offsets. */
    fun showAt(anchor: View, xOffset: Int, yOffset: Int) {
        showAsDropDown(anchor, xOffset, yOffset)
    }

    /** Closes the popup. */
    fun oo0ooO() {
        dismiss()
    }
}
