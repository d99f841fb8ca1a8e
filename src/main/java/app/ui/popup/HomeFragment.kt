/*
 * Builds the home screen: it sets a decoded title, wires an anchor view to a popup, binds an
 * activity-scoped view model and refreshes its times, and sends one report event. It then runs a
 * title animation tied to the view lifecycle, adds a child fragment into a container, observes
 * home state, and runs an RxJava pipeline that loads items on background threads and hands them to
 * a consumer on the main thread. Most of this happens in onActivityCreated, which runs after
 * onViewCreated, so the binding and title already exist.
 */
package app.ui.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.qq.e.R as QqR
import com.tz.gg.zz.lock.v.popup.EasyPopup
import cn.zandroidxyk.ulgctsclean.R
import app.ui.AppStats
import app.ui.tabs.HomeBinding
import app.widget.clock.DateTimeWidget
import app.anim.ViewAnimation
import app.lifecycle.listener.FullLifecycleCallbacks
import app.lifecycle.tracker.BaseBindingFragment
import app.lifecycle.util.LifecycleHelper
import app.lifecycle.data.HomeData
import app.lifecycle.data.ItemConsumer
import app.lifecycle.data.ItemMapper
import app.lifecycle.data.ItemOperator
import app.lifecycle.data.LoadMapper
import app.log.fragment.FragmentProvider
import app.util.StringDecoder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import o00OOooo.o0oOOOoo.oo0O000O_2

class HomeFragment : BaseBindingFragment<HomeBinding>() {
    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance; lazy
     * so it is created only once the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(DateTimeWidget::class.java)
    }

    companion object {
        @JvmField
        val TAG: String

        init {
            // XOR-chained bytes, decoded in place
            val bs = byteArrayOf()
            // Walking from the end matters: each byte is combined with its predecessor before that
            // predecessor is itself changed.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (15 xor bs[0].toInt()).toByte()
            TAG = String(bs)
        }
    }

    /**
     * attachToParent is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): HomeBinding {
        return HomeBinding.inflate(inflater, container, false)
    }

    override fun initLayout() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val anchor = binding.ivPopup
        // Posting waits until the anchor has been laid out; the context check skips setup if the
        // fragment was detached before the runnable ran.
        anchor.post {
            if (context != null) {
                val popup = EasyPopup()
                popup.oOoOOo0O = false
                popup.oO00OOoo = requireContext()
                popup.o000O00O = null
                popup.o0ooO0o = R.layout.hdn
                popup.o00OOooo_3 = true
                popup.oOooOOO = PopupViewListener(this)
                popup.o0o000o0 = PopupAnchorListener(anchor)
                // Called after every field is set, so the popup is built from the full
                // configuration.
                popup.oooOOOO0()
                anchor.setOnClickListener(PopupClickListener(popup, anchor))
            }
        }

        binding.viewModel = viewModel
        // The refresh runs in the fragment's coroutine scope, so it is tied to that scope's
        // lifetime.
        scope.launch {
            viewModel.refreshTimes()
        }

        val reporter = AppStats.reporter()
        // XOR-chained bytes, decoded in place
        val bs = byteArrayOf()
        for (i in 26 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (bs[0].toInt() xor 128).toByte()
        // One event is sent each time onActivityCreated runs.
        reporter.report(String(bs))

        val animation = ViewAnimation()
        animation.duration = 2800L
        // The animation restarts on every onStart and is cancelled when the view lifecycle is
        // destroyed.
        LifecycleHelper.addObserver(viewLifecycleOwner.lifecycle, object : FullLifecycleCallbacks {
            override fun onCreate(owner: LifecycleOwner) {
            }

            override fun onStart(owner: LifecycleOwner) {
                animation.start(binding.tvTitle)
            }

            override fun onResume(owner: LifecycleOwner) {
            }

            override fun onPause(owner: LifecycleOwner) {
            }

            override fun onStop(owner: LifecycleOwner) {
            }

            override fun onDestroy(owner: LifecycleOwner) {
                animation.animator?.cancel()
            }
        })

        val fragment = FragmentProvider.instance
            .createFragment(0, oo0O000O_2.oooOOo0(byteArrayOf(), 125))
        // The container check stops a second child from being added when the view is recreated and
        // a child was already restored there.
        if (fragment != null && childFragmentManager.findFragmentById(QqR.id.container) == null) {
            childFragmentManager
                .beginTransaction()
                .add(QqR.id.container, fragment, StringDecoder.decode(byteArrayOf(), 153))
                .commit()
        }

        // Bound to the view lifecycle, so updates stop when the view is destroyed.
        HomeData.state.observe(viewLifecycleOwner, HomeStateObserver(this))

        // A single value is mapped to a load source on the io scheduler, then each result is
        // flattened without a concurrency limit, filtered, and delivered on the main thread.
        // Errors go to RxJava's global error handler.
        val source = Flowable.just(1)
            .flatMap(LoadMapper.INSTANCE)
            .subscribeOn(Schedulers.io())
        io.reactivex.rxjava3.core.Observable.fromPublisher(source)
            .flatMap(ItemMapper.INSTANCE, false, Int.MAX_VALUE)
            .filter(ItemOperator.INSTANCE)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ItemConsumer.INSTANCE,
                io.reactivex.rxjava3.internal.functions.Functions.ON_ERROR_MISSING,
                io.reactivex.rxjava3.internal.functions.Functions.EMPTY_ACTION
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here, before onActivityCreated, so the animation started in onStart acts on the
        // final text.
        binding.tvTitle.text = StringDecoder.decode(byteArrayOf(), 237)
    }

}
