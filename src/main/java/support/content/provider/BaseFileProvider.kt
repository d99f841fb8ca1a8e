package support.content.provider

/** The content provider that shares the app's files by content URI. */
typealias BaseFileProvider = androidx.core.content.FileProvider
