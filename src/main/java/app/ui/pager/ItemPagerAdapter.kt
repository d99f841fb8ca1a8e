package app.ui.pager

import android.os.Parcelable
import app.tabs.config.TabItem
import o00OOooo.oo0o0oo.oOOooOoO.o0oOOOoo_2
import o00OOooo.oo0o0oo.oOOooOoO.ooOOo0

class ItemPagerAdapter(fragmentManager: o0oOOOoo_2) : ooOOo0(fragmentManager, 1) {
    val items = mutableListOf<TabItem>()

    // 页数
    override fun o0OOo0oo(): Int = items.size

    // -2：位置失效，页面总是重建
    override fun oOOOo0o(obj: Any) = -2

    fun update(newItems: List<TabItem>?) {
        items.clear()
        if (!newItems.isNullOrEmpty()) {
            items.addAll(newItems)
        }
        // 通知数据已变化
        oo0O000O()
    }

    // 不保存、不恢复状态
    override fun o00OOooo(): Parcelable? = null
    override fun o0o000o0(state: Parcelable?, loader: ClassLoader?) {}
}
