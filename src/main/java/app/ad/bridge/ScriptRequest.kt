/*
 * Bundles a script's name, its source and a data string, none of which can be reassigned.
 */
package app.ad.bridge

import app.common.base.core.web.script.ScriptSource

class ScriptRequest(
    val name: String,
    val source: ScriptSource,
    val data: String,
)
