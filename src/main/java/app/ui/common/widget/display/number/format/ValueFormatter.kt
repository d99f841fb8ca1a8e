package app.ui.common.widget.display.number.format

import app.energy.regen.meter.RegenMeter

/** Formats values with the cash meter's decimal settings: [getInstance] is the meter itself. */
object ValueFormatter {
    @JvmStatic
    fun getInstance(): RegenMeter = RegenMeter.getInstance
}
