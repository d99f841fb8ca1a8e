package com.dn.cxs.calendarblue.data.entity

/** A star sign's fortune for one day ([date] as yyyyMMdd), as the calendar server sends it. */
data class LuckEntity(
    val date: String? = null,
    val name: String? = null,
    val summary: String? = null,
    val index: Int = 0
) : BaseEntity() {
    override fun hasData(): Boolean = !date.isNullOrEmpty()
}
