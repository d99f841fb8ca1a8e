/*
 * Wraps a single ad unit identifier string in its own type.
 */
package app.ad.nativeads.model

data class AdUnitId(val unitId: String)
