/*
 * Provider contract that returns a WebViewHandler for a given URL.
 */
package com.tz.gg.pipe.web

import app.web.download.WebViewHandler
import com.alibaba.android.arouter.facade.template.IProvider

interface WebViewInterruptServer : IProvider {
    fun getInterrupt(url: String): WebViewHandler
}
