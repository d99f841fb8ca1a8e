/*
 * Suspending operations to list item keys, fetch those under one parent id, insert or delete
 * batches, and clear.
 */
package app.db.dao

interface ItemDao {
    suspend fun getAll(): List<ItemKey>

    suspend fun getByParentId(parentId: Long): List<ItemKey>

    suspend fun insertAll(keys: Array<ItemKey>)

    suspend fun delete(keys: Array<ItemKey>)

    suspend fun clear()
}
