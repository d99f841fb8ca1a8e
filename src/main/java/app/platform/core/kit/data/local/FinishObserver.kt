package app.platform.core.kit.data.local

/** The answer of a finished save of game data. */
class FinishObserver
