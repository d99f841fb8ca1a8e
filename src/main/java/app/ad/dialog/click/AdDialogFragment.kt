/*
 * Shows a transparent, full-screen dialog that hosts an ad for one placement and reports how it
 * ended. newInstance stores Args both in the arguments Bundle and in the args field, and
 * createBinding rebuilds Args from the Bundle only when the field is unset, as after the fragment
 * is recreated. onViewCreated makes the window immersive, logs the request, then either hands
 * binding.container to AdLoader or dismisses at once with result code -2. onDismiss sends a single
 * AdResult to the callback and then clears it, so a later dismissal sends nothing.
 */
package app.ad.dialog.click

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import app.ad.activity.listener.AdLoader
import app.ui.host.impl.ViewGroupHost
import app.ad.nativeads.model.AdResult
import app.ad.session.state.AdLoadRequest
import app.feed.callback.ResultCallback2
import app.ad.sdk.databinding.AdDialogBinding
import app.crash.handler.ReportLogger
import app.base.ui.widget.dialog.AppDialog.StyledDialog
import app.base.ui.widget.dialog.BaseDialogFragment
import cn.zandroidxyk.ulgctsclean.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus

internal class AdDialogFragment : BaseDialogFragment() {

    data class Args(
        val placement: String,
        val useCache: Boolean,
        val isFullscreen: Boolean,
        val showProgress: Boolean
    ) {
        /**
         * Declared outside the constructor, so it is left out of equals, hashCode and copy and is
         * not written to the Bundle. It starts false, nothing in this class sets it to true, and
         * onDismiss reads it to choose CLOSE or ERROR.
         */
        internal var isSuccessful: Boolean = false
    }

    internal lateinit var args: Args

    /**
     * Nullable because onDismiss sets it to null after its one delivery.
     */
    internal var callback: ResultCallback2<AdResult<AdLoadRequest>>? = null
    /**
     * Assigned in createBinding; reading it earlier throws.
     */
    internal lateinit var binding: AdDialogBinding

    override fun getTheme() = R.style.jt6

    override fun createBackground(): Drawable {
        // Together with the zero dim amount set in onCreateDialog, this leaves the screen behind
        // the ad fully visible.
        return resources.getDrawable(android.R.color.transparent, null)
    }

    override fun getAnimationStyle() = 49

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // Skips the Bundle when newInstance already set args. A missing placement key becomes an
        // empty string, which onViewCreated treats as a failed request, and missing booleans
        // become false.
        if (!::args.isInitialized) args = requireArguments().run {
            Args(getString(PLACEMENT, ""), getBoolean(USE_CACHE), getBoolean(FULLSCREEN), getBoolean(SHOW_PROGRESS))
        }
        binding = AdDialogBinding.inflate(
            inflater,
            container,
            false
        )
        if (args.showProgress) {
            binding.progressView.visibility = View.VISIBLE
        } else {
            binding.progressView.visibility = View.GONE
        }

        return binding
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return StyledDialog(context, R.style.jt6).apply {
            window?.setDimAmount(0F)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // android 沉浸屏
        dialog?.window?.let {
            // Hides the status and navigation bars and lays content out beneath them; the sticky
            // immersive flag lets the bars reappear briefly on swipe and then hide again.
            it.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            // Cutout mode exists only from API 28, and the attributes must be assigned back for
            // the window to apply the change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val attributes = it.attributes
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                it.attributes = attributes
            }
        }
        val placement = args.placement
        val reportLogger = ReportLogger
        val useCache = args.useCache
        val tag = o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 152)
        val builder = StringBuilder()
        o0OOo0oo.oO00OOoo.oo0ooO.oooOOOO0.oooOOOO0.oO0oOOO(byteArrayOf(), 123, builder, placement)
        reportLogger.log(
            tag,
            builder.append(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 0)).append(useCache).toString()
        )
        val isEnable: Boolean
        // Example: placement "x" with useCache false and no ad ready starts a preload, so a later
        // request may succeed, and ends with code -2. With useCache true the availability check is
        // skipped and loading always proceeds.
        if (placement.isEmpty()) {
            reportLogger.log(
                o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 223),
                o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 75)
            )
            isEnable = false
        } else {
            if (!useCache) {
                if (!AdLoader.getInstance().hasAd(placement)) {
                    reportLogger.log(
                        o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 0),
                        o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 237)
                    )
                    AdLoader.getInstance().preload(placement)
                    isEnable = false
                } else {
                    isEnable = true
                }
            } else {
                isEnable = true
            }
        }
        if (isEnable) {
            // This fragment is passed to AdLoader and to both handlers, so they can act on the
            // dialog while the ad runs.
            AdLoader.getInstance().loadAdWithConfig(
                placement,
                ViewGroupHost(binding.container),
                this,
                DialogStateReset(this),
                StatusHandler(this)
            )
        } else {
            // ad load failed
            setResultCode(-2)

            // Allows dismissal even after the state has been saved, where a plain dismiss would
            // throw.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Adapts a callback that takes only an AdStatus so it can receive an AdResult of any request
     * type, forwarding just its status.
     */
    class AdStatusConsumer(private val callback: ResultCallback2<AdStatus>) :
        ResultCallback2<AdResult<*>> {
        override fun accept(result: AdResult<*>) {
            callback.accept(result.status)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)


        callback?.let { cb ->


            val msg = if (args.isSuccessful) {
                o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 82)
            } else {
                o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 203)
            }
            // Carries the placement back in a new AdLoadRequest, so the receiver can match the
            // result to its request.
            cb.accept(
                AdResult(
                    AdLoadRequest(args.placement),
                    if (args.isSuccessful) AdStatus.CLOSE else AdStatus.ERROR,
                    msg
                )
            )
        }
        callback = null

    }


    /**
     * Both dimensions are MATCH_PARENT, so the window covers the whole screen.
     */
    override fun getWindowWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    internal companion object {
        private const val PLACEMENT = "placement"
        private const val USE_CACHE = "use_cache"
        private const val FULLSCREEN = "fullscreen"
        private const val SHOW_PROGRESS = "show_progress"

        init {
            // Decoded at class load; the result is not used
            o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 52)
        }

        fun newInstance(
            args: Args, callback: ResultCallback2<AdResult<AdLoadRequest>>
        ):
                AdDialogFragment {
            val fragment = AdDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(PLACEMENT, args.placement)
                putBoolean(USE_CACHE, args.useCache)
                putBoolean(FULLSCREEN, args.isFullscreen)
                putBoolean(SHOW_PROGRESS, args.showProgress)
            }
            // Setting the field directly keeps the same Args object, including its isSuccessful
            // flag, instead of a copy rebuilt from the Bundle.
            fragment.args = args
            fragment.callback = callback
            return fragment

        }
    }
}
