package app.module.game.phrase.ui

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/** The idiom puzzle's header: back closes the page; the wallet has nothing more to show here. */
class PhraseToolbarListener(val fragment: PhraseFragment) : CommonHeaderToolbar.ToolbarListener {
    override fun onBackClick() {
        fragment.requireActivity().finish()
    }

    override fun onWalletClick() {
    }
}
