/*
 * Room open delegate of SatoshiDatabase (version 1): creates and drops cacheEntityTable and the
 * room_master_table that records the schema hash, checks the table's schema on open, and starts
 * the database's invalidation tracker on every opened connection.
 */
package unnamed

import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.talrono.vpns.core.db.SatoshiDatabase_Impl

class SatoshiDatabaseOpenDelegate(
    private val database: SatoshiDatabase_Impl,
) : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
    override fun createAllTables(connection: SQLiteConnection) {
        // The columns and primary key here must match onValidateSchema and the insert adapter's
        // column list; url as primary key allows one row per url.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `cacheEntityTable` (`url` TEXT NOT NULL, `payload` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`url`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps room_master_table at a single row holding the
        // current schema hash.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
        // Only cacheEntityTable is dropped; room_master_table stays.
        connection.execSQL("DROP TABLE IF EXISTS `cacheEntityTable`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        // Each newly opened connection needs the tracker set up, or observers of the table miss
        // changes made through it.
        database.initInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val columns = mutableMapOf<String, TableInfo.Column>()
        // The arguments are name, type, not-null, primary-key position (1 only for url, 0 for the
        // others) and no default value.
        columns.put("url", TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        columns.put("payload", TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        columns.put("updatedAt", TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val expected = TableInfo("cacheEntityTable", columns, mutableSetOf(), mutableSetOf())
        val existing = TableInfo.read(connection, "cacheEntityTable")
        // A mismatch in columns, keys or indices makes Room refuse the database; the message shows
        // the expected and found layouts side by side.
        if (expected != existing) {
            return ValidationResult(
                false,
                "cacheEntityTable(unnamed.VersionsCacheEntity).\n Expected:\n$expected\n Found:\n$existing",
            )
        }
        return ValidationResult(true, null)
    }

    private companion object {
        /**
         * Must change together with any schema change, since it is written into room_master_table
         * and compared on open.
         */
        const val IDENTITY_HASH = "3734eb885b553f0cad6ea43a0824a60d"
    }
}
