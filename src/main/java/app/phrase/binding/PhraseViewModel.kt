/*
 * Keeps the grid state in phraseData and exposes event streams that observers watch.
 * findNextEmptySpot fills the first empty cell and publishes it on refreshEvents. Once every cell
 * is filled, checkPhraseCompletionAndProceed sets isRunning and launches configStoreCoroutine.
 * Score callbacks from the award dialog then emit a mode and, while running, launch
 * configStoreCoroutine again and bump counter. Both hotInputCoroutine and configStoreCoroutine
 * start as soon as the model is built.
 */
package app.phrase.binding

import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.common.core.di.component.holder.AppComponentInstance
import app.module.game.base.viewmodel.BaseViewModel
import app.award.ui.AwardDialog
import app.award.ui.PhraseRegistry
import app.popup.model.Item
import app.popup.model.PageGroup
import app.popup.model.Placement
import app.popup.model.Tag
import app.util.log.format.BuilderFinisher
import app.util.text.codec.strings.StringDecoder
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.delay
import support.lifecycle.LiveData2
import support.text.TextDecoder

class PhraseViewModel : BaseViewModel(), AwardDialog.AwardListener {

    /**
     * The registry is built on the first read of stateManager, not at construction.
     */
    private val stateManagerLazy = lazy(StateFactory)


    /**
     * Volatile, so coroutines read the latest value; in this class it is set only when the grid is
     * full.
     */
    @Volatile
    var isRunning = false
    var isDirty = false

    private object StateFactory : () -> PhraseRegistry {
        override fun invoke(): PhraseRegistry = PhraseRegistry()
    }

    val phraseData = LiveData2<PageGroup?>()
    val selectionEvents = LiveData2<Placement>()
    val refreshEvents = LiveData2<Item>()
    private val viewStateLazy = lazy {
        AwardDialog().apply { listener = this@PhraseViewModel }
    }
    val modeEvents = LiveData2<Int>()
    /**
     * Starts at 0 and rises by one for each score callback received while running.
     */
    val counter = LiveData2<Int>(0)
    val phraseCount = LiveData2<Placement>()


    init {
        launch { hotInputCoroutine() }
        launch { configStoreCoroutine() }

    }

    fun showToast(text1: String) {
        Toast.makeText(AppComponentInstance.baseAppComponent.context(), text1, Toast.LENGTH_SHORT).show()
    }


    /**
     * With a positive score the mode is emitted first, followed by a 300 ms pause before the
     * running check. For example, score 2.5 while running emits mode 1 and moves counter from 0 to
     * 1.
     */
    override fun onScoreChanged(score: Float) {
        Log.i(
            TextDecoder.decode(byteArrayOf(), 56),
            TextDecoder.decode(byteArrayOf(), 7) + isRunning + StringDecoder.decode(byteArrayOf(), 18) + score
        )
        launch {
            if (score > 0) {
                modeEvents.value = if (isRunning) 1 else 2
                delay(300)
            }
            if (isRunning) {
                launch { configStoreCoroutine() }
                // A null counter is treated as 0.
                counter.value = (counter.value ?: 0) + 1

            }
        }
    }


    /**
     * phraseSaveCoroutine writes the settings through this getter.
     */
    val stateManager: PhraseRegistry
        get() = stateManagerLazy.value

    companion object {
        const val FLAG_NONE = 0

        init {
            // The decoded value is not kept.
            TextDecoder.decode(byteArrayOf(), 95)
        }

    }


    /**
     * Returns the tag whose label equals the group's title, or null when no data is loaded or no
     * tag matches.
     */
    fun findCurrentItem(): Tag? {
        val data = phraseData.value
        if (data == null) {
            Log.i(TextDecoder.decode(byteArrayOf(), 247), TextDecoder.decode(byteArrayOf(), 230))

            return null
        }

        return data.tags.find { it.label == data.title }

    }

    /**
     * Only logs the award values; no state changes.
     */
    override fun onAward(showAdText: Float, isRandomAward: Int, awardType: GameAwardType) {
        val tag = StringDecoder.decode(byteArrayOf(), 181)
        val builder = StringBuilder()
        builder.append(TextDecoder.decode(byteArrayOf(), 197))
        builder.append(showAdText)
        BuilderFinisher.appendDecoded(byteArrayOf(), 245, builder, isRandomAward)
        Log.i(tag, builder.append(TextDecoder.decode(byteArrayOf(), 145)).append(awardType).toString())

    }

    /** Puts the chosen word into the first empty cell of the grid. */
    fun findNextEmptySpot(activity: FragmentActivity, phrase: Tag) {
        // Returns with no change when there is no data or no empty cell.
        val item = phraseData.value?.items?.firstOrNull { it.text.isEmpty() } ?: return
        item.text = phrase.label
        // Marks the placed tag as used.
        phrase.enabled = true
        refreshEvents.value = item
    }

    /** When every cell of the grid is filled, goes on to save the round. */
    fun checkPhraseCompletionAndProceed(activity: FragmentActivity) {
        val data = phraseData.value ?: return
        // all() is true for an empty list, so a grid with no items also counts as complete.
        if (data.items.all { it.text.isNotEmpty() }) {
            isRunning = true
            launch { configStoreCoroutine() }
        }
    }

}
