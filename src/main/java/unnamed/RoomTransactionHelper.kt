/*
 * Cache DAO over cacheEntityTable; the queries are implemented in RoomTransactionHelper_Impl.
 * runInTransaction runs a write transaction through performSuspending with the flags false and
 * true.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

abstract class RoomTransactionHelper(@JvmField val database: RoomDatabase) {
    @JvmField
    val helper: TransactionFlow = TransactionFlow()

    suspend fun runInTransaction() {
        performSuspending(database, false, true) { connection ->
            // Deletes the cached rows whose url equals the fixed path bound below; the statement
            // is closed in finally even when binding or stepping throws.
            val statement = connection.prepare("DELETE FROM cacheEntityTable WHERE url = ?")
            try {
                statement.bindText(1, "v8/users/getUser")
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    abstract suspend fun getVersionsCache(url: String): VersionsCacheEntity?

    abstract suspend fun saveVersionsCache(entity: VersionsCacheEntity)
}
