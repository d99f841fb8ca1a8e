/*
 * Tick callback for RewardFragment's countdown, so with totalCount 5, tick 0 shows 4 and tick 3
 * shows 1.
 */
package app.clean.countdown

import cn.zandroidxyk.ulgctsclean.R

class CountdownTextUpdater(
    private val owner: RewardFragment,
    private val totalCount: Long
) : Function1<Long, Unit> {
    override fun invoke(it: Long) {
        val binding = owner.binding
        val countText = binding.countText

        countText.text = (totalCount - it - 1).toString()

        // On the last tick, the "0" just written is cleared and the button is enabled with a new
        // background.
        if (it == totalCount - 1) {
            countText.isEnabled = true
            countText.text = ""
            // 切换按钮背景样式
            countText.setBackgroundResource(R.drawable.hqb)
        }
    }
}
