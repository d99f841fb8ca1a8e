package com.mc.cpyr.module_lottery.mvvm.viewmodel

import app.base.component.holder.AppComponentHolder2
import app.lottery.viewmodel.LotteryViewModel
import app.lottie.overlay.DateUtils
import com.mc.cpyr.module_lottery.mvvm.model.LotteryData
import io.reactivex.rxjava3.functions.Consumer

/** Puts the stored lottery state (JSON) into the view model; a fresh day's state when none is stored or it is from another day. */
class LotteryDataConsumer(private val viewModel: LotteryViewModel) : Consumer<String> {
    override fun accept(json: String) {
        val data = if (json.isBlank()) LotteryData()
        else AppComponentHolder2.baseAppComponent.gson.fromJson(json, LotteryData::class.java)
            .takeUnless { DateUtils.isDifferentDay(it.timestamp) } ?: LotteryData()
        viewModel.lotteryData.value = data
        viewModel.remainingCount.value = data.remainCount
    }
}

/** On a failed read, starts from a fresh day's state. */
class LotteryErrorConsumer(private val viewModel: LotteryViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        viewModel.logger.d(error.toString())
        LotteryDataConsumer(viewModel).accept("")
    }
}
