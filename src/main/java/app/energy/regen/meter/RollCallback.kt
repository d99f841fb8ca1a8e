/*
 * Callback that pushes each Float it receives into regenMeter's liveData through setValue.
 */
package app.energy.regen.meter

import kotlin.jvm.internal.Lambda

class RollCallback(
    @JvmField val regenMeter: RegenMeter
) : Lambda<Unit>(1), (Float) -> Unit {

    override fun invoke(value: Float) {
        regenMeter.liveData.setValue(value)
    }

}
