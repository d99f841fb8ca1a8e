/*
 * Handles an ad status passed in as a function value. One status ordinal applies the award given
 * at construction to the held fragment's scratch view model, another shows a custom toast, and
 * every other status does nothing.
 */
package app.scratch.ui.action

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.core.di.common.holder.AppComponentHolder
import cn.zandroidxyk.ulgctsclean.R
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.module_scratchers.view.fragment.ScratchersFragment
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import es.dmoral.toasty.Toasty

class AdStatusHandler(
    @JvmField val fragmentHolder: ScratchersFragment.Holder,
    @JvmField val award: GameAwardType
) : (AdStatus) -> Unit {

    override fun invoke(p1: AdStatus) {
        // The status is matched by its ordinal.
        when (p1.ordinal) {
            // Each call with this status applies the same stored award again, because the award is
            // fixed at construction.
            6 -> {
                fragmentHolder.fragment.scratchViewModel.applyAward(award)
            }

            7 -> {
                val format = fragmentHolder.fragment.getString(R.string.ad_toast_message)
                val application = AppComponentHolder.baseAppComponent.application()
                // The string resource is shown as is, not formatted. The toast uses the
                // application context, duration 0 (a short toast), and true for both the icon and
                // the tint flags.
                Toasty.custom(
                    application,
                    format,
                    AppCompatResources.getDrawable(application, R.drawable.tan),
                    ContextCompat.getColor(application, R.color.toast_tint_color),
                    ContextCompat.getColor(application, R.color.toast_text_color),
                    0,
                    true,
                    true
                ).show()
            }
        }
    }
}
