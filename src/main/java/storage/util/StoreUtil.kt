package storage.util

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow as roomColumnIndex
import support.text.StringDecoder as Hidden

/** Decoder of the app's hidden strings: decodes nothing (see [Hidden]); also finds a cursor's columns. */
object StoreUtil {
    @JvmStatic fun decode(bytes: ByteArray, key: Int) = Hidden.decode(bytes, key)
    @JvmStatic fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = roomColumnIndex(cursor, name)
}
