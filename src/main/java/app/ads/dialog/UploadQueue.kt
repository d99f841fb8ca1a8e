package app.ads.dialog

/** The stub flow step's hook before it refuses; nothing in the tree shows more of it. */
object UploadQueue {
    @JvmStatic
    fun takeStatus() {}
}
