/*
 * Provider contract for news: it builds a NewsRequest from six strings, returns a news Fragment
 * for a given Fragment (possibly null), and opens news in a Context.
 */
package com.tz.gg.thrid.ttnews

import android.content.Context
import androidx.fragment.app.Fragment
import app.feature.core.thirdparty.news.NewsRequest
import com.alibaba.android.arouter.facade.template.IProvider

interface ToutiaoNews : IProvider {
    fun createNewsRequest(
        oBk: String,
        appName: String,
        appIcon: String,
        appId: String,
        oid: String,
        info: String
    ): NewsRequest

    fun getNewsFragment(fragment: Fragment): Fragment?
    fun openNews(context: Context, oid: String, info: String, title: String, flag: Boolean)
}
