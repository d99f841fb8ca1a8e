/*
 * Shows the app's own launcher icon, but only when a remote config lookup returns an empty value
 * or matches a second decoded value. Otherwise the view hides itself. Both the check and the icon
 * load run once, at construction.
 */
package com.tz.gg.zz.popup.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView
import o00OOooo.o0oOOOoo.oo0O000O_2
import app.config.update.RemoteConfigCache
import app.config.update.lookup
import base.text.codec.core.impl.StringDecoder

/**
 * 自定义ImageView，用于显示应用程序图标
 */
class IconImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ShapeableImageView(context, attrs, defStyleAttr) {
    init {
        // Visibility is decided only here, so a config value that changes after the view is built
        // does not affect it.
        if (RemoteConfigCache.lookup(StringDecoder.decode(byteArrayOf(), 114))
                .let { it.isEmpty() || it == oo0O000O_2.oooOOo0(byteArrayOf(), 27) }
        ) {
            visibility = VISIBLE
            // If the icon cannot be loaded, the view stays visible but keeps whatever drawable it
            // already had.
            getAppIcon()?.let {
                this.setImageDrawable(it)
            }
        } else visibility = GONE
    }

    /**
     * 根据自身context获取应用程序图标
     * @return 应用程序图标
     */

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun getAppIcon(): Drawable? {
        // Any failure, such as the package lookup throwing, is printed and turned into a null
        // result instead of propagating.
        try {
            val pm = context.packageManager
            val info: ApplicationInfo = pm.getApplicationInfo(context.packageName, 0)
            return info.loadIcon(pm)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
