package app.gold.reward.ui.view

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.mc.cpyr.lib_common.widgets.CashProgressLayout

class ProgressAnimListener(val layout: CashProgressLayout) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val data = animation.animatedValue as Int

// 获取动画参数（进度值）
        layout.mProgress.set(data)
// 更新 LV 位置
        // 1. 获取 PB 在窗口中的坐标
        val pbLocation = IntArray(2)
        layout.binding.progressFront.getLocationInWindow(pbLocation)
        // 2. 计算当前进度在 PB 中的 X 坐标
        // 前段进度计算
        var progressX: Int = if (data <= 30) {
            (layout.binding.progressFront.width.toFloat() / layout.binding.progressFront.max * data).toInt()
        } else {
            // 后段进度计算
            layout.binding.progressFront.width + (layout.binding.progressBack.width.toFloat() / layout.binding.progressBack.max * (data - 30)).toInt()
        }
        // 3. 绝对坐标 = PB 的 X + 当前进度 X
        val absoluteX = pbLocation[0] + progressX
        // 4. 计算 LV 的目标位置（圆心对准进度点）
        val targetLvX = absoluteX - layout.binding.levelLabel.width / 2
        // 5. 更新 LV 的位置（通过修改 LayoutParams 的 startMargin）
        val params = layout.binding.levelLabel.layoutParams
        if (params != null && params is ConstraintLayout.LayoutParams) {
            params.marginStart = targetLvX
            layout.binding.levelLabel.layoutParams = params
        }
    }
}
