package app.diagnostics.device

import android.os.Build

/** The device facts sent along with each analytics event. */
object DeviceInfo {

    /**
     * A new map of this device's maker, model and Android level; [withIds] would add device
     * identifiers, which the app does not collect.
     */
    @JvmStatic
    fun collectInfo(withIds: Boolean): MutableMap<String, String> {
        return hashMapOf(
            "brand" to Build.BRAND.orEmpty(),
            "model" to Build.MODEL.orEmpty(),
            "sdk" to Build.VERSION.SDK_INT.toString(),
        )
    }
}
