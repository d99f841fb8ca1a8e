/*
 * Runs the phrase game screen as a fragment. initData sets up two four-column grids, starts game
 * data updates, and wires the toolbar and claim button. It also passes each LiveData of the
 * activity-scoped view model to its own observer class, each built with this fragment. Those
 * observers and the item click listener read and write this fragment's public fields, such as
 * phraseAdapter, remainingCount and popupView. Teardown cancels timerJob and removes any popup
 * left on screen.
 */
package com.mc.cpyr.module_phrase.ui

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.core.service.GameDataManager
import app.base.core.service.StatReporter
import app.module.game.common.ad.AdDelegate
import app.energy.regen.meter.RegenMeter
import app.module.game.common.helper.ModelTracker
import app.module.game.common.helper.PopupState
import app.module.game.common.state.GameState
import app.ui.fragment.BindingFragment
import app.module.game.phrase.databinding.FragmentPhraseBinding
import app.module.game.phrase.model.PhraseItem
import app.module.game.phrase.ui.AdItem
import app.module.game.phrase.ui.FinishObserver
import app.phrase.binding.ItemChangedObserver
import app.phrase.binding.PhraseCountObserver
import app.module.game.phrase.ui.PhraseToolbarListener
import app.module.game.phrase.ui.PhraseTotalObserver
import app.phrase.binding.PhraseViewModel
import app.module.game.phrase.ui.SelectionObserver
import app.phrase.binding.WalletBalanceObserver
import app.ui.picker.ChoiceAdapter
import app.ui.picker.MenuAdapter
import app.util.text.crypt.StringDecoder
import cn.zandroidxyk.ulgctsclean.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.lib_common.utils.Model
import kotlinx.coroutines.Job
import o00OOooo.o0oOOOoo.oo0O000O_2

@Route(path = "/phrase/new")
class PhraseFragment : BindingFragment<FragmentPhraseBinding>(),
    View.OnClickListener {
    var phraseAdapter: ChoiceAdapter? = null
    /**
     * Cancelled in onDestroyView, so work started here stops when the view goes away.
     */
    var timerJob: Job? = null
    /**
     * Held until removePopupView hands it to the PopupState and clears it.
     */
    var popupView: View? = null
    var pageAdapter: MenuAdapter? = null
    /**
     * Starts at Int.MAX_VALUE, so the claim button does nothing until this is lowered to zero or
     * below; for example, 3 blocks it and 0 lets it proceed.
     */
    var remainingCount: Int = Int.MAX_VALUE

    companion object {
        const val INITIAL_POSITION = 0

        init {
            StringDecoder.decode(byteArrayOf(), 246)
        }
    }

    /**
     * Scoped to the activity through requireActivity, with AdItem as the factory, so the model
     * outlives this view and is shared within that activity; being lazy, it must first be read
     * after attach.
     */
    val viewModel: PhraseViewModel by lazy {
        ViewModelProvider(requireActivity(), AdItem()).get(
            PhraseViewModel::class.java
        )
    }

    /**
     * Created on the first call to removePopupView.
     */
    private val stateLazy by lazy { PopupState() }

    override fun initData() {
        Log.i(StringDecoder.decode(byteArrayOf(), 184), StringDecoder.decode(byteArrayOf(), 49))
        // 4列网格布局
        binding.phraseRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)

        // 4列网格布局
        binding.choiceRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), 4, RecyclerView.VERTICAL, false)

        GameDataManager.refresh()
        GameDataManager.startUpdate()
        // Bound to viewLifecycleOwner, so balance updates stop when the view is destroyed, not the
        // fragment.
        RegenMeter.getInstance.liveData.observe(viewLifecycleOwner, WalletBalanceObserver(this))

        binding.toolbar.setToolbarListener(PhraseToolbarListener(this))
        binding.btnClaim.setOnClickListener(this)

        // Each observer gets this fragment and, through viewLifecycleOwner, only fires while the
        // view exists.
        viewModel.phraseData.observe(viewLifecycleOwner , FinishObserver(this))
        viewModel.selectionEvents.observe(viewLifecycleOwner, SelectionObserver(this))


        viewModel.refreshEvents.observe(viewLifecycleOwner, ItemChangedObserver(this))

        viewModel.phraseCount.observe(viewLifecycleOwner, PhraseTotalObserver(this))
        viewModel.counter.observe(viewLifecycleOwner, PhraseCountObserver(this))


        StatReporter.report(StringDecoder.decode(byteArrayOf(), 77))

        AdDelegate.loadAd(
            StringDecoder.decode(byteArrayOf(), 202),
            binding.adContainer,
            this, adStatusListener = { status ->
                when (status.ordinal) {
                    3 -> {
                        StatReporter.report(oo0O000O_2.oooOOo0(byteArrayOf(), 157))
                    }
                    4 -> {
                        StatReporter.report(oo0O000O_2.oooOOo0(byteArrayOf(), 52))
                    }
                }
            },
        )
    }

    override fun onClick(v: View?) {
        if (v == binding.btnClaim) {
            // Proceeding is left to the view model, which also receives the activity.
            if (remainingCount!! <= 0) {
                viewModel.checkPhraseCompletionAndProceed(requireActivity())
            }
        }

    }


    inner class PhraseItemClickListener : ChoiceAdapter.OnItemClickListener {
        override fun onItemClick(
            view: View,
            position: Int,
            phrase: PhraseItem?
        ) {
            // The popup is removed before the null check, so a tap with no phrase still dismisses
            // it but reports nothing.
            if (GameState.isAvailable) {
                removePopupView()
                if (phrase == null) {
                    return
                }
                StatReporter.report(oo0O000O_2.oooOOo0(byteArrayOf(), 123))
                viewModel.run {
                    findNextEmptySpot(
                        requireActivity(),
                        phrase
                    )
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.phrase_unavailable), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Uses the current item's priority as its layout position in choiceRecyclerView.
     */
    fun findCurrentItemView(): View? {
        val currentItem = viewModel.findCurrentItem()
        if (currentItem != null && phraseAdapter != null) {
            // Returns null when there is no current item, no adapter, the holder is not laid out,
            // or it is not a ChoiceViewHolder.
            val viewHolder = binding.choiceRecyclerView.findViewHolderForLayoutPosition(currentItem.priority)
            if (viewHolder is ChoiceAdapter.ChoiceViewHolder) {
                return viewHolder.imageView
            }
        }
        return null
    }


    /**
     * 移除弹窗视图，并清理状态
     */
    fun removePopupView() {
        // Clearing the field afterwards makes a second call pass null instead of the old view.
        stateLazy.removeView(popupView)
        // 移除后置空
        popupView = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView, so the timer and popup never outlive the view.
        timerJob?.cancel()
        removePopupView()
    }

    override fun onResume() {
        super.onResume()
        // Tracks the phrase model on every resume, not only on first display.
        ModelTracker.track(Model.PHRASE)
    }

    override fun getLayoutId(): Int = R.layout.fragment_phrase

}
