/*
 * Runs a database transaction through androidx.room.util.a.c with a SwitchFunction2 block of kind
 * 13 and the flags false and true.
 */
package unnamed;

import androidx.room.RoomDatabase;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RoomTransactionHelper {
    public final RoomDatabase database;
    public final TransactionFlow helper;

    public RoomTransactionHelper(RoomDatabase database) {
        this.database = database;
        this.helper = new TransactionFlow();
    }

    public final Object runInTransaction(Continuation2 continuation) {
        Object result = androidx.room.util.a.c(continuation, new SwitchFunction2((byte) 13), this.database, false, true);
        // The suspension marker is passed up so the caller suspends; any finished result is
        // replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
