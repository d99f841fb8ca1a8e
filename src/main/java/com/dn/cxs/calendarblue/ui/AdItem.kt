package com.dn.cxs.calendarblue.ui

import com.dn.cxs.calendarblue.ui.view.PullCoverLayout
import com.sdk.app.ad.request.AdRequest
import io.reactivex.rxkotlin.subscribeBy

/** The calendar tab's pull-cover ad: pulling the cover asks for an ad and reloads the day's cards. */
class AdItem(private val fragment: CalendarFragment) : PullCoverLayout.OnPullCoverListener {
    override fun onPullCover(cover: PullCoverLayout) {
        val activity = fragment.activity ?: return
        AdRequest(null, activity, false, true).build().subscribeBy(onError = {}, onNext = {})
        fragment.mModel.refresh()
    }
}
