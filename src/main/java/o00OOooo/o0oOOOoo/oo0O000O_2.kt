package o00OOooo.o0oOOOoo

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow as roomColumnIndex
import support.text.StringDecoder as Hidden

/** Decoder of the app's hidden strings: decodes nothing (see [Hidden]); also finds a cursor's columns. */
object oo0O000O_2 {
    @JvmStatic fun oooOOo0(bytes: ByteArray, key: Int) = Hidden.decode(bytes, key)
    @JvmStatic fun o000Ooo(cursor: Cursor, name: String): Int = roomColumnIndex(cursor, name)
}
