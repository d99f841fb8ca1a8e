package app.ui.layout

import android.os.Parcel
import android.os.Parcelable
import app.common.text.codec.bytes.TextDecoder
import app.common.util.builder.BuilderUtils
import base.strings.StringDecoder

class ItemPair(val first: String, val second: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ItemPair) {
            return false
        }

        if (first != other.first) {
            return false
        }
        if (second != other.second) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(TextDecoder.decode(byteArrayOf(), 59))
        sb.append(this.first)
        sb.append(StringDecoder.decode(byteArrayOf(), 33))
        return BuilderUtils.appendAndBuild(
            sb,
            this.second,
            ')',
        )
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.first)
        dest.writeString(this.second)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemPair> = object : Parcelable.Creator<ItemPair> {
            override fun createFromParcel(source: Parcel): ItemPair {
                return ItemPair(source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<ItemPair?> {
                return arrayOfNulls(size)
            }
        }
    }
}
