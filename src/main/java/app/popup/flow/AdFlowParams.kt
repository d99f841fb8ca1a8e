package app.popup.flow

import android.os.Parcel
import android.os.Parcelable

import codec.strings.StringDecoder

import app.core.main.base.config.ConfigStore

/**
 * 页面参数结构体
 * [adType]:跳转广告
 * [showClose]:跳转后是否显示关闭按钮
 * [showLimit]:重复展示次数上限
 * [closeDelay]:关闭按钮展示时机
 * [autoPlay]:是否需要自动播放
 * [from]:来源标记
 * [flowKey]:流程标识，随 [getParamsWithFlowKey] 一起带出
 * [params]:(可选)其他参数
 */
data class AdFlowParams(
    val adType: Int,
    val showClose: Boolean
) : Parcelable {
    var adName1: String? = null
    var adName2: String? = null
    var adName3: String? = null
    var adName4: String? = null
    var showLimit = ConfigStore.config?.cfgB?.showLimit ?: 3
    var closeDelay = ConfigStore.config?.cfgB?.closeDelay ?: 5
    var autoPlay: Boolean = false
    var from: String = ""
    var flowKey = ""
    var params: MutableMap<String, String>? = null
    fun getParamsWithFlowKey() = (params?.toMutableMap() ?: mutableMapOf()).apply {
        put(StringDecoder.decode(byteArrayOf(), 153), flowKey)
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeInt(adType)
        p0.writeInt(if (showClose) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdFlowParams> =
            object : Parcelable.Creator<AdFlowParams> {
                override fun createFromParcel(parcel: Parcel): AdFlowParams {
                    return AdFlowParams(
                        parcel.readInt(),
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<AdFlowParams?> {
                    return arrayOfNulls(size)
                }

            }
    }
}
