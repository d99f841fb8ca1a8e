/*
 * Turntable lottery widget: the constructor fills a weighted pool with three reward ranges, and a
 * throttled start-button subscription draws one range, maps it to a target angle and animates the
 * turntable there. The animation reports the chosen LotteryType to lotteryAnimListener at start
 * and end, and shows resultView when it finishes. Setting stageItemData rebuilds the adapter and
 * its grid. lotteryNum and the auto switch are forwarded to the embedded ResidueDegreeView.
 * Listeners are dropped when the view leaves the window.
 */
package com.mc.cpyr.module_lottery.mvvm.view.widgets

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.zandroidxyk.ulgctsclean.R
import com.app.feature.lottery.databinding.NxaBinding
import app.lottery.model.LotteryBoard
import app.lottery.listener.IndexCallback
import app.lottery.listener.TypeListener
import app.lottery.ui.LotteryAdapter
import app.lottery.ui2.LotteryItemClickListener
import app.environment.WeightedPool
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.module_lottery.mvvm.view.LotteryType
import com.textcodec.runtime.decoder.impl.TextDecoder
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit

class LotteryView(context: Context) : ConstraintLayout(context, null, 0) {

    companion object {
        const val INITIAL_STATE = 0
    } // 初始状态

    val binding: NxaBinding =
        NxaBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Negative values are stored here but leave the residue label unchanged, because setAutoNum
     * only writes text for values of 0 or more.
     */
    var lotteryNum = 0
        set(value) {
            field = value
            binding.residueDegreeView.setAutoNum(value)
        }

    var lotteryAnimListener: TypeListener? = null

    var itemAdapterOnClickListener: IndexCallback? = null

    /**
     * Added to every target angle. For example, 360f turns a red packet draw into an animation
     * from the current rotation to 480.
     */
    var extraRotation: Float = 0f

    var stageAdapter: LotteryAdapter? = null

    var stageItemData: List<LotteryBoard.BoardEntry> = ArrayList()
        set(value) {
            field = value
            // Each assignment builds a new adapter over a mutable copy, replacing the previous
            // adapter and its item click listener.
            stageAdapter = LotteryAdapter(value.toMutableList())

            // With HORIZONTAL orientation the span count of 3 sets the number of rows, and items
            // fill column by column.
            val layoutManager = GridLayoutManager(context, 3, RecyclerView.HORIZONTAL, false)
            binding.stageRecyclerView.layoutManager = layoutManager

            binding.stageRecyclerView.adapter = stageAdapter
            stageAdapter?.setOnItemChildClickListener(LotteryItemClickListener(this))
        }

    // 抽奖项: 奖励范围
    val lotteryPool = WeightedPool<IntRange>()

    /**
     * Clears both listeners before detaching, so callbacks from a still-running animation reach no
     * listener.
     */
    override fun onDetachedFromWindow() {
        lotteryAnimListener = null
        itemAdapterOnClickListener = null
        super.onDetachedFromWindow()
    }

    /**
     * Start taps arriving within one second of an accepted tap are dropped by throttleFirst.
     */
    init {
        // 填充抽奖项
        val gold: IntRange = IntRange(20, 50)
        // Each range is registered under the weight of its LotteryType, which sets its relative
        // chance in choose().
        lotteryPool.add(WeightedPool.WeightedItem(gold), LotteryType.GOLD.weight)
        val red: IntRange = IntRange(60, 70)
        lotteryPool.add(WeightedPool.WeightedItem(red), LotteryType.RED_PACKET.weight)
        val gift: IntRange = IntRange(150, 200)
        lotteryPool.add(WeightedPool.WeightedItem(gift), LotteryType.GIFT_BAG.weight)

        // 绑定按钮事件
        binding.startButton.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribeBy {
                // 算出附加的旋转后，选出指定奖励
                val chosenReward = lotteryPool.choose()

                // 抽奖后旋转的度数
                var rotation = INITIAL_STATE
                // IntRange equality compares first and last, so these literals match the instances
                // added to the pool. The angles are 0 for gold, 120 for red packet and 240 for
                // gift bag, and any other result falls back to gold at 0.
                when (chosenReward) {
                    IntRange(20, 50) -> {
                        rotation = 0
                        playLotteryAnimation(
                            LotteryType.GOLD,
                            binding.turntable.rotation,
                            (rotation + extraRotation)
                        )
                    }
                    IntRange(60, 70) -> {
                        rotation = 120
                        playLotteryAnimation(
                            LotteryType.RED_PACKET,
                            binding.turntable.rotation,
                            (rotation + extraRotation)
                        )
                    }
                    IntRange(150, 200) -> {
                        rotation = 240
                        playLotteryAnimation(
                            LotteryType.GIFT_BAG,
                            binding.turntable.rotation,
                            (rotation + extraRotation)
                        )
                    }
                    else -> {
                        rotation = INITIAL_STATE
                        playLotteryAnimation(
                            LotteryType.GOLD,
                            binding.turntable.rotation,
                            (rotation + extraRotation)
                        )
                    }
                }
            }
    }

    /**
     * 开始动画
     *
     * @param values 旋转的角度
     */
    fun playLotteryAnimation(lotteryType: LotteryType, vararg values: Float) {
        // 取消上次动画
        binding.turntable.clearAnimation()
        // Animates the turntable property named by the decode call through values, here from the
        // current rotation to the target angle.
        val animator: ObjectAnimator =
            ObjectAnimator.ofFloat(binding.turntable, TextDecoder.decode(byteArrayOf(), 60), *values)
        // 先加速再减速
        animator.interpolator = AccelerateDecelerateInterpolator()
        // One second per spin.
        animator.duration = 1000
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // Reported at start, before the turntable reaches the chosen type.
                lotteryAnimListener?.onTypeSelected(lotteryType)
            }

            override fun onAnimationEnd(animator: Animator) {
                // resultView is shown after each completed spin and is not hidden again in this
                // class.
                binding.resultView.visibility = View.VISIBLE
                lotteryAnimListener?.onTypeChanged(lotteryType)
            }

            // A cancelled animation neither shows the result nor calls onTypeChanged.
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        })
        animator.start()
    }

    fun setAutoLotterySwitch(isAuto: Boolean) {
        binding.residueDegreeView.setAutoLottery(isAuto)
    }

    fun setSwitchBtnOnClickListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding.residueDegreeView.setSwitchListener(listener)
    }
}
