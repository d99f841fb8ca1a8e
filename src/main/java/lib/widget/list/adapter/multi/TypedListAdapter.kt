package lib.widget.list.adapter.multi

import com.drakeet.multitype.MultiTypeAdapter

/** A MultiType adapter over a list it owns: items are replaced ([items]) or appended ([addItems]). */
open class TypedListAdapter : MultiTypeAdapter() {

    @JvmField
    val list: MutableList<Any> = ArrayList()

    override var items: List<Any>
        get() = list
        set(value) {
            list.clear()
            list.addAll(value)
            notifyDataSetChanged()
        }

    fun setItemClass(clazz: Class<*>) {}

    fun addItems(data: List<Any>) {
        val start = list.size
        list.addAll(data)
        notifyItemRangeInserted(start, data.size)
    }
}
