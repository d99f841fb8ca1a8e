/*
 * Holds the lottery page's LiveData and persists its state to TimeStore as Gson JSON.
 * saveLotteryData and saveConfig each write one JSON string under a fixed key and register the
 * resulting Disposable through addDisposable, so the base view model owns those subscriptions.
 * loadConfig uses the stored board's timestamp to decide whether to persist a fresh default board
 * or the current one. ErrorConsumer relies on createDefaultConfig and getProgressDialog to recover
 * from failures.
 */
package app.lottery.viewmodel

import androidx.lifecycle.MutableLiveData
import app.base.component.holder.AppComponentHolder2
import app.base.data.store.TimeStore
import app.base.widget.dialog.ProgressDialog
import app.common.state.StateWrapper
import app.core.strings.StringDecoder
import app.lottery.fragment.actions.BaseViewModel
import app.lottery.init.LotteryConfigInit
import app.lottery.model.LotteryBoard
import app.lottie.overlay.DateUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import o00OOooo.o0oOOOoo.oo0O000O_2

class LotteryViewModel : BaseViewModel() {

    val resultLive = MutableLiveData<StateWrapper.Value<Unit>>()
    val configLive = MutableLiveData<LotteryBoard>()
    val countLive = MutableLiveData<Int>()
    val listLive = MutableLiveData<List<LotteryBoard.BoardEntry>>()

    private val cacheLazy by lazy { LotteryConfigInit() }

    // the wheel page's state (com.mc.cpyr.module_lottery.mvvm.LotteryFragment)
    val logger = com.base.lib.core.log.util.Logger.tag("LotteryViewModel")
    val lotteryData = MutableLiveData<com.mc.cpyr.module_lottery.mvvm.model.LotteryData>()
    val remainingCount = MutableLiveData<Int>()
    val taskList = MutableLiveData<List<com.mc.cpyr.module_lottery.mvvm.model.LotteryData.TaskItem>>()
    val prizeResult = MutableLiveData<com.tools.core.util.WeightedRandom.Item<IntRange>>()

    /**
     * Re-saves the current lotteryData, and does nothing while it holds null.
     */
    fun onAutoLotteryChanged() = saveLotteryData(lotteryData.value)

    fun saveLotteryData(data: com.mc.cpyr.module_lottery.mvvm.model.LotteryData?) {
        data ?: return
        // Both subscribe callbacks are empty, so neither a successful write nor a failed one is
        // reported.
        addDisposable(TimeStore.instance.put(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 49), AppComponentHolder2.baseAppComponent.gson.toJson(data)).subscribe({}, {}))
    }

    fun loadConfig() {
        val needReset = configLive.value?.timestamp

        // When the day has changed, the board is replaced by the default one. Neither branch posts
        // to configLive; both only write to storage.
        if (DateUtils.isDifferentDay(needReset)) {
            saveConfig(createDefaultConfig())
        } else {
            saveConfig(configLive.value)
        }
    }

    fun saveConfig(config: LotteryBoard?) {
        config?.let {
            val json = AppComponentHolder2.baseAppComponent.gson.toJson(config)
            val cache = getCache()
            val disposable = TimeStore.instance
                .put(oo0O000O_2.oooOOo0(byteArrayOf(), 82), json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // observeOn delivers both callbacks on the main thread, where the dialog is
                    // updated.
                    getProgressDialog().setTitle(StringDecoder.decode(byteArrayOf(), 91))
                }, {
                    getProgressDialog()
                        .setMessage(StringDecoder.decode(byteArrayOf(), 229) + it.message)
                })
            addDisposable(disposable)
        }
    }

    fun createDefaultConfig(): LotteryBoard {
        val defaultEntries = mutableListOf<LotteryBoard.BoardEntry>().apply {
            // Three entries in a fixed order. Only items is passed, so every other LotteryBoard
            // field keeps its constructor default.
            add(LotteryBoard.BoardEntry(1, 0, 5, false))
            add(LotteryBoard.BoardEntry(5, 0, 10, false))
            add(LotteryBoard.BoardEntry(10, 0, 15, false))
        }
        return LotteryBoard(
            items = defaultEntries
        )
    }

    fun getProgressDialog(): ProgressDialog = ProgressDialog.newInstance(
        oo0O000O_2.oooOOo0(byteArrayOf(), 139)
    )

    /**
     * Kotlin's lazy is synchronized by default, so every call returns the same LotteryConfigInit
     * instance.
     */
    fun getCache(): LotteryConfigInit = cacheLazy

}
