package com.talrono.vpns.core.db

import android.app.Application
import androidx.room.Room
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.VersionsCacheEntity

// The manifest's SatoshiApp is not in the build yet, so a plain Application stands in.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SatoshiDatabaseTest {
    @Test
    fun cacheRowIsSavedReadBackAndCleared() {
        // Built as the app component builds it (databaseBuilder with "cacheDatabase.db").
        val database = Room.databaseBuilder(
            RuntimeEnvironment.getApplication(), SatoshiDatabase::class.java, "cacheDatabase.db"
        ).build()
        try {
            runBlocking {
                val dao = database.cacheDao()
                val row = VersionsCacheEntity("v7/servers/versions", "{\"version\":1}", 1234L)
                dao.saveVersionsCache(row)
                dao.saveVersionsCache(VersionsCacheEntity("v8/users/getUser", "{}", 5L))
                assertEquals(row, dao.getVersionsCache("v7/servers/versions"))
                assertNull(dao.getVersionsCache("v7/unknown"))

                // runInTransaction deletes only the v8/users/getUser row.
                dao.runInTransaction()
                assertNull(dao.getVersionsCache("v8/users/getUser"))
                assertEquals(row, dao.getVersionsCache("v7/servers/versions"))

                // As ClearDatabaseWorker does it, on a background thread (Room refuses
                // clearAllTables on the main thread).
                withContext(Dispatchers.IO) { database.runInTransaction { database.clearAllTables() } }
                assertNull(dao.getVersionsCache("v7/servers/versions"))
            }
        } finally {
            database.close()
        }
    }
}
