package app.energy.regen.meter

/** The meter's default reward-step policy under the name [RegenMeter] uses. */
typealias AdDelegate = RollTable
