// Stands in for com.bigkoo.pickerview.listener.OnOptionsSelectListener of Android-PickerView, which no registry here serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Hears the option positions an options picker returns. */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
