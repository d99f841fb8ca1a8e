package app.module.game.phrase.ui

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.ui.PhraseFragment
import strings.codec.StringDecoder

/**
 * The idiom puzzle's header: back closes the page; the wallet, as on the scratch card's header, closes it and
 * sends the main screen's receiver the (hidden) action that shows the wallet's tab.
 */
class PhraseToolbarListener(val fragment: PhraseFragment) : CommonHeaderToolbar.ToolbarListener {
    override fun onBackClick() {
        fragment.requireActivity().finish()
    }

    override fun onWalletClick() {
        fragment.requireActivity().finish()
        LocalBroadcastManager.getInstance(fragment.requireContext())
            .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), 28)))
    }
}
