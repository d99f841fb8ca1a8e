package com.dn.dg

import com.dn.dg.data.SafeCtrParams

/**
 * Receives the outcome of the device safety check.
 */
interface SafeCallback {
    fun result(result: Boolean, params: SafeCtrParams)
}
