/*
 * Runs a scratch-card screen that binds an activity-scoped AwardViewModel's LiveData to a marquee,
 * award popups and reward dialogs, and animates a reveal view toward a stored progress value. A
 * click on the back button, throttled to one per second, either shows a toast or runs a task
 * request whose result goes to ScratchTaskCallback. When the animation view finishes,
 * animatorListener spends one unit of the page limit and picks the next award type. It then grants
 * that award directly or posts it for a popup, and saves the updated page record through the API
 * service. The fragment and view model share pageIndex, pageLimit and pageCache, so the counters
 * are updated before the record is serialized.
 */
package com.mc.cpyr.module_scratchers.view.fragment

import android.animation.Animator
import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import animation.transition.AnimationEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import cn.zandroidxyk.ulgctsclean.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.game.app.common.base.BaseException
import com.game.app.common.base.BaseFragment
import com.game.app.common.config.AppConfig
import com.game.app.common.data.local.ScratchProgressStore
import com.game.app.common.dialog.CashRedPocketDialog
import app.clean.countdown.DialogHelper
import com.game.app.common.dialog.GoldDialog
import com.game.app.common.dialog.TakeCoinDialog
import com.game.app.common.ext.startPulse
import com.game.app.common.popup.TimeDialogLauncher
import com.game.app.common.utils.FlyAnimHelper
import com.game.app.common.utils.GameRecord
import com.game.app.common.utils.OverlayState
import com.game.app.common.utils.SoundHolder
import com.game.app.common.utils.TimeUtils
import com.game.app.common.utils.anim.AnimFactory
import com.game.app.common.utils.anim.BaseAnimEffect
import com.game.app.common.widgets.marquee.MarqueeStartTask
import com.game.app.feature.entity.ScratchRecord
import app.award.viewmodel.AwardViewModel
import com.game.app.feature.viewmodel.SaveErrorConsumer
import com.game.app.feature.viewmodel.SaveResultConsumer
import com.game.app.scratch.databinding.ScratchersBinding
import com.game.app.scratch.view.listener.AwardPopupCallback
import com.game.app.scratch.view.listener.CashRedPocketDialogCallback
import com.game.app.scratch.view.listener.GoldDialogCallback
import com.game.app.scratch.view.listener.ProgressObserver
import com.game.app.scratch.view.listener.RevealEndCallback
import com.game.app.scratch.view.listener.RevealLayoutListener
import com.game.app.scratch.view.listener.ScratchTaskCallback
import com.game.app.scratch.view.listener.TakeCoinDialogCallback
import com.infra.base.lib.app.di.ComponentHolder
import com.infra.base.lib.log.core.Logger
import com.infra.base.lib.net.http.ApiProvider
import com.infra.base.task.core.TaskObservable
import com.infra.base.task.core.TaskRequest
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.dialog.GameAwardType
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.text.codec.core.impl.TextCipher
import com.tools.core.util.stats.StatsReporter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import strings.codec.StringDecoder

@Route(path = "/scratchers/pages/home")
class ScratchersFragment : BaseFragment<ScratchersBinding, AwardViewModel>() {

    /**
     * This is a Lazy holder, not a delegated property, so the OverlayState is created only when
     * its value is first read.
     */
    val awardDialog = lazy {
        OverlayState()
    }
    val presenter by lazy {
        DialogHelper(this)
    }
    /**
     * Assigned in initLayout and null before then, so startScratchEffect does nothing visible if
     * called earlier.
     */
    private var scratchEffect: BaseAnimEffect? = null
    /**
     * Progress reached by the last effect run; each run animates from this value to the newly
     * stored one.
     */
    private var lastProgress = 0f
    /**
     * Mirrors the toggle's checked state through the listener set in initLayout.
     */
    var checked = false;

    /**
     * Animates the reveal view over 1000 ms from the previous progress to the stored coin value,
     * then plays a shared sound. For example, if lastProgress is 0.2 and the store returns 0.5,
     * the effect runs from 0.2 to 0.5 and lastProgress becomes 0.5.
     */
    fun startScratchEffect() {
        val startPrecent = lastProgress
        lastProgress =
            ScratchProgressStore.getInstance()
                .getCoin()
        scratchEffect?.start(binding.content.revealView, 1000L, startPrecent, lastProgress)
        val context = requireContext()
        // The player lives in SoundHolder and is created once with the application context, so
        // later calls reuse it instead of building a new one.
        if (SoundHolder.mediaPlayer == null) {
            SoundHolder.mediaPlayer =
                MediaPlayer.create(context.applicationContext, R.raw.aqt)
        }
        SoundHolder.mediaPlayer?.start()
    }

