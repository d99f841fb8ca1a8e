/*
 * Pairs a value of any type with an ad status and a message.
 */
package app.ad.nativeads.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus

data class AdResult<T>(val value: T, val status: AdStatus, val message: String)
