/*
 * Holds one item's data; only coverUrl and summary are mutable, and id, summary and tag have
 * defaults.
 */
package app.model2

import o0OOo0oo.oO00OOoo.oOOooOoO.oooOOOO0.oooOOOO0.oooOOOO0 as StringDecoder

data class ItemRecord(
    val id: Long? = 0,
    val title: String?,
    val author: String?,
    val year: Int?,
    val pageCount: Int?,
    val url: String?,
    var coverUrl: String?,
    var summary: String? = StringDecoder.oooOOOO0(byteArrayOf(), 152),
    val rating: Int?,
    val tag: String? = ""
)
