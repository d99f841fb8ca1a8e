/*
 * Specializes ApiResult so that its payload is an AdSlot wrapping T.
 */
package app.ad.bridge

class ApiResult2<T> : ApiResult<AdSlot<T>>()
