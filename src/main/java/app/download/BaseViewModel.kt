package app.download

/** The step that starts a download or opens the finished one, under the name the download service uses. */
internal typealias BaseViewModel = FileDownloader