    override fun initLayout() {
        StatsReporter.onEvent(StringDecoder.decode(byteArrayOf(), 132))
        binding.content.setViewModel(scratchViewModel)
        // An empty list leaves the marquee's current messages in place, and the start task is
        // posted so it runs after the view's pending layout.
        scratchViewModel.listItems.observe(viewLifecycleOwner, Observer<ArrayList<String>> { messages ->
            val marqueeView = binding.content.marqueeView
            val inAnim = marqueeView.inAnimRes
            val outAnim = marqueeView.outAnimRes
            if (messages.isNotEmpty()) {
                marqueeView.messages = messages
                marqueeView.post(MarqueeStartTask(marqueeView, inAnim, outAnim))
            }
        })
        scratchViewModel.awardShown.observe(viewLifecycleOwner, Observer<Boolean> {})
        // awardType is set on every fourth page in onAnimationEnd, and the callback keeps that
        // type for when the timed dialog returns.
        scratchViewModel.awardType.observe(
            viewLifecycleOwner,
            Observer<GameAwardType> { type ->
                TimeDialogLauncher.showTimeDialog(
                    StringDecoder.decode(byteArrayOf(), 201),
                    childFragmentManager,
                    AwardPopupCallback(this, type)
                )
            }
        )
        // The dialog gets a fixed argument of 5, while the observed amount goes only to the
        // callback.
        scratchViewModel.firstAmount.observe(viewLifecycleOwner, Observer<Float> { f ->
            presenter.show(
                GoldDialog.newInstance(5),
                parentFragmentManager,
                StringDecoder.decode(byteArrayOf(), 131),
                GoldDialogCallback(this, f)
            )
        })
        // Here the amount goes into the dialog itself, and the callback gets only the fragment.
        scratchViewModel.secondAmount.observe(viewLifecycleOwner, Observer<Float> { f ->
            presenter.show(
                CashRedPocketDialog.newInstance(f),
                parentFragmentManager,
                StringDecoder.decode(byteArrayOf(), 26),
                CashRedPocketDialogCallback(this)
            )
        })
        scratchViewModel.thirdAmount.observe(viewLifecycleOwner, Observer<Float> { f ->
            presenter.show(
                TakeCoinDialog.newInstance(f),
                parentFragmentManager,
                TextCipher.decode(byteArrayOf(), 98),
                TakeCoinDialogCallback(this)
            )
        })
        binding.content.toggle.setOnCheckedChangeListener { _, isChecked ->
            checked = isChecked
        }
        // The factory hands over a LiveData of animation events, which is observed with the
        // fragment as lifecycle owner and fed to ProgressObserver.
        scratchEffect =
            AnimFactory.getAnim(this, AnimType.VALUE) { data: LiveData<AnimationEvent> ->
                data.observe(
                    this,
                    ProgressObserver(this)
                )
            }
        // animatorListener is a property initialized when the fragment is constructed, so it is
        // already non-null when initLayout runs.
        binding.content.animationView.addAnimatorListener(
            animatorListener
        )
        // throttleFirst lets the first click in each one-second window through and drops the rest.
        binding.content.backButton.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy(onNext = {
                if (!AppConfig.isReady) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.zp7),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // The task result is delivered on the main thread before ScratchTaskCallback
                    // handles it.
                    TaskObservable(
                        TaskRequest(
                            StringDecoder.decode(byteArrayOf(), 163),
                            TextCipher.decode(byteArrayOf(), 164)
                        )
                    ).observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(onNext = ScratchTaskCallback(this))
                }
            })
        binding.header.setToolbarListener(object : CommonHeaderToolbar.ToolbarListener {
            override fun onBackClick() {
                requireActivity().finish()
            }
            // The activity is finished first, and the broadcast is sent through the application
            // component's context, which stays valid after the finish.
            override fun onWalletClick() {
                requireActivity().finish()
                val appComponent = ComponentHolder.baseAppComponent
                LocalBroadcastManager.getInstance(appComponent.context())
                    .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 28)))
            }
        })
        binding.content.backButton.addOnLayoutChangeListener(
            RevealLayoutListener(this)
        )
        binding.content.backButton.startPulse(this)
        // On the first call lastProgress is 0, so the reveal animates from zero up to the stored
        // value.
        startScratchEffect()
    }

    private val animatorListener: Animator.AnimatorListener =
        object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                // Disabling the button while the animation plays keeps another run from starting
                // until onAnimationEnd re-enables it.
                binding.content.backButton.isEnabled = false
            }

            override fun onAnimationEnd(animator: Animator) {
                binding.content.backButton.isEnabled = true
                val viewModel = scratchViewModel
                // Pre-decrement: a limit of 1 becomes 0 and the scratch proceeds, while 0 becomes
                // -1 and raises the error event. In that error branch pageCache.limit is not
                // updated and nothing is saved.
                if (--viewModel.pageLimit < 0) {
                    viewModel.errorEvent.setValue(BaseException(StringDecoder.decode(byteArrayOf(), 181)))
                } else {
                    // pageIndex is incremented before the modulo check, so pages 4, 8 and 12 go to
                    // the popup and all others are applied directly.
                    viewModel.pageIndex++
                    viewModel.awardShown.setValue(true)
                    val type: GameAwardType = viewModel.cache.textAwards.value.next()
                    // every fourth scratch opens the award popup instead of granting directly
                    if (viewModel.pageIndex % 4 == 0) {
                        viewModel.awardType.setValue(type)
                    } else {
                        viewModel.applyAward(type)
                    }
                    // The new limit is copied into the record before it is serialized, so the
                    // saved data matches the remaining count.
                    viewModel.pageCache.limit = viewModel.pageLimit
                    viewModel.message.setValue(
                        StringDecoder.decode(byteArrayOf(), 234) + viewModel.pageLimit + ""
                    )
                    val key = StringDecoder.decode(byteArrayOf(), 66)
                    // record is the view model's own pageCache, so refresh() changes the cached
                    // object itself, not a copy.
                    val record = viewModel.pageCache
                    // an expired record is reset before it is saved
                    if (TimeUtils.isDifferentDay(record.timeMillis)) {
                        Logger.tag(StringDecoder.decode(byteArrayOf(), 161)).debug(
                            TextCipher.decode(byteArrayOf(), 63)
                                    + ScratchRecord::class.java.simpleName
                                    + StringDecoder.decode(byteArrayOf(), 105)
                        )
                        Logger.tag(StringDecoder.decode(byteArrayOf(), 161)).debug(
                            TextCipher.decode(byteArrayOf(), 97)
                                    + record.timeMillis
                                    + TextCipher.decode(byteArrayOf(), 226) + System.currentTimeMillis()
                                    + TextCipher.decode(byteArrayOf(), 194)
                        )
                        record.refresh()
                    }
                    // Serialization happens after the possible refresh, so a record from another
                    // day is saved in its reset state.
                    val json = ComponentHolder.baseAppComponent.gson().toJson(record)
                    val service = ApiProvider.service()
                    // The save runs on the io scheduler with results on the main thread. Its
                    // disposable is registered with the view model so it is tracked there rather
                    // than by the fragment.
                    viewModel.addDisposable(
                        service.saveData(key, json)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(SaveResultConsumer, SaveErrorConsumer(viewModel))
                    )
                }
                // This reset runs after both branches, returning the animation to frame 0 for the
                // next scratch.
                binding.content.animationView.cancelAnimation()
                binding.content.animationView.progress = 0f
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}
        }

    /**
     * Scoped to the activity, so fragments in the same activity share one instance. It is lazy, so
     * the first access needs the fragment to be attached.
     */
    val scratchViewModel: AwardViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(AwardViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ScratchersBinding =
        ScratchersBinding.inflate(inflater, group, false)

    /**
     * Returns the same activity-scoped instance, so BaseFragment and this class work on one view
     * model.
     */
    override fun createViewModel(): AwardViewModel = scratchViewModel

    override fun onResume() {
        super.onResume()
        // Records the scratch mode each time the fragment resumes.
        GameRecord.upDataGame(Model.SCRATCH)

    }

    class Holder(@JvmField val fragment: ScratchersFragment)

    companion object {
        @JvmStatic
        fun startRevealAnimation(fragment: ScratchersFragment) {
            if (fragment.binding.content.revealView.visibility != View.VISIBLE) {
                fragment.binding.content.revealView.visibility = View.VISIBLE
            }
            FlyAnimHelper.startTransition(
                fragment.binding.revealContainer,
                fragment.binding.content.revealView,
                fragment.binding.header.getWalletView(),
                4,
                RevealEndCallback(fragment)
            )
        }
    }
}
