/*
 * Places ad views into the parent of a softly referenced HostView and finds the Activity or
 * Context from that host. Every lookup goes through getAdView, so once adView is null or its
 * referent has been collected, addADView throws and the getters return null.
 */
package app.ad.holder

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import java.lang.ref.SoftReference
import shared.strings.StringDecoder
import core.sdk.ad.base.AdHolder
import app.ui.host.HostView
import core.util.text.codec.impl.StringCipher

class AdContainer : AdHolder {
    /**
     * A soft reference lets the host view be reclaimed under memory pressure, so callers must be
     * ready for lookups to fail later.
     */
    @JvmField
    var adView: SoftReference<HostView>? = null

    override fun addADView(view: View?, position: String?) {
        // A null view throws an Exception whose message ends with the position and a closing
        // bracket.
        view ?: throw Exception("${StringDecoder.decode(byteArrayOf(), 181)}$position]")

        val container = getAdView()?.getParent()
            ?: throw Exception("${StringCipher.decode(byteArrayOf(), 27)}$position]")

        // Clears earlier children first, so the parent holds only the newest ad view.
        container.removeAllViews()
        container.addView(view)
    }

    override fun getActivity(): Activity? {
        // Prefers the host's own activity. Otherwise it unwraps the parent's context one level: an
        // Activity is returned as is, and a ContextWrapper yields its base context only if that is
        // an Activity. Anything else, including a missing parent, gives null.
        return getAdView()?.getActivity() ?: getAdView()?.getParent()?.context.let {
            when (it) {
                is Activity -> {
                    it
                }
                is ContextWrapper -> {
                    val baseContext = it.baseContext
                    when {
                        baseContext is Activity -> {
                            baseContext
                        }
                        else -> {
                            null
                        }
                    }
                }
                else -> {
                    null
                }
            }
        }
    }

    /**
     * 获取广告位上的 [Context]
     */
    fun getContext(): Context? {
        return getAdView()?.getActivity() ?: getAdView()?.getParent()?.context
    }

    /**
     * Returns the host view held by the soft reference, if it is still alive.
     */
    fun getAdView(): HostView? {
        val reference = adView
        return reference?.get()
    }

    companion object {
        /**
         * Runs one decode call when the class is first initialized and discards its result.
         */
        init {
            StringCipher.decode(byteArrayOf(), 31)
        }
    }
}
