package com.dn.cxs.calendarblue.model

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import java.util.Date

/** The calendar tab's shared events: the day shown, the star sign chosen and a redraw request. */
object ConfigEvent {

    /** The day the tab shows; today until the user picks another. */
    val dateEvent = MutableLiveData(DateInfo(Date()))

    /** The index of the star sign chosen. */
    val starEvent = MutableLiveData(0)

    /** Asks the cards to redraw. */
    val refreshEvent = MutableLiveData<Boolean>()

    fun postChangeDate(dateInfo: DateInfo) = set(dateEvent, dateInfo)

    fun postChangeStar(index: Int) {
        set(starEvent, index)
        set(refreshEvent, true)
    }

    private fun <T> set(data: MutableLiveData<T>, value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) data.value = value else data.postValue(value)
    }
}
