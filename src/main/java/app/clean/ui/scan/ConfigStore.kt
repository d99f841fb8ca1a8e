/*
 * A ViewModelProvider factory that returns a new HotNewsViewModel backed by a new
 * NewsConfigServiceHolder whenever the requested class is HotNewsViewModel or one of its
 * supertypes, and otherwise throws IllegalArgumentException.
 */
package app.clean.ui.scan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import news.data.config.NewsConfigServiceHolder
import app.core.util.text.codec.TextCodec

class ConfigStore : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    public override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(HotNewsViewModel::class.java)) {
            throw IllegalArgumentException(TextCodec.decode(byteArrayOf(), 46))
        }

        return HotNewsViewModel(NewsConfigServiceHolder()) as T
    }
}
