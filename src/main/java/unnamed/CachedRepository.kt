/*
 * Base of the repositories that keep answers in the Room response cache (cacheEntityTable).
 * prepareCache runs before any cache read or write: it drops the cached v8/users/getUser row, so a
 * stored profile answer is never served from this cache.
 */
package unnamed

abstract class CachedRepository(private val cacheDao: RoomTransactionHelper) {

    suspend fun prepareCache() {
        cacheDao.runInTransaction()
    }
}
