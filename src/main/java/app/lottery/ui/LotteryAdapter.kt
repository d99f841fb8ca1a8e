/*
 * Binds board entries to list rows, showing each issue with a current/total progress string whose
 * tail is coloured by completion. The action button's background, label and enabled state come
 * from the open flag and from whether current equals total. Only open entries get an enabled
 * button.
 */
package app.lottery.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import cn.zandroidxyk.ulgctsclean.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import crypto.text.StringDecoder
import app.common.text.codec.strings.TextDecoder
import app.lottery.model.LotteryBoard

//期数面板
class LotteryAdapter(list: MutableList<LotteryBoard.BoardEntry>) :
    BaseQuickAdapter<LotteryBoard.BoardEntry, BaseViewHolder>(
        R.layout.tlx,
        list
    ) {

    init {
        // Registering the button id routes its taps to the adapter's child-click listener instead
        // of the row click.
        addChildClickViewIds(R.id.mze)
    }

    override fun convert(holder: BaseViewHolder, item: LotteryBoard.BoardEntry) {
        val current = item.current
        val total: Int = item.total
        // Issue 3 with current 2 and total 5 yields "3", the decoded fragment, then "2/5".
        val issue = item.issue.toString() + StringDecoder.decode(byteArrayOf(), 32) + "$current/$total"
        val ss = SpannableString(issue)
        // Complete entries colour the tail with io_. The span runs from just after the found text
        // to the end, and starts at 0 when indexOf returns -1.
        if (current == total) {
            val indexOf: Int = issue.indexOf(StringDecoder.decode(byteArrayOf(), 227))
            ss.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context, R.color.io_
                    )
                ), indexOf + 1, issue.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // Incomplete entries colour the same tail range with j7o, searched with a different
            // decoder.
            val indexOf: Int = issue.indexOf(TextDecoder.decode(byteArrayOf(),
                156
            ))
            ss.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context, R.color.j7o
                    )
                ), indexOf + 1, issue.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        holder.setText(
            R.id.mrh,
            ss
        )
        // Open entries keep the rs1 background and are the only case with an enabled button.
        if (item.open) {
            holder.setBackgroundResource(
                R.id.mze,
                R.drawable.rs1
            ).setText(
                R.id.mze,
                StringDecoder.decode(byteArrayOf(), 205)
            ).setEnabled(R.id.mze, true)
        } else {
            // Closed entries stay disabled; complete ones switch to cdw, incomplete ones keep rs1
            // with another label.
            if (current == total) {
                holder.setBackgroundResource(
                    R.id.mze,
                    R.drawable.cdw
                ).setText(
                    R.id.mze,
                    StringDecoder.decode(byteArrayOf(), 191)
                ).setEnabled(R.id.mze, false)
            } else {
                holder.setBackgroundResource(
                    R.id.mze,
                    R.drawable.rs1
                ).setText(
                    R.id.mze,
                    StringDecoder.decode(byteArrayOf(), 188)
                ).setEnabled(R.id.mze, false)
            }
        }
        // Issue 1 shows bn, every other issue mx8.
        if (item.issue == 1) {
            holder.setImageResource(
                R.id.f2p,
                R.drawable.bn
            )
        } else {
            holder.setImageResource(
                R.id.f2p,
                R.drawable.mx8
            )
        }
        // Wraps the entry's total between two decoded fragments.
        holder.setText(
            R.id.ywx,
            TextDecoder.decode(byteArrayOf(),
                96
            ) + item.total + TextDecoder.decode(byteArrayOf(), 10)
        )
    }
}
