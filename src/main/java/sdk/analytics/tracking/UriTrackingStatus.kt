/*
 * Reads and writes a tracking flag through the ContentResolver at URIs built from encoded strings,
 * with this app's package name as the key. Setting stores the inverse of enabled and counts any
 * non-negative update result as success.
 */
package sdk.analytics.tracking

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import app.security.StringCipher
import common.text.StringDecoder

/**
 * 基于 ContentProvider 的追踪状态实现。
 */
class UriTrackingStatus : TrackingStatus {

    override fun setTrackingEnabled(context: Context, enabled: Boolean): Boolean {
        val uri = Uri.parse(StringDecoder.decode(byteArrayOf(),208))
        val values = ContentValues()
        values.put(StringCipher.decode(byteArrayOf(),202), context.getPackageName())
        values.put(StringCipher.decode(byteArrayOf(),234), !enabled)
        return context.getContentResolver().update(uri, values, null, null) >= 0
    }

    override fun isTrackingDisabled(context: Context): Boolean {
        var disabled = false
        val uri = Uri.parse(StringDecoder.decode(byteArrayOf(),19))
        val cursor = context.getContentResolver().query(uri, null,
            context.getPackageName(), null, null)

        // With no cursor the result is false; a cursor without extras gives true, because disabled
        // stays false and is inverted on return.
        if (cursor == null) {
            return false
        }

        val bundle = cursor.getExtras()
        if (bundle != null) {
            disabled = bundle.getBoolean(StringDecoder.decode(byteArrayOf(),180))
        }
        cursor.close()
        // A bundle lacking the key reads as false, so the method returns true in that case as
        // well.
        return !disabled
    }
}
