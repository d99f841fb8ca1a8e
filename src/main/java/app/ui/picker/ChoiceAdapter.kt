/*
 * Adapter that shows a nullable list of Tag entries as rows, each with a label and an icon chosen
 * by the entry's enabled flag. RecyclerView calls onCreateViewHolder to inflate a row, then
 * onBindViewHolder to fill it. Clicks on a row reach its holder's onClick, which passes the row
 * and its entry to the listener.
 */
package app.ui.picker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import cn.zandroidxyk.ulgctsclean.R

import com.jakewharton.rxbinding4.view.clicks

import java.util.concurrent.TimeUnit

import app.popup.model.Tag

import app.auth.login.ClickForwarder

class ChoiceAdapter(var items: List<Tag>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: OnItemClickListener? = null

    /**
     * A null list yields zero rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    inner class ChoiceViewHolder(view: View) : RecyclerView.ViewHolder(view),
        View.OnClickListener {
        var imageView: AppCompatImageView = view.findViewById(R.id.dkl)!!
        var textView: AppCompatTextView = view.findViewById(R.id.ilh)!!

        init {
            // Forward clicks to onClick, ignoring repeats within 500 ms
            view.clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ClickForwarder<Unit>(view, this))
        }

        /**
         * Looks up the entry at layoutPosition, the row's index in the last layout pass; with no
         * listener set the click is dropped.
         */
        override fun onClick(view: View) {
            listener?.onItemClick(view, layoutPosition, items?.get(layoutPosition))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as ChoiceViewHolder
        val entity = items?.get(position)
        // Binding overwrites the entry's priority with its row index, so the third row gets 2.
        entity?.priority = position
        h.textView.text = entity?.label
        // Only an explicit true picks the first icon; false or a null entry both get the second.
        if (entity?.enabled == true) {
            h.imageView.setImageResource(R.mipmap.lbb)
        } else {
            h.imageView.setImageResource(R.mipmap.dib)
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(group.context).inflate(R.layout.e_u, group, false)
        return ChoiceViewHolder(itemView)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, item: Tag?)
    }
}
