package app.phrase.binding

import app.module.game.phrase.databinding.FragmentPhraseBinding
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/** The views of the idiom puzzle page. */
fun PhraseFragment.getViews(): FragmentPhraseBinding = binding
