/*
 * Maps a Source from the lottery request to a dispatched event. Ordinals 1 and 6 each dispatch
 * their own decoded event, and every other ordinal is ignored.
 */
package app.dialog.vest.listener

import app.environment.EventDispatcher
import app.util.codec.StringCipher
import com.mc.cpyr.lib_common.utils.Source
import support.text.StringDecoder

object SourceActionHandler : Function1<Source, Unit> {

    override fun invoke(t: Source) {
        // branches on the Source ordinal
        when (t.ordinal) {
            1 -> EventDispatcher.dispatch(StringCipher.decode(byteArrayOf(), 88))

            6 -> EventDispatcher.dispatch(StringDecoder.decode(byteArrayOf(), 74))
        }
    }

}
