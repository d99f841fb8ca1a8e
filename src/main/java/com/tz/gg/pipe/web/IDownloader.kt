/*
 * Declares an ARouter provider that downloads a URL, plus a key type that pairs an id with a name.
 */
package com.tz.gg.pipe.web

import com.alibaba.android.arouter.facade.template.IProvider
import com.guard.builder.codec.impl.BuilderCodec
import com.guard.text.codec.impl.StringCodec
import lib.strings.StringDecoder

interface IDownloader : IProvider{

    fun download(url: String)

    data class DownloadKey(val id: Int, val name: String) {

        // The same reference returns true at once; otherwise the other value must be a DownloadKey
        // with an equal id and name.
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                if (other !is DownloadKey) {
                    return false
                }
                val downloadKey = other
                if (this.id != downloadKey.id || this.name != downloadKey.name) {
                    return false
                }
            }
            return true
        }

        // Consistent with equals: keys with equal id and name give equal hashes. For example, id 2
        // adds 62 to the hash of name.
        override fun hashCode(): Int = id * 31 + this.name.hashCode()

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringCodec.decode(byteArrayOf(), 65)).append(id)
                .append(StringDecoder.decode(byteArrayOf(), 10))
                .append(name)
            return BuilderCodec.appendDecoded(byteArrayOf(), 210, builder)
        }
    }
}
