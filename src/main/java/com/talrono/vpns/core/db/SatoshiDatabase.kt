/*
 * Room database base class with one DAO accessor, cacheDao, implemented in SatoshiDatabase_Impl.
 */
package com.talrono.vpns.core.db

import androidx.room.RoomDatabase
import unnamed.RoomTransactionHelper

abstract class SatoshiDatabase : RoomDatabase() {
    abstract fun cacheDao(): RoomTransactionHelper
}
