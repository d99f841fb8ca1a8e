package com.dn.cxs.calendarblue.ui

import app.feed.callback.ResultCallback2

/** Hears the calendar tab's interstitial end, whatever its result, and reloads the day's cards. */
class AdCallback<T>(private val fragment: CalendarFragment) : ResultCallback2<T> {
    override fun accept(result: T) {
        if (fragment.isAdded) fragment.mModel.refresh()
    }
}
