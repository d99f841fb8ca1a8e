/*
 * Builds a signed query string and returns it Base64URL-encoded. signParams sorts the pairs by
 * key, signs a filtered query, appends the signature as one more pair, then encodes the unfiltered
 * query. collectDeviceParams supplies common pairs such as app id, channel, timestamp, version,
 * device and user ids, and buildClient gives the logger that traces both query strings.
 */
package app.config.update

import android.provider.Settings
import app.base.core.baseAppComponent
import app.base.core.log.Logger
import app.base.core.log.createLogger
import app.environment.AppInfo
import okio.ByteString.Companion.encodeUtf8

/**
 * 请求参数签名工具
 */
object RequestSigner {

    /**
     * Creates a new logger on each call, with a tag computed at call time.
     */
    fun buildClient(): Logger {
        val key = o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 61)
        return createLogger(key)
    }

    /**
     * Mutates the caller's list, which is sorted in place and gains the signature pair, so pass a
     * fresh mutable list for each request.
     */
    fun signParams(params: MutableList<Pair<String, String>>): String {
        // Sorting makes the signed string independent of input order, and because sortBy is
        // stable, equal keys keep their relative order.
        params.sortBy { it.first }

        // Only this filtered query is digested, so empty-valued pairs and the excluded key are
        // outside the signature but still appear in the final query.
        val unsignedQuery = buildQuery(params, true)
        val stringBuilder = StringBuilder(unsignedQuery)
            .append(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 217))
            .append(AppInfo.signKey())
            .toString()

        buildClient().log(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 118) + unsignedQuery)

        // MD5 of the UTF-8 bytes, rendered by okio as 32 lowercase hex characters.
        val signed = stringBuilder.encodeUtf8().md5().hex()
        params.add(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 48) to signed)

        // The signature pair was added after sorting, so it sits last in this unfiltered query.
        val query = buildQuery(params, false)
        buildClient().log(o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 246) + query)
        return query.encodeUtf8().base64Url()
    }

    /**
     * Keys and values are inserted verbatim, with no URL escaping.
     */
    fun buildQuery(
        params: List<Pair<String, String>>,
        filtered: Boolean,
    ): String {
        // 过滤时跳过空值参数和一个被排除的键
        val iterator = if (filtered) {
            params.filter {
                // The excluded key is rebuilt inside the filter, once for each pair tested.
                !it.second.isNullOrEmpty() && it.first != run {
                    val bs = byteArrayOf()
                    var i1 = 6
                    // Walks indices 6 down to 1, XORing each byte with the one before it, then
                    // XORs the first byte with 178 before reading the bytes as UTF-8.
                    while (i1 >= 1) {
                        val i = i1 - 1
                        bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
                        i1 = i
                    }
                    bs[0] = (178 xor bs[0].toInt()).toByte()
                    String(bs, Charsets.UTF_8)
                }
            }
        } else {
            // Unfiltered mode keeps every pair, including those with empty values.
            params
        }
        return iterator.joinToString(o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 111)) {
            "${it.first}=${it.second}"
        }
    }

    /**
     * 收集签名请求的公共参数
     */
    fun collectDeviceParams(): List<Pair<String, String>> {
        // Each call reads System.currentTimeMillis afresh, so two calls yield different timestamp
        // values.
        val appInfo = AppInfo
        return listOf(
            o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 245) to appInfo.appId(),
            o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 122) to appInfo.channel(),
            o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 142) to o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 47),
            o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 47) to System.currentTimeMillis().toString(),
            o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 149) to AppInfo.versionName(),
            o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 201) to appInfo.versionCode(),
            o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 217) to appInfo.deviceId(),
            o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 227) to appInfo.userId(),
            o00OOooo.o0oOOOoo.oo0O000O_2.oooOOo0(byteArrayOf(), 211) to Settings.Secure.getString(
                baseAppComponent.app().contentResolver,
                o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0.oooOOOO0(byteArrayOf(), 46),
            ),
        )
    }

}
