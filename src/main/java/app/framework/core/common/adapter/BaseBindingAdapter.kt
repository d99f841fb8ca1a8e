package app.framework.core.common.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView

/** A list adapter over [list] whose holders ([VH]) are made from bindings inflated with [inflater]. */
abstract class BaseBindingAdapter<VH : RecyclerView.ViewHolder, T>(context: Context, private val list: MutableList<T>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected val inflater: LayoutInflater = LayoutInflater.from(context)

    fun getItem(position: Int): T? = list.getOrNull(position)

    override fun getItemCount(): Int = list.size
}
