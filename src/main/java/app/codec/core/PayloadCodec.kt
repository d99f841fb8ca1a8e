package app.codec.core

import org.json.JSONObject

/** Reads the content SDK's config payload (a JSON text) into its JSON object. */
object PayloadCodec {
    @JvmStatic fun decode(payload: String): JSONObject = JSONObject(payload)
}
