// Stands in for me.jessyan.autosize.onAdaptListener of AndroidAutoSize, which no registry here serves.
package me.jessyan.autosize;

import android.app.Activity;

/** Hears an activity being adapted to the design size. */
public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
