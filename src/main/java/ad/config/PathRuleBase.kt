package ad.config

import java.io.Serializable

/**
 * A flow path step rule ([FeedConfig.PathRule]): the step's page type, the path's steps
 * ("path:ad" entries), the ad unit it shows and its switches.
 */
open class PathRuleBase : Serializable {
    var type: String = ""
    var paths: List<String>? = null
    var cacheKey: String = ""
    var enabled: Boolean = false
    var showClose: Boolean = false
    var enablePaths: Boolean = false
    /** The path's weight when one of several is picked (app.ads.dialog.AdSelector). */
    var weight: Int = 0

    fun pathType(): String = type

    fun setPathType(value: String) {
        type = value
    }

    fun paths(): List<String>? = paths

    fun enablePathList(): Boolean = enablePaths
}
