package app.phrase.api

/** The idiom puzzle's phrase source (the phrase database); the round builder that reads it is not in the build. */
interface PhraseDataSource
