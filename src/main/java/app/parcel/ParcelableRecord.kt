/*
 * Immutable track record that can travel through an Android Parcel. writeToParcel and
 * RecordCreator.createFromParcel must handle the ten fields in the same order and with matching
 * types, or every later field is read from the wrong position. Nullable Longs go through
 * writeValue and readValue so that null survives the trip, while the non-null duration is written
 * as a plain long. The companion CREATOR is what Android uses to rebuild instances.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.util.strings.helpers.StringUtil
import app.util.text.cipher.core.StringCipher
import codec.runtime.StringDecoder

data class ParcelableRecord(
    val ownerId: Long?,
    val ownerName: String?,
    val ownerUrl: String?,
    val likeCount: Long?,
    val trackUrl: String?,
    val duration: Long,
    val albumTitle: String?,
    val albumArtist: String?,
    val genre: String?,
    val shareUrl: String?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag along with the value, so a null ownerId round-trips as
        // null, which writeLong could not do.
        parcel.writeValue(ownerId)
        parcel.writeString(ownerName)
        parcel.writeString(ownerUrl)
        parcel.writeValue(likeCount)
        parcel.writeString(trackUrl)
        // duration is non-null, so writeLong is used here; createFromParcel must call readLong at
        // this same position.
        parcel.writeLong(duration)
        parcel.writeString(albumTitle)
        parcel.writeString(albumArtist)
        parcel.writeString(genre)
        parcel.writeString(shareUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The no-arg constructor fills the strings with empty values and the numbers with zero, but
     * leaves shareUrl null.
     */
    constructor() : this(
        0, "", "",
        0, "", 0, "",
        "", "", null
    )

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 129)).append(ownerId)
            .append(StringDecoder.decode(byteArrayOf(), 180)).append(ownerName)
            .append(StringCipher.decode(byteArrayOf(), 90)).append(ownerUrl)
            .append(StringDecoder.decode(byteArrayOf(), 27))
            .append(likeCount).append(StringDecoder.decode(byteArrayOf(), 62))
            .append(trackUrl).append(StringDecoder.decode(byteArrayOf(), 18))
            .append(duration)
            .append(StringCipher.decode(byteArrayOf(), 26)).append(albumTitle)
            .append(StringDecoder.decode(byteArrayOf(), 103)).append(albumArtist)
            .append(StringDecoder.decode(byteArrayOf(), 229)).append(genre)
            .append(StringCipher.decode(byteArrayOf(), 245)).append(shareUrl)
        return StringUtil.closeWith(byteArrayOf(), 65, builder)
    }

    class RecordCreator : Parcelable.Creator<ParcelableRecord> {
        override fun createFromParcel(parcel: Parcel): ParcelableRecord {
            // as? Long yields null instead of throwing when readValue returns null or a value that
            // is not a Long.
            val constructor = ParcelableRecord(
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Long::class.java.classLoader) as? Long,
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            return constructor

        }

        override fun newArray(size: Int): Array<ParcelableRecord?> {
            // Every slot in the new array starts out null.
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable lookup requires.
         */
        @JvmField
        val CREATOR = RecordCreator()
    }


}
