package com.dn.cxs.calendarblue.data.entity

/** One day of the almanac: lunar date, what suits ([yi]) and what to avoid ([ji]). */
data class YellowCalendarEntity(
    val lunar: String? = null,
    val yi: List<String>? = null,
    val ji: List<String>? = null
) : BaseEntity() {
    override fun hasData(): Boolean = !lunar.isNullOrEmpty() || !yi.isNullOrEmpty() || !ji.isNullOrEmpty()
}
