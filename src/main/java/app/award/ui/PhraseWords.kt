package app.award.ui

import app.stats.model.LogEntry

// The four words of an idiom row of the phrase database, in its column order after the id.
val LogEntry.firstWord: String get() = tag
val LogEntry.secondWord: String get() = level
val LogEntry.thirdWord: String get() = message
val LogEntry.fourthWord: String get() = source
