/*
 * Binder death callback that fails outstanding work for one of two owners, chosen by kind. Kind 0
 * treats target as an l36 connection: it rejects queued io6 requests and pending
 * TaskCompletionSource tasks with a RemoteException. Any other kind treats target as an o64
 * manager: it empties its list and schedules a tv6 through manager.d.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Iterator;

public final class BinderDeathListener implements IBinder.DeathRecipient {
    public final byte kind;
    public final Object target;

    public BinderDeathListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void binderDied() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                l36 connection = (l36) target;
                connection.b.c("reportBinderDeath");
                mn6 logger = connection.b;
                // Pending work is failed only while j holds null; otherwise the branch just calls
                // to6.c() and leaves both collections untouched.
                if (connection.j.get() == null) {
                    logger.c("%s : Binder has died.", connection.c);
                    Iterator it = connection.d.iterator();
                    while (it.hasNext()) {
                        io6 request = (io6) it.next();
                        String name = String.valueOf(connection.c);
                        request.a(new RemoteException(name.concat(" : Binder has died.")));
                    }
                    // Cleared after the loop so a later death callback cannot fail the same
                    // requests a second time.
                    connection.d.clear();
                    // The task collection e is walked and cleared under lock f, while d is not;
                    // changes to e elsewhere must take the same lock.
                    synchronized (connection.f) {
                        Iterator it2 = connection.e.iterator();
                        while (it2.hasNext()) {
                            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) it2.next();
                            String name2 = String.valueOf(connection.c);
                            // trySetException does not throw for a task that is already complete,
                            // so tasks finished elsewhere are skipped quietly.
                            taskCompletionSource.trySetException(new RemoteException(name2.concat(" : Binder has died.")));
                        }
                        connection.e.clear();
                    }
                    return;
                }
                to6.c();
                return;
            default:
                o64 manager = (o64) target;
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    Log.i("ServiceConnMgrImpl", "Binder has died: ".concat((String) manager.d));
                }
                ArrayList list = (ArrayList) manager.e;
                synchronized (list) {
                    list.clear();
                }
                // Runs after the list is emptied, so the tv6 (kind 1) sees no stale entries.
                manager.d(new tv6(manager, (byte) 1));
                return;
        }
    }
}
