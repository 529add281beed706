/*
 * Concrete Room database for a single table, cacheEntityTable. It has no auto-migrations and
 * builds one RoomTransactionHelper_Impl lazily as the cache DAO. It registers the table with the
 * invalidation tracker and leaves opening to SatoshiDatabaseOpenDelegate.
 */
package com.talrono.vpns.core.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import unnamed.RoomTransactionHelper
import unnamed.RoomTransactionHelper_Impl
import unnamed.SatoshiDatabaseOpenDelegate

@Suppress("unused", "UNCHECKED_CAST")
class SatoshiDatabase_Impl : SatoshiDatabase() {
    override fun clearAllTables() {
        // Clears cacheEntityTable, the only table this database has.
        performClear(false, "cacheEntityTable")
    }

    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        ArrayList()

    /**
     * The DAO is built on the first cacheDao call, and that same instance is returned afterwards.
     */
    val cacheDaoLazy: Lazy<RoomTransactionHelper> = lazy { RoomTransactionHelper_Impl(this) }

    override fun cacheDao(): RoomTransactionHelper = cacheDaoLazy.value

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
        mutableSetOf()

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val map = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // RoomTransactionHelper is listed with no required type converters.
        map.put(RoomTransactionHelper::class, emptyList())
        return map
    }

    override fun createInvalidationTracker(): InvalidationTracker {
        val tmpMap = mutableMapOf<String, Set<String>>()
        val tmpMap2 = mutableMapOf<String, String>()
        // Both maps stay empty, so the tracker watches only cacheEntityTable.
        return InvalidationTracker(this, tmpMap2, tmpMap, "cacheEntityTable")
    }

    override fun createOpenDelegate(): RoomOpenDelegate = SatoshiDatabaseOpenDelegate(
        database = this
    )

    /**
     * Lets SatoshiDatabaseOpenDelegate, which is not a RoomDatabase, start the invalidation
     * tracker when a connection is opened.
     */
    internal fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }
}
