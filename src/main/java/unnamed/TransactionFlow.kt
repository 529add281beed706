/*
 * Insert adapter for cacheEntityTable. A row with the same url replaces the stored one.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

class TransactionFlow : EntityInsertAdapter<VersionsCacheEntity>() {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `cacheEntityTable` (`url`,`payload`,`updatedAt`) VALUES (?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: VersionsCacheEntity) {
        statement.bindText(1, entity.path)
        statement.bindText(2, entity.payload)
        statement.bindLong(3, entity.updatedAt)
    }
}
