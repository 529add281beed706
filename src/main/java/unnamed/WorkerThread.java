/*
 * A Thread whose run behaviour depends on a mode byte. Mode 0 runs a timeout watchdog loop. Modes
 * 1, 2 and any other set an Android thread priority and then run the given Runnable. The name-only
 * constructor selects mode 0, the Runnable-and-name one selects mode 2, and the first constructor
 * takes any mode.
 */
package unnamed;

import java.util.concurrent.locks.Lock;

public final class WorkerThread extends Thread {
   public final byte mode;

   public WorkerThread(Runnable r, byte mode) {
      super(r);
      this.mode = mode;
   }

   public WorkerThread(String name) {
      super(name);
      this.mode = 0;
   }

   public WorkerThread(Runnable target, String name) {
      super(target, name);
      this.mode = 2;
   }

   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            // Watchdog loop: fires timeouts until the idle sentinel comes back
            while (true) {
               // An InterruptedException is swallowed and the loop starts over, so an interrupt
               // never ends the watchdog.
               try {
                  while (true) {
                     ConnectionPool.access$getCompanion$p().getClass();
                     Lock lock = ConnectionPool.access$getLock$cp();
                     // The queue read and the sentinel check happen under the shared pool lock,
                     // and the finally block releases it on every path out.
                     lock.lock();
                     ConnectionPool timedOut;
                     awaited: {
                        try {
                           ConnectionPool.access$getCompanion$p().getClass();
                           timedOut = TimeoutQueue.next();
                           ConnectionPool.access$getCompanion$p().getClass();
                           // Any entry other than the idle sentinel leaves the locked block and is
                           // handled after unlocking. Getting the sentinel back clears it and ends
                           // the thread.
                           if (timedOut != ConnectionPool.access$getIdleSentinel$cp()) {
                              break awaited;
                           }
                           ConnectionPool.access$getCompanion$p().getClass();
                           ConnectionPool.access$setIdleSentinel$cp(null);
                        } finally {
                           lock.unlock();
                        }
                        return;
                     }

                     // A null from next is skipped and the loop polls again. timedOut runs outside
                     // the lock.
                     if (timedOut != null) {
                        timedOut.timedOut();
                     }
                  }
               } catch (InterruptedException e) {
               }
            }
         case 1:
            // On Android, a higher number means lower scheduling priority. Mode 1 runs at 9, one
            // step above the 10 used by the other modes.
            android.os.Process.setThreadPriority(9);
            super.run();
            return;
         case 2:
            android.os.Process.setThreadPriority(10);
            super.run();
            return;
         default:
            android.os.Process.setThreadPriority(10);
            super.run();
            return;
      }
   }
}
