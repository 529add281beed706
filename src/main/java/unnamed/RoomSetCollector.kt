/*
 * Each emitted Set, whatever it contains, causes one call to androidx.room.util.a.c with block,
 * database and inTransaction, and that result, cast to R, is emitted downstream.
 */
package unnamed

import androidx.room.RoomDatabase

class RoomSetCollector<R>(
    @JvmField val downstream: FlowCollector<R>,
    @JvmField val database: RoomDatabase,
    @JvmField val inTransaction: Boolean,
    @JvmField val block: Consumer1
) : FlowCollector<Set<*>> {
    override suspend fun emit(value: Set<*>) {
        downstream.emit(
            androidx.room.util.a.c(block, database, true, inTransaction) as R
        )
    }
}
