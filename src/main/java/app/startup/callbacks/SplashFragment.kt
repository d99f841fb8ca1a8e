/*
 * Hosts the splash screen. When the activity is created, it dispatches an event, starts a
 * five-second timeout and observes a shared node queue through StartupObserver. The timeout and
 * other observers all report result codes to one BtnInterfaceObserver. navigateAway ends the
 * splash by removing the fragment.
 */
package app.startup.callbacks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.commit
import app.ad.activity.listener.QueryBuilder
import app.environment.EventDispatcher
import app.scaffold.ui.fragment.BaseBindingFragment
import app.scaffold.ui.timer.CoroutineTimer
import app.scaffold.util.log.DebugLog
import app.startup.databinding.FragmentSplashBinding
import app.util.text.TextDecoder
import app.common.util.log.level.isLogLevelEnabled
import com.dn.vi.app.scaffold.BtnInterfaceObserver

/**
 * 启动页
 */

class SplashFragment: BaseBindingFragment() {

    /**
     * Created on first use and bound to this fragment. getBtnObserver hands out this same
     * instance, so every result code reaches it.
     */
    private val btnObserver by lazy { BtnInterfaceObserver(this) }

    var launchJob: CoroutineTimer.Task? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        FragmentSplashBinding.inflate(inflater, container, false)

    /**
     * The timer starts before the queue observer is registered. If it fires after 5000 ms, it
     * reports -3.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.dispatch(TextDecoder.decode(byteArrayOf(), 227))

        // 启动倒计时5秒
        launchJob = CoroutineTimer(scope).timerLaunch(5000L, onTimeout = {
            // 超时回调
            if (isLogLevelEnabled(1)) DebugLog.debug(TextDecoder.decode(byteArrayOf(), 226))
            btnObserver.notifyResult(-3)
        })
        // 监听状态
        QueryBuilder.getInstance().nodeQueue.observe(
            viewLifecycleOwner, StartupObserver<Any?>(this))

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object{

        /**
         * 导航离开闪屏Fragment
         */
        @JvmStatic
        fun navigateAway(fragment: SplashFragment) {
            // 通过父级FragmentManager移除自身
            val fragmentManager =
                try { fragment.parentFragmentManager } catch (e: Exception) { null }

            // parentFragmentManager throws when the fragment is not attached. The catch turns that
            // into null, so the removal is skipped.
            fragmentManager?.commit {
                remove(fragment)
            }
        }

        /**
         * 获取按钮状态观察者
         */
        @JvmStatic
        fun getBtnObserver(fragment: SplashFragment): BtnInterfaceObserver {
            return fragment.btnObserver
        }
    }

}
