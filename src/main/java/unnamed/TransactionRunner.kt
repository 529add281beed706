/*
 * Suspending connection contract that reports whether a transaction is active and runs a block
 * inside one.
 */
package unnamed

import androidx.room.Transactor.SQLiteTransactionType

interface TransactionRunner:DatabaseConnection {
    suspend fun isTransactionActive():Boolean

    suspend fun runInTransaction(type: SQLiteTransactionType,block: ConfigTestFunction):Any?
}
