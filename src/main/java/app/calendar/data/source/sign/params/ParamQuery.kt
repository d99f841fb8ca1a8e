package app.calendar.data.source.sign.params

import java.net.URLEncoder

/** Joins request parameters as a query text: `name=value&name=value`, values URL-encoded when [encode]. */
object ParamQuery {
    @JvmStatic
    fun build(params: List<Pair<String, String>>, encode: Boolean): String =
        params.joinToString("&") { (name, value) ->
            name + "=" + if (encode) URLEncoder.encode(value, "UTF-8") else value
        }
}
