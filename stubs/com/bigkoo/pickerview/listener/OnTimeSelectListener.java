// Stands in for com.bigkoo.pickerview.listener.OnTimeSelectListener of Android-PickerView, which no registry here serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Hears the date a time picker returns. */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
