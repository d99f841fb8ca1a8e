// Stands in for com.bigkoo.pickerview.view.TimePickerView of Android-PickerView, which no registry here
// serves. It keeps the date set on it (kept within its range) and returns that date.
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener timeSelectListener;
    private final Calendar startDate;
    private final Calendar endDate;
    private Calendar date;
    private boolean lunar;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar date, Calendar startDate,
            Calendar endDate, int layoutRes, CustomListener customListener) {
        super(context, layoutRes, customListener);
        this.timeSelectListener = listener;
        this.startDate = startDate;
        this.endDate = endDate;
        setDate(date);
    }

    public void setDate(Calendar date) {
        Calendar picked = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        if (startDate != null && picked.before(startDate)) {
            picked = (Calendar) startDate.clone();
        } else if (endDate != null && picked.after(endDate)) {
            picked = (Calendar) endDate.clone();
        }
        this.date = picked;
    }

    /** Whether the wheels would show lunar dates. */
    public void setLunarCalendar(boolean lunar) {
        this.lunar = lunar;
    }

    /** Hands the picked date to the listener. */
    public void returnData() {
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(date.getTime(), null);
        }
    }
}
