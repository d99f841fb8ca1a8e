package com.dn.cxs.calendarblue.model

import com.dn.cxs.calendarblue.data.entity.BaseEntity

/**
 * One card of the calendar tab: [type] 0 date, 1 almanac, 2 star-sign fortune, 3 ad (its slot in
 * [adSlot]), 4 knowledge tips, 5 more fortune; [data] is what the card shows once loaded.
 */
class CardItem(val type: Int, val adSlot: String? = null) {
    var data: BaseEntity? = null
}
