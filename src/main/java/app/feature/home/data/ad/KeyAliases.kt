package app.feature.home.data.ad

/**
 * Full JSON names of the config's short field keys (the part of [ad.config.AnnotationFieldNamingStrategy]'s
 * table between its single-letter and two-letter keys). Those names are hidden strings of the app, so no alias is
 * known here: every key resolves to null and keeps its field name.
 */
object KeyAliases {
    @JvmStatic
    fun resolve(key: String): String? = null
}
