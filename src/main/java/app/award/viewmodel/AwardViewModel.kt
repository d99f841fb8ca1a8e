/*
 * Holds the state of an award screen. Construction starts an asynchronous load of cached
 * SizeOptions on the io scheduler, and the result is delivered on the main thread to
 * LoadSuccessHandler or LoadFailureHandler, which fill pageCache, pageLimit, loading and message.
 * The same init block builds 26 random text entries, each ending with a value from
 * cache.packageAwards, and publishes them through listItems. applyAward sends one computed amount
 * to firstAmount, secondAmount or thirdAmount, chosen by award type.
 */
package app.award.viewmodel

import app.common.security.text.codec.TextCodec
import app.settings.model.SizeOptions
import app.award.config.AwardConfigs
import app.games.lottery.core.award.amount.AwardAmounts
import app.games.lottery.core.base.BaseViewModel
import app.platform.core.kit.log.debug.DebugLog
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlin.random.Random
import lib.livedata.LiveData2
import lib.text.StringDecoder
import reactive.stream.core.android.schedulers.MainSchedulers
import reactive.stream.core.schedulers.TaskSchedulers

class AwardViewModel : BaseViewModel() {

    companion object {
        init {
            TextCodec.decode(byteArrayOf(), 141)
        }

        fun getLogger(viewModel: AwardViewModel): DebugLog.Printer {
            return DebugLog.tag(AwardViewModel::class.java.simpleName)
        }
    }

    /**
     * Assigned only by the load handlers, so reading it before either callback has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pageCache: SizeOptions
    /**
     * Starts at 50 and is replaced by pageCache.limit when the load finishes.
     */
    var pageLimit: Int = 50
    var pageIndex: Int = 0


    val entries: ArrayList<String> = ArrayList()

    val loading: LiveData2<Boolean> = LiveData2()

    val message: LiveData2<String> = LiveData2()

    val listItems: LiveData2<ArrayList<String>> = LiveData2()

    //获奖类型
    val awardType: LiveData2<GameAwardType> = LiveData2()

    val awardShown: LiveData2<Boolean> = LiveData2()

    val firstAmount: LiveData2<Float> = LiveData2()

    val secondAmount: LiveData2<Float> = LiveData2()

    val thirdAmount: LiveData2<Float> = LiveData2()

    /**
     * Must stay declared above the init block, because properties initialize in order and init
     * reads this through cache.
     */
    private val cacheHolder: Lazy<AwardConfigs> = lazy { AwardConfigs() }

    init {
        addDisposable(
            cache
                .loadCache<SizeOptions>(StringDecoder.decode(byteArrayOf(), 61))
                .subscribeOn(TaskSchedulers.io)
                .observeOn(MainSchedulers.mainThread())
                .subscribe(LoadSuccessHandler(this), LoadFailureHandler(this))
        )
        val range = IntRange(0, 9)

        var i = 0
        // Runs for i = 0 through 25, adding 26 entries.
        while (i <= 25) {
            // Draws from 0..9, and after the remap below only 3, 5, 6, 7, 8 or 9 remain, with 3
            // taking half the draws.
            var type = range.random(Random.Default)
            // A leading digit of 0, 1, 2 or 4 is replaced with 3
            when (type) {
                0 -> type = 3
                1 -> type = 3
                2 -> type = 3
                4 -> type = 3
            }
            entries.add(
                TextCodec.decode(byteArrayOf(), 35) +
                        TextCodec.decode(
                            byteArrayOf(),
                            89
                        ) + type + range.random(Random.Default) + StringDecoder.decode(
                    byteArrayOf(),
                    51
                ) +
                        range.random(Random.Default) + range.random(Random.Default) + range.random(Random.Default) + range.random(Random.Default) + StringDecoder.decode(
                    byteArrayOf(),
                    126
                ) +
                        cache.packageAwards.value.next() as String
            )
            listItems.setValue(entries)
            i++
        }
    }


    val cache: AwardConfigs
        get() = cacheHolder.value

    fun applyAward(gameAwardType: GameAwardType) {

        val awardAmount = AwardAmounts.amountOf(
            AwardAmounts.defaults.base(),
            false,
            1
        )

        // Ordinals other than 0, 1 and 2 leave every amount unchanged.
        when (gameAwardType.ordinal) {
            0 -> {
                firstAmount.setValue(awardAmount)
            }

            1 -> {
                secondAmount.setValue(awardAmount)
            }

            2 -> {
                thirdAmount.setValue(awardAmount)
            }
        }
    }

}
