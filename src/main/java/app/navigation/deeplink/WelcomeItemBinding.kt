package app.navigation.deeplink

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ui.span.WelcomeItem
import cn.zandroidxyk.ulgctsclean.R

/** Binding of layout `open_item_welcome` (one permission row of the welcome dialog): icon, title and summary of [setItem]. */
class WelcomeItemBinding(root: View) : ViewDataBinding(null, root, 0) {
    val ivIcon: ImageView = root.findViewById<ImageView>(R.id.ivIcon)!!
    val tvTitle: TextView = root.findViewById<TextView>(R.id.tvTitle)!!
    val tvSummary: TextView = root.findViewById<TextView>(R.id.tvSummary)!!
    private var item: WelcomeItem? = null

    init {
        root.setTag(R.id.z3y, this)
    }

    fun setItem(item: WelcomeItem) {
        this.item = item
        executeBindings()
    }

    override fun executeBindings() {
        val item = item ?: return
        if (item.level != 0) ivIcon.setImageResource(item.level) else ivIcon.setImageDrawable(null)
        tvTitle.text = item.title
        tvSummary.text = item.summary
    }

    override fun hasPendingBindings(): Boolean = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WelcomeItemBinding =
            WelcomeItemBinding(inflater.inflate(R.layout.open_item_welcome, parent, attachToParent))
    }
}
