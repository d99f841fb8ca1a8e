/*
 * Holds up to four tab entries, each a TabInfo describing one tab's type and its SDK settings,
 * with every field tagged by a ConfigStore key. Properties have private setters, so values can
 * only be filled in from inside the class or by reflection; all start null or empty. TabInfo
 * compares and hashes by type, sdkType, sdkAppid and sdkCode, leaving promoteId out, while
 * toString includes all five.
 */
package ad.config

import app.common.json.annotation.ConfigStore
import app.util.lang.builder.BuilderFinisher
import app.util.text.encoding.decoder.StringDecoder
import lib.crypto.TextCipher

class TabConfig {

    @field:ConfigStore("tab2")
    var tab2: TabInfo? = null
        private set

    @field:ConfigStore("tab3")
    var tab3: TabInfo? = null
        private set

    @field:ConfigStore("tab4")
    var tab4: TabInfo? = null
        private set

    @field:ConfigStore("tab1")
    var tab1: TabInfo? = null
        private set

    class TabInfo {

        @field:ConfigStore("type")
        var type = ""
            private set

        @field:ConfigStore("sdkType")
        var sdkType = ""
            private set

        @field:ConfigStore("sdkAppid")
        var sdkAppid: String = ""
            private set

        @field:ConfigStore("sdkCode")
        var sdkCode: String = ""
            private set

        @field:ConfigStore("promoteld")
        var promoteId: String = ""
            private set

        /**
         * promoteId is ignored, so two entries differing only in promotion id are equal; any other
         * type falls back to the identity check of Any, which fails for a non-TabInfo.
         */
        override fun equals(other: Any?): Boolean {
            if (other is TabInfo) {
                return this.type == other.type &&
                    this.sdkType == other.sdkType &&
                    this.sdkAppid == other.sdkAppid &&
                    this.sdkCode == other.sdkCode
            }
            return super.equals(other)
        }

        /**
         * Uses the same four fields as equals so equal entries share a hash; the running value
         * starts at the hash of type times 31, for example 62 for a type hashing to 2.
         */
        override fun hashCode(): Int {
            var result = type.hashCode() * 31
            result = BuilderFinisher.mixHash(sdkType, result, 31)
            result = BuilderFinisher.mixHash(sdkAppid, result, 31)
            return sdkCode.hashCode() + result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 2)).append(type)
                .append(StringDecoder.decode(byteArrayOf(), 255)).append(sdkType)
                .append(StringDecoder.decode(byteArrayOf(), 6)).append(sdkAppid)
                .append(TextCipher.decode(byteArrayOf(), 161)).append(sdkCode)
                .append(StringDecoder.decode(byteArrayOf(), 119)).append(promoteId)
            return BuilderFinisher.finish(byteArrayOf(), 194, builder)
        }
    }

    companion object {
        // Runs the decoders once when the class is loaded.
        init {
            StringDecoder.decode(byteArrayOf(), 206)
            TextCipher.decode(byteArrayOf(), 231)
            StringDecoder.decode(byteArrayOf(), 239)
            TextCipher.decode(byteArrayOf(), 3)
            StringDecoder.decode(byteArrayOf(), 50)
            StringDecoder.decode(byteArrayOf(), 115)
        }
    }
}
