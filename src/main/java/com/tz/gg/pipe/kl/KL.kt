/*
 * ARouter provider contract to toggle enablement, read AdDelegate settings and query activity.
 */
package com.tz.gg.pipe.kl

import app.navigation.deeplink.AdDelegate
import com.alibaba.android.arouter.facade.template.IProvider

interface KL : IProvider {
    fun setEnabled(enable: Boolean)
    fun getSettings(): AdDelegate
    fun isActive(): Boolean
}
