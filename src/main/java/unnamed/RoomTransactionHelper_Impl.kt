/*
 * Room-style implementation of the cache DAO: reads one row by url and saves a row through the
 * insert adapter held in RoomTransactionHelper.helper.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending

class RoomTransactionHelper_Impl(database: RoomDatabase) : RoomTransactionHelper(database) {
    override suspend fun getVersionsCache(url: String): VersionsCacheEntity? {
        val sql = "SELECT * FROM cacheEntityTable WHERE url = ?"
        // The read runs through Room's performSuspending on a read-only connection without a
        // transaction. The statement is prepared inside the block, so the whole lookup, from
        // binding to closing, uses that one connection.
        return performSuspending(database, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                statement.bindText(1, url)
                // Columns are found by name because SELECT * gives no fixed order, and a missing
                // column throws instead of reading the wrong one. The table's url column fills the
                // entity's path property.
                val columnIndexOfPath = getColumnIndexOrThrow(statement, "url")
                val columnIndexOfPayload = getColumnIndexOrThrow(statement, "payload")
                val columnIndexOfUpdatedAt = getColumnIndexOrThrow(statement, "updatedAt")
                // url is the table's primary key, so a match is at most one row: a single step()
                // reads it, and false means no row for this url, so the call returns null.
                if (statement.step()) {
                    VersionsCacheEntity(
                        path = statement.getText(columnIndexOfPath),
                        payload = statement.getText(columnIndexOfPayload),
                        updatedAt = statement.getLong(columnIndexOfUpdatedAt),
                    )
                } else {
                    null
                }
            } finally {
                // The statement is closed in finally, so it is released even when binding or a
                // getText call throws.
                statement.close()
            }
        }
    }

    override suspend fun saveVersionsCache(entity: VersionsCacheEntity) {
        // The save runs as a write inside a transaction. What happens when a row with the same url
        // already exists is decided by the insert adapter that helper holds.
        performSuspending(database, false, true) { connection ->
            helper.insert(connection, entity)
        }
    }
}
