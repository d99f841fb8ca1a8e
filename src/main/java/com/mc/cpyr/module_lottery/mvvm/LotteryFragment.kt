/*
 * Runs a lottery wheel screen. A tap on the start button lowers the remaining count, draws a
 * weighted prize and posts it to the shared view model; the prize observer then spins the dial to
 * a fixed resting angle, and task progress moves forward according to how many draws have been
 * used. Cached lottery data flows into lotteryData, whose observer builds the task grid, while the
 * remainingCount, taskList and prizeResult LiveData feed back into the views. Each coin balance
 * change plays a number animation and a sound from a shared media player, which onDestroyView
 * releases. The companion helpers take the fragment as a parameter and read its private state
 * directly.
 */
package com.mc.cpyr.module_lottery.mvvm

import android.content.Intent
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager

import cn.zandroidxyk.ulgctsclean.R

import com.alibaba.android.arouter.facade.annotation.Route
import com.base.lib.core.data.cache.manager.DataCache
import com.base.lib.core.di.holder.baseAppComponent
import com.base.lib.core.log.util.Logger
import com.base.ui.toast.ToastUtils
import com.jakewharton.rxbinding4.view.clicks
import com.mc.cpyr.lib_common.ad.AdManager
import com.mc.cpyr.lib_common.base.BaseBindingFragment
import com.mc.cpyr.lib_common.base.BaseViewModel
import com.mc.cpyr.lib_common.base.MessageEvent
import com.mc.cpyr.lib_common.config.LotteryConfig
import com.mc.cpyr.lib_common.data.account.repo.CoinManager
import com.mc.cpyr.lib_common.dialog.BigRewardDialog
import com.mc.cpyr.lib_common.dialog.DialogManager
import com.mc.cpyr.lib_common.dialog.ExtraChanceDialog
import com.mc.cpyr.lib_common.dialog.ExtraRewardDialog
import com.mc.cpyr.lib_common.dialog.SmallRewardDialog
import com.mc.cpyr.lib_common.storage.kv.KvStore
import com.mc.cpyr.lib_common.utils.FlyAnimHelper
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.ModelManager
import com.mc.cpyr.lib_common.utils.SoundPlayer
import com.mc.cpyr.lib_common.utils.anim.AnimHelper
import com.mc.cpyr.lib_common.utils.anim.AnimType
import com.mc.cpyr.module_lottery.databinding.FrgmLotteryBinding
import com.mc.cpyr.module_lottery.mvvm.model.LotteryData
import com.mc.cpyr.module_lottery.mvvm.view.adapter.LotteryTaskAdapter
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryDataConsumer
import com.mc.cpyr.module_lottery.mvvm.viewmodel.LotteryErrorConsumer
import app.lottery.viewmodel.LotteryViewModel
import com.tools.core.util.LogHelper
import com.tools.core.util.WeightedRandom

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

import java.util.concurrent.TimeUnit

/**
 * Registers the fragment under this router path, so it can be opened by path.
 */
