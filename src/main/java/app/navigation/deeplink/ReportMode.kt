package app.navigation.deeplink

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.span.LoadingViewModel
import cn.zandroidxyk.ulgctsclean.R

/** Binding of layout `open_layout_welcome1` (the welcome consent dialog): its title and content follow [setVm]'s texts. */
class ReportMode(root: View) : ViewDataBinding(null, root, 0) {
    val tvTitle: TextView = root.findViewById<TextView>(R.id.tvTitle)!!
    val tvContent: TextView = root.findViewById<TextView>(R.id.tvContent)!!
    val rvList: RecyclerView = root.findViewById<RecyclerView>(R.id.rvList)!!
    val btnCancel: TextView = root.findViewById<TextView>(R.id.btnCancel)!!
    val btnConfirm: TextView = root.findViewById<TextView>(R.id.btnConfirm)!!

    init {
        root.setTag(R.id.z3y, this)
    }

    fun setVm(vm: LoadingViewModel) {
        vm.title.observeForever { tvTitle.text = it }
        vm.content.observeForever { tvContent.text = it }
    }

    override fun executeBindings() {}
    override fun hasPendingBindings(): Boolean = false
    override fun invalidateAll() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ReportMode =
            ReportMode(inflater.inflate(R.layout.open_layout_welcome1, parent, attachToParent))
    }
}
