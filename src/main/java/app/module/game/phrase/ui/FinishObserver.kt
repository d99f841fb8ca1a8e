package app.module.game.phrase.ui

import androidx.lifecycle.Observer
import app.popup.model.PageGroup
import app.ui.picker.ChoiceAdapter
import app.ui.picker.MenuAdapter
import com.mc.cpyr.module_phrase.ui.PhraseFragment

/** Shows a built round: its 4x4 grid of words and its choices, a tap on a choice going to the fragment. */
class FinishObserver(val fragment: PhraseFragment) : Observer<PageGroup?> {
    override fun onChanged(value: PageGroup?) {
        if (value == null) return
        fragment.pageAdapter = MenuAdapter(value.items)
        fragment.binding.phraseRecyclerView.adapter = fragment.pageAdapter
        fragment.phraseAdapter = ChoiceAdapter(value.tags).apply { listener = fragment.PhraseItemClickListener() }
        fragment.binding.choiceRecyclerView.adapter = fragment.phraseAdapter
    }
}
