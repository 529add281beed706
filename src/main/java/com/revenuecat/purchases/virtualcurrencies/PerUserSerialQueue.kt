/*
 * Keeps a FIFO queue of operations for each key, and the head of each queue is the running
 * operation. Enqueue starts an operation only when it lands at the head. Each completion pops the
 * head and starts the next operation.
 */
package com.revenuecat.purchases.virtualcurrencies

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Serializes async operations per key (e.g. appUserID).
 *
 * Operations for the same key run one at a time, in enqueue order.
 * Operations for different keys run in parallel.
 *
 * Each operation receives a single-shot `complete` callback that must be called
 * exactly once to signal the operation has finished (success, error, or early exit).
 * Multiple calls are safely ignored.
 */
internal class PerUserSerialQueue {
    /**
     * A key is present only while it has a running or waiting operation, so the map never keeps
     * empty queues.
     */
    private val pending = LinkedHashMap<String, ArrayDeque<(() -> Unit) -> Unit>>()

    fun enqueue(appUserID: String, operation: (() -> Unit) -> Unit) {
        val shouldStart: Boolean
        synchronized(pending) {
            val queue = pending.getOrPut(appUserID) {
                ArrayDeque()
            }
            queue.addLast(operation)
            // A size of 1 means no operation for this key was running. The operation is then
            // started outside the lock.
            shouldStart = queue.size == 1
        }
        if (shouldStart) {
            run(appUserID, operation)
        }
    }

    private fun run(appUserID: String, operation: (() -> Unit) -> Unit) {
        val completed = AtomicBoolean(false)
        operation {
            if (completed.compareAndSet(false, true)) {
                finish(appUserID)
            }
        }
    }

    private fun finish(appUserID: String) {
        val nextOperation = synchronized(pending) {
            val queue = pending.getValue(appUserID)
            queue.removeFirst()
            if (queue.isEmpty()) {
                pending.remove(appUserID)
                null
            } else {
                queue.first()
            }
        }
        if (nextOperation != null) {
            // The next operation starts on whichever thread called complete, so operations that
            // complete synchronously run back to back on one stack.
            run(appUserID, nextOperation)
        }
    }
}
