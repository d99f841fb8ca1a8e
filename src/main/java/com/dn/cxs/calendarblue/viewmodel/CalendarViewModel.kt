package com.dn.cxs.calendarblue.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.calendar.data.source.network.repo.CalendarResult
import app.calendar.repo.impl.CalendarRepository
import app.environment.AppProxy
import cn.zandroidxyk.ulgctsclean.R
import com.dn.cxs.calendarblue.data.entity.KnowledgeEntity
import com.dn.cxs.calendarblue.data.entity.LuckEntity
import com.dn.cxs.calendarblue.data.entity.YellowCalendarEntity
import com.dn.cxs.calendarblue.model.ConfigEvent
import com.dn.cxs.calendarblue.model.DateInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The calendar tab's data: the almanac and the star-sign fortune of the day shown ([source], the
 * server's timestamp of that day) and the knowledge tips. A failed load leaves the card as it was.
 */
class CalendarViewModel(private val repository: CalendarRepository) : ViewModel() {

    val yellowCalendar = MutableLiveData<YellowCalendarEntity>()
    val luck = MutableLiveData<LuckEntity>()
    val knowledge = MutableLiveData<KnowledgeEntity>()
    val loading = MutableLiveData(false)

    /** The star signs the picker offers. */
    val options: List<Any> by lazy { AppProxy.context.resources.getStringArray(R.array.calendar_star_signs).toList() }

    private var source: String = ConfigEvent.dateEvent.value?.source() ?: ""

    private val dateObserver = Observer<DateInfo> { dateInfo ->
        if (dateInfo.source() != source) {
            setSource(dateInfo.source())
            refresh()
        }
    }

    init {
        ConfigEvent.dateEvent.observeForever(dateObserver)
    }

    fun setSource(source: String) {
        this.source = source
    }

    /** Loads the cards of the day shown. */
    fun refresh() {
        val day = source
        viewModelScope.launch {
            collect(repository.getYellowCalendarData(day), yellowCalendar)
            collect(repository.getLuckData(day), luck)
        }
    }

    /** Loads every card, then ends the loading state. */
    fun launchRefresh() {
        val day = source
        viewModelScope.launch {
            try {
                collect(repository.getYellowCalendarData(day), yellowCalendar)
                collect(repository.getLuckData(day), luck)
                collect(repository.getKnowledgeTips(), knowledge)
            } finally {
                loading.value = false
            }
        }
    }

    private suspend fun <T> collect(flow: Flow<CalendarResult<T>>, target: MutableLiveData<T>) {
        flow.collect { result ->
            if (result is CalendarResult.Success) {
                result.data?.let { target.value = it }
            }
        }
    }

    override fun onCleared() {
        ConfigEvent.dateEvent.removeObserver(dateObserver)
        super.onCleared()
    }
}
