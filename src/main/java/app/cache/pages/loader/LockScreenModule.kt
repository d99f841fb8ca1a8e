package app.cache.pages.loader

import android.content.Context
import app.config.switches.SwitchConfig
import app.navigation.deeplink.Callback
import app.news.fragment.FragmentCache
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.pipe.kl.KL
import com.tz.gg.zz.lock.LockScreenWatcher

@Route(path = "/kls/kl")
class LockScreenModule : KL {

    override fun init(context: Context?) {
        context?.applicationContext?.let {
            FragmentCache.routeCache = RouteCacheImpl()
        }
    }

    override fun setEnabled(isEnabled: Boolean) {
        // 按字节链式异或还原文本
        val bytes = byteArrayOf()
        var i = 11
        while (i >= 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            i--
        }
        bytes[0] = (bytes[0].toInt() xor 138).toByte()
        SwitchConfig[String(bytes, Charsets.UTF_8)] =
            isEnabled
    }

    override fun getSettings(): Callback {
        return LockWatcher.watcherLazy.value as LockScreenWatcher
    }

    override fun isActive(): Boolean {
        return LockWatcher.enabled
    }
}
