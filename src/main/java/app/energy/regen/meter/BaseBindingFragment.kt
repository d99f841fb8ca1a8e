package app.energy.regen.meter

import app.gold.reward.ui.model.Timestamp
import com.google.gson.annotations.SerializedName

/**
 * The stored cash-meter settings as [DecimalSettings] reads them. They are written by
 * [RegenMeter.addValue] as an [AwardItem] (offset, ratio, formatted value, decimals), so the
 * fields read those names.
 */
class BaseBindingFragment(
    @SerializedName("type") @JvmField var offset: String? = null,
    @SerializedName("title") @JvmField var ratio: String? = null,
    @SerializedName("icon") @JvmField var value: String? = null,
    @SerializedName("count") @JvmField var unit: Int? = null,
) : Timestamp()
