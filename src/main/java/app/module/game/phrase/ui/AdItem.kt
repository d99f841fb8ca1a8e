package app.module.game.phrase.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Makes the idiom puzzle's view models with their no-argument constructors. */
class AdItem : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
}
