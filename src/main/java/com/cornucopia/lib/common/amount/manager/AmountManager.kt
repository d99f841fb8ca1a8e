package com.cornucopia.lib.common.amount.manager

import app.energy.regen.meter.RegenMeter

/** The cash balance of the reward dialogs, kept by the app's cash meter ([RegenMeter]). */
class AmountManager private constructor() {

    companion object {
        private val instance = AmountManager()

        @JvmStatic
        fun getInstance(): AmountManager = instance
    }

    private val meter get() = RegenMeter.getInstance

    fun format(amount: Float): String = meter.formatValue(amount)

    /** The multiple a watched video gives the award. */
    fun getMultiple(): Int = meter.getLevel()

    fun refresh() = meter.ensureState()

    fun getBalance(): Float = meter.getCurrentValue()

    fun addAmount(amount: Float) = meter.addValue(amount)
}
