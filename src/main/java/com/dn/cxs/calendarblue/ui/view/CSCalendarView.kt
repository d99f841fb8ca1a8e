/*
 * Hosts a month calendar (com.haibin CalendarView) with previous, next and today buttons, and
 * marks a fixed list of days with a colored label. The constructor inflates the layout, wires the
 * three buttons to onClick and fills a map of marked days, one entry per day made by
 * getSchemeCalendar. It then hands the map to setSchemeDate. Each button click logs a tracking
 * event and then scrolls the calendar. Previous and next go through switchMonth, which starts from
 * the date held by DateManager rather than the month on screen; today scrolls to the calendar's
 * current date.
 */
package com.dn.cxs.calendarblue.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.core.base.common.databinding.CalendarBinding
import app.core.base.common.date.DateManager
import app.environment.EventDispatcher
import cn.zandroidxyk.ulgctsclean.R
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import java.util.HashMap

/**
 * The JvmOverloads constructor lets the view be created from XML, with attrs and a default style,
 * and from code.
 */
class CSCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Assigned in init before any listener can fire, so every later access finds it set.
     */
    lateinit var mBinding: CalendarBinding

    init {
        // attachToParent is true, so the inflated layout becomes a child of this ConstraintLayout,
        // and mBinding exposes its buttons and calendarView.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.calendar, this, true)

        mBinding.btnBefore.setOnClickListener(this)
        mBinding.btnLater.setOnClickListener(this)
        mBinding.btnToday.setOnClickListener(this)
        //设置时间范围
        mBinding.calendarView.setRange(1900, 1, 1, 2100, 12, 31)
        mBinding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {
            }

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
            }
        })
        mBinding.calendarView.setOnMonthChangeListener { _, _ -> }

        val year: Int = mBinding.calendarView.curYear
        val month: Int = mBinding.calendarView.curMonth

        // The key for each entry must be the Calendar's own toString(), so the view can match a
        // drawn day to its entry. A second entry with the same year, month and day replaces the
        // first.
        val map: HashMap<String, Calendar> = HashMap()

        // leaveColor comes from the app's color resources, while workColor is a fixed ARGB value
        // parsed from hex.
        val leaveColor = resources.getColor(R.color.c42)
        val workColor = Color.parseColor("#0984FE")

        // The loop body runs once per year in the range, with the same month and day list each
        // time. The range covers only 2021, so marks appear only in that year.
        for (y in 2021..2021) {
            // Each entry builds two Calendars with equal fields: one only to produce the key
            // string, one stored as the value. For example, (2021, 1, 1, leaveColor, "休") gives
            // the key for 1 January 2021.
            map[getSchemeCalendar(y, 1, 1, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 1, 1, leaveColor, "休")
            map[getSchemeCalendar(y, 1, 2, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 1, 2, leaveColor, "休")
            map[getSchemeCalendar(y, 1, 3, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 1, 3, leaveColor, "休")

            // Entries labelled 班 use workColor and those labelled 休 use leaveColor. Order within a
            // year does not matter, because the keys are all distinct days.
            map[getSchemeCalendar(y, 2, 7, workColor, "班").toString()] =
                getSchemeCalendar(y, 2, 7, workColor, "班")
            map[getSchemeCalendar(y, 2, 20, workColor, "班").toString()] =
                getSchemeCalendar(y, 2, 20, workColor, "班")

            map[getSchemeCalendar(y, 2, 11, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 2, 11, leaveColor, "休")
            map[getSchemeCalendar(y, 2, 12, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 2, 12, leaveColor, "休")
            map[getSchemeCalendar(y, 2, 13, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 2, 13, leaveColor, "休")
            map[getSchemeCalendar(y, 2, 14, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 2, 14, leaveColor, "休")
            map[getSchemeCalendar(y, 2, 15, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 2, 15, leaveColor, "休")
            map[getSchemeCalendar(y, 2, 16, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 2, 16, leaveColor, "休")
            map[getSchemeCalendar(y, 2, 17, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 2, 17, leaveColor, "休")

            map[getSchemeCalendar(y, 4, 3, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 4, 3, leaveColor, "休")
            map[getSchemeCalendar(y, 4, 4, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 4, 4, leaveColor, "休")
            map[getSchemeCalendar(y, 4, 5, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 4, 5, leaveColor, "休")

            map[getSchemeCalendar(y, 4, 25, workColor, "班").toString()] =
                getSchemeCalendar(y, 4, 25, workColor, "班")

            map[getSchemeCalendar(y, 5, 8, workColor, "班").toString()] =
                getSchemeCalendar(y, 5, 8, workColor, "班")

            map[getSchemeCalendar(y, 5, 1, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 5, 1, leaveColor, "休")
            map[getSchemeCalendar(y, 5, 2, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 5, 2, leaveColor, "休")
            map[getSchemeCalendar(y, 5, 3, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 5, 3, leaveColor, "休")
            map[getSchemeCalendar(y, 5, 4, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 5, 4, leaveColor, "休")
            map[getSchemeCalendar(y, 5, 5, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 5, 5, leaveColor, "休")

            map[getSchemeCalendar(y, 6, 12, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 6, 12, leaveColor, "休")
            map[getSchemeCalendar(y, 6, 13, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 6, 13, leaveColor, "休")
            map[getSchemeCalendar(y, 6, 14, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 6, 14, leaveColor, "休")

            map[getSchemeCalendar(y, 9, 18, workColor, "班").toString()] =
                getSchemeCalendar(y, 9, 18, workColor, "班")

            map[getSchemeCalendar(y, 9, 19, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 9, 19, leaveColor, "休")
            map[getSchemeCalendar(y, 9, 20, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 9, 20, leaveColor, "休")
            map[getSchemeCalendar(y, 9, 21, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 9, 21, leaveColor, "休")

            map[getSchemeCalendar(y, 9, 26, workColor, "班").toString()] =
                getSchemeCalendar(y, 9, 26, workColor, "班")

            map[getSchemeCalendar(y, 10, 9, workColor, "班").toString()] =
                getSchemeCalendar(y, 10, 9, workColor, "班")

            map[getSchemeCalendar(y, 10, 1, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 10, 1, leaveColor, "休")
            map[getSchemeCalendar(y, 10, 2, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 10, 2, leaveColor, "休")
            map[getSchemeCalendar(y, 10, 3, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 10, 3, leaveColor, "休")
            map[getSchemeCalendar(y, 10, 4, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 10, 4, leaveColor, "休")
            map[getSchemeCalendar(y, 10, 5, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 10, 5, leaveColor, "休")
            map[getSchemeCalendar(y, 10, 6, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 10, 6, leaveColor, "休")
            map[getSchemeCalendar(y, 10, 7, leaveColor, "休").toString()] =
                getSchemeCalendar(y, 10, 7, leaveColor, "休")
        }

        // Marks are applied only once, here in the constructor. Days added to the map after this
        // call are not drawn unless setSchemeDate is called again.
        mBinding.calendarView.setSchemeDate(map)
    }


    /**
     * The when compares v against the binding's three buttons. A null or unrelated view falls to
     * the empty else branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v) {
            mBinding.btnBefore -> {
                // The tracking event is sent before the scroll, so it is logged whether or not the
                // scroll moves the view.
                EventDispatcher.trackClick("Z_calendar_before_click")
                switchMonth(false)
            }
            mBinding.btnLater -> {
                EventDispatcher.trackClick("Z_calendar_later_click")
                switchMonth(true)
            }
            mBinding.btnToday -> {
                EventDispatcher.trackClick("Z_calendar_today_click")
                // curYear, curMonth and curDay give the calendar's current date, so this jumps
                // back to today's day from any month shown.
                val year: Int = mBinding.calendarView.curYear
                val month: Int = mBinding.calendarView.curMonth
                val day: Int = mBinding.calendarView.curDay
                mBinding.calendarView.scrollToCalendar(year, month, day)
            }
            else -> {}
        }
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Scrolls to the month before (add = false) or after (add = true) the DateManager selected
     * date, landing on day 1. If the target is the calendar's current month, it lands on today's
     * day instead. For example, January 2021 back gives December 2020, December 2021 forward gives
     * January 2022, and May forward gives June.
     */
    fun switchMonth(add: Boolean) {
        // The !! throws a NullPointerException if DateManager has no selected date, so a date must
        // be selected before either month button is pressed.
        val calendar = DateManager.getSelectedDate()!!
        val month = calendar.month
        // Starting at 12 covers the January-backward case, where only the year changes and
        // monthNext stays December.
        var monthNext = 12
        var dayNext = 1
        var yearNext = calendar.year

        if (!add) {
            if (month == 1) {
                yearNext -= 1
            } else {
                monthNext = month - 1
            }
        } else {
            // Months are 1-based here, so 12 wraps to 1 of the following year and every other
            // month simply moves by one.
            if (month == 12) {
                monthNext = 1
                yearNext += 1
            } else
                monthNext = month + 1
        }

        //设置为当前月份时，自动定位到当前时间
        val year: Int = mBinding.calendarView.curYear
        val monthCurrent: Int = mBinding.calendarView.curMonth
        val dayCurrent: Int = mBinding.calendarView.curDay
        // The year must match as well as the month. With today at 15 October 2021, moving forward
        // from September 2021 gives October 2021, so dayNext becomes 15; moving from September
        // 2020 keeps day 1.
        if (monthNext == monthCurrent && year == yearNext) {
            dayNext = dayCurrent
        }
        mBinding.calendarView.scrollToCalendar(yearNext, monthNext, dayNext)
    }

    /**
     * Builds a Calendar that sets only year, month, day, scheme color and scheme text, leaving
     * every other field at its default. Both the map keys and the map values in the constructor
     * come from this method.
     */
    fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color //如果单独标记颜色、则会使用这个颜色
        // The scheme text is the label drawn on the marked day, here 休 or 班.
        calendar.scheme = text
        return calendar
    }
}
