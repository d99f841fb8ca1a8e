package com.dn.cxs.calendarblue.data.entity

/** The knowledge card's tips. */
data class KnowledgeEntity(val tips: List<String>? = null) : BaseEntity() {
    override fun hasData(): Boolean = !tips.isNullOrEmpty()
}
