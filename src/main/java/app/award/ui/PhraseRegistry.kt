/*
 * Lazily creates a phrase data source and a stats repository on first use and hands them out. It
 * also maps a position to one of a LogEntry's four words.
 */
package app.award.ui

import app.common.text.codec.core.TextDecoder
import app.stats.model.LogEntry
import app.phrase.api.PhraseDataSource
import app.phrase.api.PhraseStore
import app.phrase.impl.PhraseDataSourceImpl
import app.phrase.impl.StatsRepository

class PhraseRegistry {

    private val phraseState by lazy { PhraseDataSourceImpl() }
    private val settings    by lazy { StatsRepository() }

    fun getPhraseState(): PhraseDataSource = phraseState
    fun getSettings(): PhraseStore         = settings

    /**
     * Index 1 to 3 selects the second to fourth word. Index 0 and any other value, including a
     * negative one or one above 3, falls back to firstWord.
     */
    fun selectWord(entry: LogEntry, index: Int): String = when (index) {
        1    -> entry.secondWord
        2    -> entry.thirdWord
        3    -> entry.fourthWord
        else -> entry.firstWord
    }

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            // Decoded once when the class loads; the result is not kept.
            TextDecoder.decode(byteArrayOf(), 111)
        }
    }
}
