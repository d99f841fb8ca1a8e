package core.pipe.sense.web.page.args

/** What a routed web page opens: the address, its title, the scene whose interrupt handler it uses, and whether cached pages may be shown. */
data class WebArgs(
    val url: String,
    val title: String = "",
    val sceneId: String? = null,
    val useCache: Boolean = false
)
