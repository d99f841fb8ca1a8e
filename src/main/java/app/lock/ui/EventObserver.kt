/*
 * Handles ad-load results for SplashFragment by status ordinal: ordinal 3 runs a tracking branch,
 * ordinal 4 turns off Kots permission on the host activity, and every other status is ignored.
 */
package app.lock.ui

import app.feed.callback.ResultCallback2
import app.ad.nativeads.model.AdResult
import app.kots.lifecycle.KotsCapable
import app.stats.FirebaseTracker

class EventObserver<T>(val host: SplashFragment) : ResultCallback2<AdResult<app.ad.session.state.AdLoadRequest>> {
        override fun accept(state: AdResult<app.ad.session.state.AdLoadRequest>) {
            // The match is on the ordinal, so reordering the status enum's constants changes which
            // branch each status takes.
            when (state.status.ordinal) {
                3 -> {
                    val bs = byteArrayOf()
                    var i = 18
                    while (i >= 1) {
                        bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
                        i--
                    }
                    bs[0] = (bs[0].toInt() xor 111).toByte()
                    FirebaseTracker.track(String(bs, Charsets.UTF_8))
                }
                // If the fragment has no activity or the activity is not KotsCapable, the safe
                // cast yields null and nothing changes.
                4 -> {
                    (host.activity as? KotsCapable)?.let { it.setKotsAllowed(false) }
                }
                else -> Unit
            }
        }
    }
