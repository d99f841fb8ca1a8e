/*
 * Hosts a web drawing page from WbWebDraw and relays its callbacks to the app's event, ad and view
 * layers. onCreate creates one WbWebDraw and opens it with a WebDrawListener bound to this
 * activity. The listener does several jobs: it broadcasts page events through EventDispatcher,
 * checks placement keys in the first QueryBuilder key list, and loads ads. It reports load
 * outcomes back to the page through returnAdResult, and it positions or clears the WebView found
 * in the f8v frame. View changes are posted to TaskRunner rather than run inline, and container
 * and placement persist across callbacks.
 */
package nu.xv.wk

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import cn.zandroidxyk.ulgctsclean.R
import com.libVigame.draw.WbWebDraw
import app.feed.callback.ResultCallback2
import app.ad.activity.listener.AdLoader
import app.ad.activity.listener.QueryBuilder
import app.ad.nativeads.model.AdResult
import core.app.base.common.activity.host.HostActivity
import core.app.base.common.log.impl.LogManager
import core.app.view.ext.group.removeFromParent
import core.util.codec.text.decode.StringCipher
import core.util.span.helper.BuilderFinisher
import app.environment.EventDispatcher
import app.h5.view.WebViewClearTask
import app.h5.view.WebViewLayoutTask
import runtime.task.queue.main.runner.TaskRunner
import shared.page.base.RefreshConfig
import shared.text.StringDecoder

class WebDrawActivity : HostActivity() {

