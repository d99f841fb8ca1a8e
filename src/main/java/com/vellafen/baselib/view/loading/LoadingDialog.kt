/*
 * A dialog that shows a centered, wrap-content loading view with an optional message line. The
 * message is kept in a field so setMessage can be called before the dialog is shown. onCreate then
 * inflates the layout and reapplies the message, since messageView stays null until then.
 */
package com.vellafen.baselib.view.loading

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout
import android.widget.TextView

import cn.zandroidxyk.ulgctsclean.R

class LoadingDialog(context: Context) : Dialog(context, R.style.usw) {

    private var messageView: TextView? = null
    private var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.attributes?.apply {
            height = LayoutParams.WRAP_CONTENT
            width = LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        val view = View.inflate(context, R.layout.wp8, null)
        messageView = view.findViewById(R.id.ifv)
        var layoutParams = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        layoutParams.gravity = Gravity.CENTER
        setContentView(view, layoutParams)
        // Applies any message that was stored before the view existed.
        setMessage(message)
    }

    fun setMessage(message: String?) {
        this.message = message
        messageView?.apply {
            var vs: Int
            // Null and empty strings both hide the label, which keeps its previous text.
            if (TextUtils.isEmpty(message)) {
                vs = View.GONE
            } else {
                text = message
                vs = View.VISIBLE
            }
            visibility = vs
        }
    }

}
