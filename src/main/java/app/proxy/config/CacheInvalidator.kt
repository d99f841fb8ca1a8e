/*
 * Serves as an empty success callback; the stored entry is ignored.
 */
package app.proxy.config

import app.base.storage.CacheEntry

object CacheInvalidator : (CacheEntry) -> Unit {
    /**
     * 写入缓存成功后不做任何处理。
     *
     * @param entry 写入的缓存项，不会被使用。
     */
    override fun invoke(entry: CacheEntry) {
    }

}