@Route(path = "/lottery/dial")
class LotteryFragment : BaseBindingFragment() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        // Passing false leaves attaching the view to the container to the fragment framework.
        return FrgmLotteryBinding.inflate(inflater, container, false)
    }


    /**
     * Hands the activity-scoped view model to the base class.
     */
    override fun getViewModel(): BaseViewModel {
        return dialViewModel
    }

    /**
     * Scoped to the activity through requireActivity(), so every fragment in the same activity
     * shares this instance; NewInstanceFactory needs a no-argument constructor, and the lazy
     * delegate means the first access must come after the fragment is attached.
     */
    val dialViewModel: LotteryViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(LotteryViewModel::class.java)
    }
    /**
     * Last prize drawn; its weight, not its range, is the key that rotateToPrize and
     * dispatchResult switch on.
     */
    var prizeResult: WeightedRandom.Item<IntRange>? = null
    /**
     * Resting angle in degrees that the next spin starts from; rotateToPrize overwrites it after
     * each spin, for example 1755 becomes 315 because 1755 - 4*360 = 315.
     */
    private var currentAngle = DEFAULT_INDEX.toFloat()

    private val presenter: DialogManager by lazy { DialogManager(this) }

    // 存储抽奖项列表数据
    var lotteryItems: List<LotteryData.TaskItem> = ArrayList()
    private var adapter: LotteryTaskAdapter? = null
    private var currentRotation: Int = 0
    /**
     * Coin balance last shown, used as the start value of the next number animation.
     */
    private var currentCoin: Float = 0f
    var pendingIndex = 0

    /**
     * 旋转动画管理器
     * 负责转盘的旋转运动
     */
    private var rotationAnimator: AnimHelper? = null

    /**
     * 属性动画管理器
     * 负责数值渐变
     */
    private var valueAnimator: AnimHelper? = null


    /**
     * Creates a tagged printer on every access.
     */
    val logger: Logger.Printer
        get() = Logger.tag(LotteryFragment::class.java.simpleName)

    companion object {

        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun startSpin(it: LotteryFragment) {
            // The flying coin is made visible before it travels from ivFlyCoin to the coin bar
            // icon; the end callback receives this fragment.
            if ((it.binding as FrgmLotteryBinding).ivFlyCoin.visibility != View.VISIBLE) {
                (it.binding as FrgmLotteryBinding).ivFlyCoin.visibility = View.VISIBLE
            }
            FlyAnimHelper.startTransition(
                (it.binding as FrgmLotteryBinding).rootLayout,
                (it.binding as FrgmLotteryBinding).ivFlyCoin,
                (it.binding as FrgmLotteryBinding).coinBar.binding.ivCoin,
                4,
                FlyAnimEndCallback(it)
            )
        }

        @JvmStatic
        fun rotateToPrize(
            it: LotteryFragment,
            prize: Int,
            startAnim: View
        ) {
            // Each end angle is four full turns plus the resting angle stored afterwards: 1755 =
            // 1440+315, 1620 = 1440+180, 1710 = 1440+270. Any other prize value neither spins the
            // dial nor changes currentAngle. The angle is updated as soon as the animation starts,
            // not when it ends.
            when (prize) {
                15 -> {
                    it.logger.d(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 59))
                    it.animateTo(startAnim, it.currentAngle, 1755f)
                    it.currentAngle = 315f
                }

                25 -> {
                    it.logger.d(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 197))
                    it.animateTo(startAnim, it.currentAngle, 1620f)
                    it.currentAngle = 180f
                }

                60 -> {
                    it.logger.d(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 94))
                    it.animateTo(startAnim, it.currentAngle, 1710f)
                    it.currentAngle = 270f
                }
            }
        }

        @JvmStatic
        fun playCoinAnim(it: LotteryFragment) {
            // The old balance is captured before the new one is read, so the animation runs from
            // old to new, e.g. 100 to 130 over 1000 ms; after onDestroyView valueAnimator is null
            // and this step is skipped.
            val lastCoin = it.currentCoin
            it.currentCoin = CoinManager.getInstance().getCoin()
            it.valueAnimator?.start(
                (it.binding as FrgmLotteryBinding).ivFlyCoin,
                1000L,
                lastCoin,
                it.currentCoin
            )
            val context = it.requireContext()
            // The player is created once and shared through SoundPlayer; onDestroyView releases it
            // and sets it to null, so the next call here creates it again.
            if (SoundPlayer.mediaPlayer == null) {
                SoundPlayer.mediaPlayer = MediaPlayer.create(context.applicationContext, R.raw.lottery_sound)
            }
            SoundPlayer.mediaPlayer?.start()
        }

        @JvmStatic
        fun isAutoLottery(it: LotteryFragment): Boolean {
            // Throws if lotteryData has no value yet, because the safe call yields null and !!
            // rejects it, so callers must wait until the data has loaded.
            return it.dialViewModel.lotteryData.value?.autoLottery!!
        }

        @JvmStatic
        @JvmOverloads
        fun dispatchResult(it: LotteryFragment, prize: Int?, confirmText: Float, count: Int = 5) {
            when (prize) {
                25 -> {
                    it.presenter.show(
                        BigRewardDialog.newInstance(confirmText),
                        it.parentFragmentManager,
                        o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 96),
                        BigRewardCallback(it)
                    )
                }

                15 -> it.startLottery(count, confirmText)
                60 -> it.presenter.show(
                    SmallRewardDialog.newInstance(confirmText),
                    it.parentFragmentManager,
                    o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 146),
                    SmallRewardCallback(it)
                )
            }
        }
    }

    override fun initData() {
        // Loads the cached lottery data, delivers it on the main thread to consumers that update
        // the view model, and registers the subscription with the view model so it is disposed
        // together with it.
        dialViewModel.logger.d(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 197))
        dialViewModel.addDisposable(
            DataCache.getInstance()
                .load(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 49))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LotteryDataConsumer(dialViewModel), LotteryErrorConsumer(dialViewModel))
        )

        AdManager.loadAd(
            o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 189),
            (binding as FrgmLotteryBinding).lotteryContent.adContainer,
            this,
            callback = AdLoadCallback.INSTANCE
        )

        // 初始化旋转动画管理器
        rotationAnimator = AnimHelper.create(this, AnimType.ROTATION) { liveData ->
            liveData.observe(this, RotationValueObserver(this))
        }

        // 初始化属性动画管理器
        valueAnimator = AnimHelper.create(this, AnimType.VALUE) { liveData ->
            liveData.observe(this, AnimValueObserver(this))
        }
        (binding as FrgmLotteryBinding).coinBar.setOnClickListener(ClickHandler.INSTANCE)
        // Each emission rebuilds the adapter and the layout manager; a horizontal
        // GridLayoutManager with span count 3 lays the tasks out in three rows.
        dialViewModel.lotteryData.observe(viewLifecycleOwner) {
            (binding as FrgmLotteryBinding).lotteryContent.residueDegreeView.setAutoNum(it.remainCount)
            (binding as FrgmLotteryBinding).lotteryContent.residueDegreeView.setAutoLottery(it.autoLottery)
            this.lotteryItems = it.taskList
            adapter = LotteryTaskAdapter(lotteryItems)
            // 初始化 RecyclerView
            (binding as FrgmLotteryBinding).lotteryContent.rvTask.layoutManager =
                GridLayoutManager(requireContext(), 3, GridLayoutManager.HORIZONTAL, false)
            (binding as FrgmLotteryBinding).lotteryContent.rvTask.adapter = adapter
            adapter?.setOnItemChildClickListener(TaskItemClickListener(this))
        }

        dialViewModel.remainingCount.observe(viewLifecycleOwner) {
            (binding as FrgmLotteryBinding).lotteryContent.residueDegreeView.setAutoNum(it)
        }
        //更新抽奖项列表
        dialViewModel.taskList.observe(viewLifecycleOwner) {
            // Only redraws; the adapter built in the lotteryData observer is kept.
            this.lotteryItems = it
            adapter?.notifyDataSetChanged() // 通知数据变化
        }

        //抽中奖品
        dialViewModel.prizeResult.observe(viewLifecycleOwner) {
            // The weight of the drawn item (60, 15 or 25) selects the dial angle.
            logger.d(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 145) + it.weight)
            this.prizeResult = it
            val prize = it.weight
            rotateToPrize(this, prize, (binding as FrgmLotteryBinding).lotteryContent.ivDial)
        }

        (binding as FrgmLotteryBinding).lotteryContent.residueDegreeView.setSwitchListener(
            CompoundButton.OnCheckedChangeListener { _, isChecked ->
                dialViewModel.lotteryData.value?.let {
                    // Writes the switch state straight into the current data object before the
                    // view model is told about the change.
                    it.autoLottery = isChecked
                }
                dialViewModel.onAutoLotteryChanged()
            }
        )

        (binding as FrgmLotteryBinding).lotteryContent.ivStart.clicks()
            .throttleFirst(1L, TimeUnit.SECONDS)
            .subscribeBy {
                // throttleFirst lets only the first tap in any one-second window through, which
                // also applies to the performClick in startLottery.
                if (LotteryConfig.enabled) {
                    if ((binding as FrgmLotteryBinding).lotteryContent.guideView.visibility == View.VISIBLE) {
                        (binding as FrgmLotteryBinding).lotteryContent.guideView.visibility = View.GONE
                    }
                    // If no count has been posted yet, 30 is assumed, so the first tap gives 29; a
                    // remaining count of 0 gives -1, which takes the branch for a user who has no
                    // draws left, stores -1 and posts a message.
                    val lotteryCount = (dialViewModel.remainingCount.value ?: 30) - 1
                    if (lotteryCount < 0) {
                        //没有资格
                        KvStore.getInstance().mmkv
                            .encode(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 12), lotteryCount)
                        dialViewModel.messageEvent.setValue(
                            MessageEvent(
                                o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 159)
                            )
                        )

                    } else {
                        LogHelper.log(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 166))
                        // The count is lowered before the draw, so a failing draw still uses up a
                        // chance.
                        dialViewModel.remainingCount.setValue(lotteryCount)
                        //具体处理抽奖
                        val prizeRandom = WeightedRandom<IntRange>()
                        // Weights 60, 15 and 25 add up to 100, giving a 60%, 15% and 25% chance;
                        // the shown code uses only the weight of the chosen item, not its range.
                        prizeRandom.add(WeightedRandom.Item(20..50), 60)
                        prizeRandom.add(WeightedRandom.Item(60..70), 15)
                        prizeRandom.add(WeightedRandom.Item(150..200), 25)
                        dialViewModel.prizeResult.setValue(prizeRandom.next())

                        dialViewModel.lotteryData.value?.let {
                            it.remainCount = lotteryCount
                            // Draws used so far, e.g. a total of 30 with 29 remaining gives i = 1.
                            val i = it.totalCount - lotteryCount
                            val builder = StringBuilder()
                            o0OOo0oo.oO00OOoo.oo0ooO.oooOOOO0.oooOOOO0.o0o000o0(byteArrayOf(), 135, builder, i)
                            dialViewModel.logger.d(
                                builder.append(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 146)).toString()
                            )

                            // Draws 1–5 advance task 0 (reached at 5), draws 6–15 advance task 1
                            // (reached at 10), and draws 16–30 advance task 2 (capped at 30,
                            // reached at 15); later draws change no task. The task list must hold
                            // at least three items.
                            if (i < 6) {
                                val item = it.taskList[0]
                                // isReached is set only when progress equals the target exactly.
                                if (++item.progress == 5) {
                                    item.isReached = true
                                }
                                dialViewModel.taskList.setValue(it.taskList)
                            } else if (i < 16) {
                                val item = it.taskList[1]
                                if (++item.progress == 10) {
                                    item.isReached = true
                                }
                                dialViewModel.taskList.setValue(it.taskList)
                            } else if (i < 31) {
                                val item = it.taskList[2]
                                if (it.taskList[2].progress < 30) {
                                    it.taskList[2].progress++
                                }
                                if (item.progress == 15) {
                                    item.isReached = true
                                }
                                dialViewModel.taskList.setValue(it.taskList)
                            }
                        }

                        //保存抽奖数据
                        dialViewModel.saveLotteryData(dialViewModel.lotteryData.value)
                    }
                } else {
                    // While the lottery is disabled in config, a tap only shows this toast.
                    ToastUtils.show(
                        requireContext(),
                        getString(R.string.lottery_unavailable)
                    )
                }

            }

        // LiveData also sends the current balance when observation starts, so the animation and
        // sound play once when the view is created.
        CoinManager.getInstance().getCoinLiveData().observe(viewLifecycleOwner) {
            playCoinAnim(this)
        }
    }

    override fun initLayout() {
        // Gives the layout's data-binding expressions access to the view model.
        LogHelper.log(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 134))
        (binding as FrgmLotteryBinding).setViewModel(dialViewModel)
    }

    /**
     * Shows the extra chance dialog. A result of -1 leads to the extra reward dialog. Any other
     * result simulates a start tap when auto lottery is on, then plays the coin animation.
     */
    fun startLottery(count: Int, confirmText: Float) {
        presenter.show(
            ExtraChanceDialog.newInstance(count),
            parentFragmentManager,
            o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 25)
        ) {
            if (it == -1) {
                presenter.show(
                    ExtraRewardDialog.newInstance(confirmText),
                    parentFragmentManager,
                    o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 195),
                    ExtraRewardCallback(this)
                )

            } else {
                if (isAutoLottery(this)) {
                    (binding as FrgmLotteryBinding).lotteryContent.ivStart.performClick()
                }
                playCoinAnim(this)
            }

        }
    }

    /**
     * Holds no state, so one shared instance serves every click; the broadcast uses the app-wide
     * context, so nothing keeps a reference to the fragment.
     */
    private class ClickHandler : View.OnClickListener {
        companion object {
            val INSTANCE = ClickHandler()
        }

        override fun onClick(v: View) {
            LocalBroadcastManager.getInstance(baseAppComponent.context())
                .sendBroadcast(Intent(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 41)))
        }
    }

    /**
     * Setting the animators to null turns the companion helpers' safe calls into no-ops once the
     * view is gone; the shared player is released here and created again by playCoinAnim.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //释放资源
        rotationAnimator = null
        valueAnimator = null

        // 释放音频资源
        SoundPlayer.mediaPlayer?.release()
        SoundPlayer.mediaPlayer = null
    }

    override fun onResume() {
        super.onResume()
        // Marks the lottery as the current model each time the screen resumes.
        ModelManager.setCurrent(Model.LOTTERY)
    }

    /**
     * The angles are passed on as animation values over 2000 ms, e.g. from currentAngle to 1755;
     * nothing happens after onDestroyView.
     */
    fun animateTo(view: View, vararg toAngel: Float) {
        //播放动画
        rotationAnimator?.start(
            view,
            2000L,
            *toAngel
        )
    }

}
