package app.data.local.prefs.store

typealias UnlockTimeStore = app.storage.kv.MmkvStore
