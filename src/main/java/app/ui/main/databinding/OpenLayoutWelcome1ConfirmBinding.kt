package app.ui.main.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import cn.zandroidxyk.ulgctsclean.R

/** Binding of layout `open_layout_welcome1_confirm` (the consent re-ask dialog): its text and two buttons. */
class OpenLayoutWelcome1ConfirmBinding(root: View) : ViewDataBinding(null, root, 0) {
    val tvContent: TextView = root.findViewById<TextView>(R.id.tvContent)!!
    val btnCancel: TextView = root.findViewById<TextView>(R.id.btnCancel)!!
    val btnConfirm: TextView = root.findViewById<TextView>(R.id.btnConfirm)!!

    init {
        root.setTag(R.id.z3y, this)
    }

    override fun executeBindings() {}
    override fun hasPendingBindings(): Boolean = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): OpenLayoutWelcome1ConfirmBinding =
            OpenLayoutWelcome1ConfirmBinding(inflater.inflate(R.layout.open_layout_welcome1_confirm, parent, attachToParent))
    }
}
