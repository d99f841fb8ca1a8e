/*
 * Pages over TabItem entries, showing each entry's fragment, which must be non-null or getItem
 * throws. A null or empty list passed to update leaves zero pages.
 */
package app.ui.pager

import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.tabs.config.TabItem
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Behavior value 1 lets only the current page's fragment reach RESUMED, while the others stay
 * STARTED.
 */
class ItemPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, 1) {
    val items = mutableListOf<TabItem>()

    // 页数
    override fun getCount(): Int = items.size

    // 每页显示该标签已建好的页面
    override fun getItem(position: Int): Fragment = items[position].fragment!!

    // -2：位置失效，页面总是重建
    override fun getItemPosition(obj: Any) = -2

    fun update(newItems: List<TabItem>?) {
        items.clear()
        if (!newItems.isNullOrEmpty()) {
            items.addAll(newItems)
        }
        // 通知数据已变化
        notifyDataSetChanged()
    }

    // 不保存、不恢复状态
    override fun saveState(): Parcelable? = null
    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
}
