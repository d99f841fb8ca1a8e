package com.dn.cxs.calendarblue.data.entity

/** Base of the calendar cards' data: an entity is shown only when it [hasData]. */
open class BaseEntity {
    open fun hasData(): Boolean = true
}
