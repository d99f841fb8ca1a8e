/*
 * Binds each card of the calendar tab's list by showing only the section whose index in the
 * section array equals the card's type, then filling it from the card's data or from the date and
 * star values shared through ConfigEvent. A card whose data is missing or of another class gets
 * empty texts, so a reused holder shows nothing stale.
 */
package com.dn.cxs.calendarblue.ui

import android.view.View
import android.widget.TextView
import app.core.base.common.date.DateManager
import cn.zandroidxyk.ulgctsclean.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.cxs.calendarblue.data.entity.KnowledgeEntity
import com.dn.cxs.calendarblue.data.entity.LuckEntity
import com.dn.cxs.calendarblue.data.entity.YellowCalendarEntity
import com.dn.cxs.calendarblue.model.CardItem
import com.dn.cxs.calendarblue.model.ConfigEvent
import com.dn.cxs.calendarblue.ui.view.KnowledgeTipsRecyclerView
import java.util.Locale

/**
 * The calendar tab's cards. Each card shows the section of its type (see [CardItem]); a card whose data has
 * not come yet shows its section empty. Ad cards stay hidden: the app shows no ads.
 */
class AdapterInitializer(private val fragment: CalendarFragment) :
    BaseQuickAdapter<CardItem, BaseViewHolder>(R.layout.calendar_card_item, null) {

    /**
     * A section's index here is the card type it belongs to: 0 date, 1 almanac, 2 luck, 3 ad, 4
     * knowledge, 5 the last id.
     */
    private val sections = intArrayOf(
        R.id.calendar_card_date,
        R.id.calendar_card_almanac,
        R.id.calendar_card_luck,
        R.id.calendar_card_ad,
        R.id.calendar_card_knowledge,
        R.id.fg8
    )

    override fun convert(holder: BaseViewHolder, item: CardItem) {
        // Every section is set, not just the shown one, because holders are reused across types;
        // index 3 stays hidden even for a card of type 3.
        sections.forEachIndexed { type, id ->
            holder.getView<View>(id).visibility = if (type == item.type && type != 3) View.VISIBLE else View.GONE
        }
        when (item.type) {
            // With no date posted yet nothing is set, and the date selected in DateManager is left
            // as it was.
            0 -> ConfigEvent.dateEvent.value?.let {
                DateManager.setSelectedDate(it.year, it.month, it.day)
                // Locale.ROOT keeps ASCII digits whatever the device locale; the year is padded to
                // four digits and the month and day to two, so month 3 shows as 03.
                holder.setText(R.id.zfi, String.format(Locale.ROOT, "%04d-%02d-%02d", it.year, it.month, it.day))
            }
            // let, not ?.let, so a null or mismatched entity still runs and clears all three
            // texts.
            1 -> (item.data as? YellowCalendarEntity).let {
                holder.setText(R.id.calendar_almanac_lunar, it?.lunar.orEmpty())
                holder.setText(R.id.calendar_almanac_yi, it?.yi.orEmpty().joinToString(" "))
                holder.setText(R.id.calendar_almanac_ji, it?.ji.orEmpty().joinToString(" "))
            }
            2 -> {
                val signs = fragment.mModel.options
                val index = ConfigEvent.starEvent.value ?: 0
                // An index outside the options list gives null from getOrNull and so an empty
                // label.
                holder.getView<TextView>(R.id.ytr).text = signs.getOrNull(index)?.toString().orEmpty()
                holder.setText(R.id.calendar_luck_summary, (item.data as? LuckEntity)?.summary.orEmpty())
            }
            4 -> holder.getView<KnowledgeTipsRecyclerView>(R.id.calendar_card_knowledge)
                .setList((item.data as? KnowledgeEntity)?.tips.orEmpty().toMutableList())
        }
    }
}
