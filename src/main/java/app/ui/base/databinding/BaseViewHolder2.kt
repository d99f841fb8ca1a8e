package app.ui.base.databinding

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 基本的ViewHolder，属于ViewHolder基础层
 * 用于定义比较通用的功能
 */
abstract class BaseViewHolder2<T>(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * 实体和View绑定
     */
    abstract fun bindData(data: T)
}
