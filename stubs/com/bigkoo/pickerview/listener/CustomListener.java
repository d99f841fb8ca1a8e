// Stands in for com.bigkoo.pickerview.listener.CustomListener of Android-PickerView, which no registry here serves.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Sets up a picker's own layout once it is inflated. */
public interface CustomListener {
    void customLayout(View v);
}
