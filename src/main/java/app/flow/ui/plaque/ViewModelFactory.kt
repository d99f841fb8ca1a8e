/*
 * Supplies CleanResultViewModel to ViewModelProvider and rejects any other class.
 */
package app.flow.ui.plaque

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.strings.StringDecoder

class ViewModelFactory : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for CleanResultViewModel or any supertype of it, including ViewModel itself.
        if (modelClass.isAssignableFrom(CleanResultViewModel::class.java)) {
            return CleanResultViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 181))
    }
}
