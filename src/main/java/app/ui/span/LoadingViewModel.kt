package app.ui.span

import androidx.lifecycle.ViewModel
import core.state.LiveData2

/** The welcome dialog's texts: its [title] and its [content] with the agreement links of [LinkTextBuilder]. */
class LoadingViewModel : ViewModel() {

    val title = LiveData2<CharSequence>()

    val content = LiveData2<CharSequence>()

    fun buildContent(text: CharSequence): CharSequence = LinkTextBuilder().createLinkedText(text)
}
