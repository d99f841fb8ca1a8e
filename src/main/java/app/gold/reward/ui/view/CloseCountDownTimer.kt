/*
 * Counts down on a CountDownCloseView: each tick shows and then decrements its seconds counter,
 * and finishing hides the title, shows the close icon and enables the view.
 */
package app.gold.reward.ui.view

import android.os.CountDownTimer
import android.view.View
import com.mc.cpyr.lib_common.widgets.CountDownCloseView
import o00OOooo.o0oOOOoo.oo0O000O_2

class CloseCountDownTimer(val closeView: CountDownCloseView, millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        CountDownCloseView.getLogOf(closeView).v(oo0O000O_2.oooOOo0(byteArrayOf(), 234) + millisUntilFinished)
        closeView.title.text = closeView.seconds.toString()
        // Decrementing after display makes a counter starting at 3 show 3, 2, 1, whatever
        // millisUntilFinished is.
        closeView.seconds--
    }

    override fun onFinish() {
        CountDownCloseView.getLogOf(closeView).v(oo0O000O_2.oooOOo0(byteArrayOf(), 229))
        // 倒计时结束，显示关闭按钮
        closeView.title.visibility = View.GONE
        closeView.closeIcon.visibility = View.VISIBLE
        cancel()
        closeView.isEnabled =  true
    }

}
