package app.ui.layout

import android.os.Parcel
import android.os.Parcelable
import app.common.text.codec.bytes.TextDecoder
import base.strings.StringDecoder

class ItemConfig : Parcelable, java.io.Serializable {
    var type: Int = 0
    var enabled: Boolean = false
    var visible: Boolean = false

    var code: String? = null
    var setHint: String? = null
    var footer: String? = null
    var status: String? = null
    var subtitle: String? = null
    var summary: String? = null
    var tags: List<String?>? = null
    var caption: String? = null
    var extra: String? = null
    var updateTime: String? = null
    var brandName: String? = null

    @Transient
    var cache: app.feed.callback.ResultCallback2<ViewSlots>? = null
    var title: String?
        get() = footer
        set(value) { footer = value }
    @Suppress("UNCHECKED_CAST")
    var dataConsumer: app.feed.callback.ResultCallback2<*>?
        get() = cache
        set(value) { cache = value as app.feed.callback.ResultCallback2<ViewSlots>? }
    var hint: String = StringDecoder.decode(byteArrayOf(), 15)

    fun updateHint(value: String) {
        this.hint = value
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 99) + this.type +
            TextDecoder.decode(byteArrayOf(), 38) + this.footer +
            TextDecoder.decode(byteArrayOf(), 136) + this.subtitle +
            StringDecoder.decode(byteArrayOf(), 136) + this.summary +
            TextDecoder.decode(byteArrayOf(), 178) + this.status +
            TextDecoder.decode(byteArrayOf(), 161) + this.tags +
            TextDecoder.decode(byteArrayOf(), 57) + this.extra + ")"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemConfig> = object : Parcelable.Creator<ItemConfig> {
            override fun createFromParcel(src: Parcel): ItemConfig {
                // Only a marker value is written; the contents are not restored.
                src.readInt()
                return ItemConfig()
            }

            override fun newArray(size: Int): Array<ItemConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
