/*
 * Returns a new CalendarViewModel over a new CalendarRepositoryImpl on each call, whatever class
 * is asked for, cast to T without a check.
 */
package com.dn.cxs.calendarblue.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.calendar.repo.impl.CalendarRepositoryImpl

/** Makes the [CalendarViewModel] over the app's calendar repository. */
class CalendarViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CalendarViewModel(CalendarRepositoryImpl()) as T
}
