package app.module.game.phrase.model

/** A choice of the idiom puzzle: the option tag its choice list shows. */
typealias PhraseItem = app.popup.model.Tag
