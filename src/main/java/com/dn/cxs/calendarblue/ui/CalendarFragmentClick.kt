package com.dn.cxs.calendarblue.ui

import android.view.View

/** The calendar tab's bottom arrow: scrolls the cards to the last one. */
class CalendarFragmentClick(private val fragment: CalendarFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val count = fragment.getAdapter().itemCount
        if (count > 0) fragment.mBinding.recycleView.smoothScrollToPosition(count - 1)
    }
}