    override fun onSetup() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wbWebDraw = WbWebDraw(this)
        // The listener receives the same WbWebDraw instance so that ad results go back to the page
        // that asked for them.
        wbWebDraw.openWebDraw(this, false, WebDrawListener(this, wbWebDraw))
    }

    class WebDrawListener(
        val activity: RefreshConfig,
        val draw: WbWebDraw
    ) : WbWebDraw.oooOOOO0 {
        /**
         * oOOOo0o nulls this field before posting the removal, so a repeated call posts a task
         * holding null, which does nothing.
         */
        var container: ViewGroup? = null
        /**
         * Holds the last placement seen by oOOooOoO, or the built-in default when that ssp was
         * null or empty.
         */
        var placement: String = ""

        /**
         * Looks the logger up by a decoded tag on every call, with no caching.
         */
        fun logger(): LogManager.Logger {
            return LogManager.getLogger(StringCipher.decode(byteArrayOf(), 198))
        }

        /**
         * Logs the ssp and the map size first. A null or empty ssp is logged but not broadcast,
         * and a null map is sent as an empty map.
         */
        override fun oO0Oo00(ssp: String?, paramMap: MutableMap<String?, String?>?) {
            val log = logger()
            val builder = StringBuilder()
            BuilderFinisher.appendPair(byteArrayOf(), 244, builder, ssp)
            log.debug(
                builder.append(StringCipher.decode(byteArrayOf(), 182))
                    .append(paramMap?.size)
                    .append(')')
                    .toString()
            )
            if (ssp.isNullOrEmpty()) return
            EventDispatcher.broadcast(ssp, paramMap ?: emptyMap())
        }

        override fun oOOOo0o(ssp: String?) {
            logger().debug(StringCipher.decode(byteArrayOf(), 4) + ssp + "]")
            val tmp = this.container;
            this.container = null;
            TaskRunner.getInstance().post(RemoveViewsTask(tmp))
        }

        /**
         * Close request from the page, which finishes the host activity.
         */
        override fun oo0ooO() {
            logger().debug(StringDecoder.decode(byteArrayOf(), 10))
            activity.finish()
        }

        /**
         * Searches for ssp (null becomes "") at index 0 of the first key list. The key's type, or
         * "" when no key matches, is echoed back with every result.
         */
        override fun oooOOOO0(ssp: String?) {
            logger().debug(StringCipher.decode(byteArrayOf(), 172) + ssp + "")
            val adTargetKey = QueryBuilder.getInstance().firstValue()?.findKey(
                ssp ?: "",
                0
            )
            val adTargetType: String = adTargetKey?.type ?: ""
            val finalSsp = ssp ?: ""
            AdLoader.getInstance().loadAdInActivity(finalSsp, activity, activity, object : ResultCallback2<AdResult<app.ad.session.state.AdLoadRequest>> {
                override fun accept(o: AdResult<app.ad.session.state.AdLoadRequest>) {
                    val result = o
                    val log = this@WebDrawListener.logger()
                    val builder = StringBuilder()
                    // 内联加密的字符串，运行时解码
                    val bytes = byteArrayOf()
                    // Undoes a running XOR from the end downward so that each byte is combined
                    // with its still-encoded predecessor. The first byte is then unmasked with a
                    // fixed key.
                    for (i in 5 downTo 1) {
                        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                    }
                    bytes[0] = (156 xor bytes[0].toInt()).toByte()
                    log.debug(
                        builder.append(String(bytes, Charsets.UTF_8))
                            .append(StringCipher.decode(byteArrayOf(), 225))
                            .append(result)
                            .toString()
                    )
                    // 将状态通知 h5
                    when (result.status.ordinal) {
                        // Selects the reply by the status enum's ordinal, which ties it to
                        // declaration order. Ordinal 6 sends 0, ordinal 7 sends 1, and any other
                        // status sends nothing to the page.
                        6 -> {
                            draw.returnAdResult(adTargetType, 0, finalSsp);
                        }

                        7 -> {
                            draw.returnAdResult(adTargetType, 1, finalSsp);
                        }

                        else -> {}
                    }
                }
            })
        }


        /**
         * Returns true only when the same lookup used by oooOOOO0 finds a key for ssp.
         */
        override fun o0OOo0oo(ssp: String?): Boolean {
            logger().debug(StringDecoder.decode(byteArrayOf(), 141) + ssp + "]")
            val keyList = QueryBuilder.getInstance().firstValue()
            val findKey = keyList?.findKey(ssp ?: "", 0)
            return findKey != null
        }

        override fun oOOooOoO(
            ssp: String?,
            x: Int,
            y: Int,
            width: Int,
            height: Int
        ) {
            val log = logger()
            val builder = StringBuilder()
            BuilderFinisher.appendEntry(byteArrayOf(), 59, builder, ssp)
            builder.append(StringDecoder.decode(byteArrayOf(), 59))
            builder.append(x)
            BuilderFinisher.appendNumber(byteArrayOf(), 133, builder, y)
            BuilderFinisher.appendNumber(byteArrayOf(), 230, builder, width)
            log.debug(
                builder.append(StringDecoder.decode(byteArrayOf(), 192))
                    .append(height)
                    .append(')')
                    .toString()
            )
            var ssp = if (ssp.isNullOrEmpty()) null else ssp
            if (ssp == null) {
                // 为空时使用内置的默认值（内联加密，运行时解码）
                val bytes = byteArrayOf()
                // Uses the same backward XOR chain as the ad callback over the whole array, but
                // with a different first-byte key.
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (103 xor bytes[0].toInt()).toByte()
                ssp = String(bytes, Charsets.UTF_8)
            }
            placement = ssp
            // The !! throws if the activity's layout has no f8v view.
            val containers: ViewGroup = activity.findViewById<FrameLayout>(R.id.f8v)!!
            var view: View? = null

            // 查找 WebView
            for (i in 0..containers.childCount - 1) {
                val v: View = containers.getChildAt(i)
                when (v) {
                    is WebView -> {
                        view = v
                        break
                    }

                    else -> {}
                }
            }

            if (null != view) {
                val webView = view as WebView
                // Width and height are only logged. (0, 0) posts a clear. Any other position posts
                // a layout task that takes y before x: x=0, y=120 lays out with 120 then 0.
                if (y == 0 && x == 0) {
                    logger().info(StringDecoder.decode(byteArrayOf(), 180))
                    val task = WebViewClearTask(webView)
                    TaskRunner.getInstance().post(task)
                } else {
                    val context: Context = webView.context
                    val task = WebViewLayoutTask(this, context, webView, y, x)
                    TaskRunner.getInstance().post(task)
                }
            }


        }

        /**
         * Detaches the group from its parent before emptying it. A null group does nothing.
         */
        class RemoveViewsTask(val group: ViewGroup?) : java.lang.Runnable {
            override fun run() {
                if (null != group) {
                    val self = group;
                    removeFromParent(self)
                    self.removeAllViews()
                }
            }
        }
    }
}
