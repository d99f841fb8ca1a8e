package app.api.constants

/**
 * Names of the values a flow page is started with. The names are among the app's hidden strings:
 * they stay empty here.
 */
object ExtraKeys {
    /** The name of the flow a page belongs to. */
    const val URL_KEY = ""

    /** The tag of a launched page's fragment. */
    const val TITLE_KEY = ""

    /** The key of a flow page's FlowPath. */
    const val FLOW_PATH_KEY = ""
}
