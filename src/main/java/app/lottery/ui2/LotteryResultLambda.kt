/*
 * Runs one lottery-wheel spin each time it is invoked. If UpdateScheduler.enabled is false, or no
 * draws remain, it shows a toast instead. Otherwise it hides the overlay, draws a weighted entry
 * from the view's pool, maps its weight to a LotteryType and spins the wheel to that type's angle.
 * The view's extraRotation carries the wheel's resting angle from one spin to the next, so each
 * animation starts where the previous one stopped.
 */
package app.lottery.ui2

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import app.base.component.holder.AppComponentHolder2
import app.core.strings.StringDecoder
import app.work.update.UpdateScheduler
import cn.zandroidxyk.ulgctsclean.R
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import com.mc.cpyr.module_lottery.mvvm.view.widgets.LotteryView
import es.dmoral.toasty.Toasty

class LotteryResultLambda(private val lotteryView: LotteryView) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        if (UpdateScheduler.enabled) {
            if (lotteryView.lotteryNum > 0) {
                // 隐藏遮罩层
                if (lotteryView.binding.overlay.visibility == View.VISIBLE) {
                    lotteryView.binding.overlay.visibility = View.GONE
                }

                val lotteryType = LotteryType.values()
                val lotteryWeightPool = lotteryView.lotteryPool.pick()
                // The draw is matched to a type by weight alone. If two types share a weight, the
                // first in declaration order wins; a weight that no type has falls back to GOLD.
                val weight = lotteryWeightPool.weight
                // 未匹配到权重时默认使用 GOLD
                val lotteryTypeValue = lotteryType.firstOrNull { it.weight == weight } ?: LotteryType.GOLD

                // Only ordinals 0 to 2 have angles. Any other type plays no animation, although
                // the overlay has already been hidden.
                when (lotteryTypeValue.ordinal) {
                    0 -> {
                        // Adding 1440 gives four full turns before the stop angle: 270 + 1440 =
                        // 1710 degrees, which ends facing 270.
                        val targetAngle = 270f + 1440
                        lotteryView.playLotteryAnimation(
                            lotteryTypeValue,
                            lotteryView.extraRotation,
                            targetAngle
                        )
                        // Only the stop angle is stored, without the extra turns, so the next spin
                        // starts from 270 rather than 1710.
                        lotteryView.extraRotation = 270f
                    }

                    1 -> {
                        val targetAngle = 315f + 1440
                        lotteryView.playLotteryAnimation(
                            lotteryTypeValue,
                            lotteryView.extraRotation,
                            targetAngle
                        )
                        lotteryView.extraRotation = 315f
                    }

                    2 -> {
                        val targetAngle = 180f + 1440
                        lotteryView.playLotteryAnimation(
                            lotteryTypeValue,
                            lotteryView.extraRotation,
                            targetAngle
                        )
                        lotteryView.extraRotation = 180f
                    }

                    else -> {}
                }
            } else {
                // 次数不足时显示提示
                val application = AppComponentHolder2.baseAppComponent.application
                // Shown when lotteryNum is zero or below; this branch leaves the draw count
                // unchanged.
                Toasty.custom(
                    application,
                    StringDecoder.decode(byteArrayOf(), 61),
                    AppCompatResources.getDrawable(application, R.drawable.ews),
                    ContextCompat.getColor(application, R.color.uxm),
                    ContextCompat.getColor(application, R.color.o8o),
                    0,
                    true,
                    true
                ).show()
            }
        } else {
            // Shown whenever UpdateScheduler.enabled is false, whatever the remaining draw count.
            val application = AppComponentHolder2.baseAppComponent.application
            Toasty.custom(
                application,
                application.getString(R.string.zp7),
                AppCompatResources.getDrawable(application, R.drawable.xsf),
                ContextCompat.getColor(application, R.color.h4b),
                ContextCompat.getColor(application, R.color.o8o),
                0,
                true,
                true
            ).show()
        }
    }
}
