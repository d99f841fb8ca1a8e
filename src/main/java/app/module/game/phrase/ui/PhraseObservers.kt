package app.module.game.phrase.ui

import app.phrase.binding.PhraseCountObserver2

/** The stats line (count, capacity, remaining) after a round is saved. */
typealias SelectionObserver = PhraseCountObserver2<Any>

/** The stats line (count, capacity, remaining) as loaded when the page opens. */
typealias PhraseTotalObserver = PhraseCountObserver2<Any>
