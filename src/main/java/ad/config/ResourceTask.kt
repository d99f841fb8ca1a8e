/*
 * Task record whose fields Gson sets from the JSON keys named by SerializedName; the private
 * setters let other code read the values but not change them.
 */
package ad.config

import app.common.text.codec.strings.StringCodec
import app.environment.StringDecoder
import com.google.gson.annotations.SerializedName

class ResourceTask {

    @SerializedName("dpId")

    var dpId: String = ""
        private set

    @SerializedName("url")

    var url: String = ""
        private set

    @SerializedName("taskid")

    var taskId: String = ""
        private set

    @SerializedName("model")
    var model: String= StringDecoder.decode(byteArrayOf(3), 51)
        private set

    companion object {
        /**
         * Runs once, when the class is first initialized and before the first instance is built.
         */
        init {
            StringCodec.decode(byteArrayOf(), 137)
            StringCodec.decode(byteArrayOf(), 175)
            StringCodec.decode(byteArrayOf(), 119)
        }
    }
}
