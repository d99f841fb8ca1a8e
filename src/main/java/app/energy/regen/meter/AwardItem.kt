/*
 * Mutable award record with nullable type, title, icon and count that also inherits Timestamp.
 */
package app.energy.regen.meter

import app.gold.reward.ui.model.Timestamp

data class AwardItem(
    @JvmField var type: String?,
    @JvmField var title: String?,         //标题
    @JvmField var icon: String?,          //图标
    @JvmField var count: Int?
): Timestamp()
