package app.safe.delegate

import app.base.config.SwitchConfig

/** Whether the switch [key] is on, [defaultValue] when never set. */
internal fun SwitchConfig.isEnabled(key: String, defaultValue: Boolean): Boolean = getSwitch(key, defaultValue)

/** Turns the switch [key] on or off. */
internal fun SwitchConfig.put(key: String, value: Boolean) = setSwitch(key, value)
