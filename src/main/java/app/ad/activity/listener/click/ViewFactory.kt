/*
 * Contract for building an ad view from ad info under an anchor; BaseViewFactory implements it.
 */
package app.ad.activity.listener.click

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.nativeads.model.NativeAdInfo

interface ViewFactory{

    /**
     * 创建一个广告View
     */
    fun createView(context: Context, anchor: ViewGroup, info: NativeAdInfo): View
}
