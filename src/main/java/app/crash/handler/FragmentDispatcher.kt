/*
 * Shows a fragment in a FragmentManager container as one transaction. It logs the fragment and
 * container id, then either reveals a fragment that is already added or adds it to containerId,
 * and commits. Each call builds its own FragmentCommitter, so no transaction state carries over
 * between calls.
 */
package app.crash.handler

import android.util.Log
import androidx.fragment.app.Fragment
import app.util.strings.codec.impl.StringCipher
import lib.text.StringDecoder
import lib.ui.fragment.FragmentCommitter
import androidx.fragment.app.FragmentManager

/**
 * 通过 Fragment 事务显示 Fragment
 */
object FragmentDispatcher {
    init {
        // 解码结果未使用
        StringDecoder.decode(byteArrayOf(), 100)
    }

    fun showFragment(
        manager: FragmentManager,
        fragment: Fragment,
        containerId: Int,
        tag: String
    ) {
        Log.i(StringCipher.decode(byteArrayOf(), 233), StringCipher.decode(byteArrayOf(), 237) + fragment + StringCipher.decode(byteArrayOf(), 135) + containerId)
        Log.i(StringCipher.decode(byteArrayOf(), 160), StringDecoder.decode(byteArrayOf(), 185) + fragment + StringDecoder.decode(byteArrayOf(), 169) + containerId)
        val fragmentCommitter = FragmentCommitter(manager)
        //如果已经加载则显示
        if (fragment.isAdded) {
            fragmentCommitter.show(fragment)
        } else if (tag.isEmpty()) {
            fragmentCommitter.add(containerId, fragment, null)
        } else {
            fragmentCommitter.add(containerId, fragment, tag)
        }
        // Commit runs after every branch, so show and add each end in exactly one commit.
        fragmentCommitter.commit()
    }
}
