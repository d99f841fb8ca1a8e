/*
 * Holds one lazily created shared object whose ready flag starts false; getInstance creates it on
 * the first call and returns it afterward.
 */
package app.lifecycle

import base.livedata.LiveData2
import base.strings.StringDecoder

class SharedInstance {

    val ready = LiveData2(false)

    companion object {
        private val lazyInstance = lazy {
            SharedInstance()
        }

        init {
            // The decoded value is not used.
            StringDecoder.decode(byteArrayOf(), 149)
        }

        fun getInstance() = lazyInstance.value
    }
}
