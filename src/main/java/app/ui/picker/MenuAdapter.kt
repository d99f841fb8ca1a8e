/*
 * Adapter that shows a nullable list of Item entries as rows with an icon and a title. Each row's
 * visibility and content depend on whether the entry is null, has empty text, and is enabled. The
 * holder only looks up its two views, and this adapter attaches no click handling.
 */
package app.ui.picker

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import cn.zandroidxyk.ulgctsclean.R

import app.popup.model.Item

class MenuAdapter(var items: List<Item>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items?.size ?: 0

    class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconView: AppCompatImageView = view.findViewById(R.id.ff)!!
        val titleView: AppCompatTextView = view.findViewById(R.id.exs)!!

    }

    /**
     * A null entry shows the icon and hides the title. Empty text hides both. An enabled entry
     * shows the first icon plus its tag if present. A disabled one shows the second icon and its
     * text.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as MenuViewHolder
        val item = items?.get(position)
        if (item == null) {
            h.iconView.setVisibility(View.VISIBLE)
            h.titleView.setVisibility(View.GONE)
        } else {
            // Writes the row index into priority, as in ChoiceAdapter.
            item.priority = position
            // TextUtils.isEmpty treats null and "" alike, so either hides the whole row content.
            if (TextUtils.isEmpty(item.text)) {
                h.iconView.setVisibility(View.GONE)
                h.titleView.setVisibility(View.GONE)
            } else {
                h.iconView.setVisibility(View.VISIBLE)
                if (item.enabled) {
                    h.iconView.setImageResource(R.mipmap.v69)
                    // An enabled row's title shows tag, not text.
                    if (!TextUtils.isEmpty(item.tag)) {
                        h.titleView.setVisibility(View.VISIBLE)
                        h.titleView.setText(item.tag)
                    } else {
                        h.titleView.setVisibility(View.GONE)
                    }
                } else {
                    h.titleView.setVisibility(View.VISIBLE)
                    h.titleView.setText(item.text)
                    h.iconView.setImageResource(R.mipmap.e7u)
                }
            }
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(group.context).inflate(R.layout.f_0, group, false)
        return MenuViewHolder(itemView)
    }
}
