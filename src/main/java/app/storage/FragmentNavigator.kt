/*
 * Logs the fragment and container id twice, then builds a FragmentCommitter transaction. It calls
 * show for an already added fragment, and otherwise calls replace on the container id. The
 * transaction is committed straight away.
 */
package app.storage

import androidx.fragment.app.Fragment
import app.codec.strings.StringDecoder
import support.fragment.transaction.FragmentCommitter
import androidx.fragment.app.FragmentManager
import support.text.TextDecoder

object FragmentNavigator {

    init {
        // 解码结果未被使用
        TextDecoder.decode(byteArrayOf(), 77)
    }

    fun commitFragment(
        manager: FragmentManager,
        fragment: Fragment,
        resId: Int,
        tag: String = ""
    ) {
        with(LogTagProvider) {
            TextDecoder.decode(byteArrayOf(), 55).li(
                StringDecoder.decode(byteArrayOf(), 102) + fragment + TextDecoder.decode(byteArrayOf(), 173) + resId
            )
            StringDecoder.decode(byteArrayOf(), 167).li(
                TextDecoder.decode(byteArrayOf(), 162) + fragment + TextDecoder.decode(byteArrayOf(), 127) + resId
            )
        }
        val transaction = FragmentCommitter(manager).apply {
            // An added fragment is only shown, so resId and tag go unused on this path.
            if (fragment.isAdded) {
                show(fragment)
            } else {
                // An empty tag is passed to replace as null rather than as an empty string.
                if (tag.isEmpty()) {
                    replace(resId, fragment, null)
                } else {
                    replace(resId, fragment, tag)
                }
            }
        }
        transaction.commit()
    }
}
