package app.phrase.impl

import app.phrase.api.PhraseDataSource

/** The phrase source over the phrase database. */
class PhraseDataSourceImpl : PhraseDataSource
