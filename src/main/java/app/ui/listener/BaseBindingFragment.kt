package app.ui.listener

import common.text.TextDecoder

object BaseBindingFragment {
    // Decoded once when the object is loaded; the result is not kept.
    init {
        TextDecoder.decode(byteArrayOf(), 174)
    }
}
