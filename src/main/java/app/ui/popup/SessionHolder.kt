/*
 * Process-wide holder of a nullable PathRule, kept in an AtomicReference so threads can read and
 * swap it atomically.
 */
package app.ui.popup

import ad.config.PathRule
import java.util.concurrent.atomic.AtomicReference

object SessionHolder {

    @JvmField
    var ref = AtomicReference<PathRule?>()
}
