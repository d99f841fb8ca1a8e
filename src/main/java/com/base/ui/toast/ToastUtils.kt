package com.base.ui.toast

import android.content.Context
import android.widget.Toast

/** Shows a short toast. */
object ToastUtils {
    @JvmStatic
    fun show(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
