/*
 * A QueueTask whose runOnce either runs one cleanup pass over a connection pool (kind 0) or
 * invokes a captured Function0 and returns -1 (kind 1). The cleanup pass scans every pooled
 * connection, counts in-use and idle ones, evicts at most one, and closes its socket outside the
 * connection lock. It returns nanoseconds until the next pass: 0 to rescan at once, the time until
 * the oldest idle connection expires, the full keep-alive if only in-use connections exist, or -1
 * if it found neither.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

public final class IdleConnectionTask extends QueueTask {
    public final byte kind;
    public final Object target;

    public IdleConnectionTask(ConnectionPoolImpl pool, String str) {
        super(str, true);
        this.kind = 0;
        this.target = pool;
    }

    @Override // unnamed.QueueTask
    public final long runOnce() {
        switch (this.kind) {
            case 0:
                ConnectionPoolImpl pool = (ConnectionPoolImpl) this.target;
                long now = System.nanoTime();
                // The cutoff is set one past expiry. Example: now 10000 and keep-alive 3000 give
                // 7001, so idleAt 7000 is expired; the value then tracks the oldest expired
                // connection.
                long longestIdleAt = now - pool.keepAliveDurationNs + 1L;
                Iterator iterator = pool.connections.iterator();
                PooledConnection evictable = null;
                long earliestIdleAt = Long.MAX_VALUE;
                int idleCount = 0;
                PooledConnection expired = null;
                PooledConnection oldestIdle = null;
                int inUseCount = 0;
                while (iterator.hasNext()) {
                    PooledConnection connection = (PooledConnection) iterator.next();
                    // Each connection is locked while its allocations are pruned and its idle time
                    // is read.
                    synchronized (connection) {
                        if (pool.pruneAndGetAllocationCount(connection, now) > 0) {
                            inUseCount++;
                        } else {
                            long idleAt = connection.idleAtNs;
                            if (idleAt < longestIdleAt) {
                                longestIdleAt = idleAt;
                                expired = connection;
                            }
                            idleCount++;
                            if (idleAt < earliestIdleAt) {
                                earliestIdleAt = idleAt;
                                oldestIdle = connection;
                            }
                        }
                    }
                }
                // an expired connection goes first, else the oldest one once more than five are idle
                if (expired != null) {
                    evictable = expired;
                } else if (idleCount > 5) {
                    longestIdleAt = earliestIdleAt;
                    evictable = oldestIdle;
                } else {
                    longestIdleAt = -1L;
                }
                long delay;
                if (evictable != null) {
                    synchronized (evictable) {
                        boolean empty = evictable.calls.isEmpty();
                        delay = 0L;
                        // Under the lock, the candidate is rechecked. If it gained calls or went
                        // idle again since the scan, it is kept and 0 triggers an immediate
                        // rescan.
                        if (!empty || evictable.idleAtNs != longestIdleAt) {
                            return delay;
                        }
                        // Marking the connection and removing it from the pool happen together
                        // under its lock, while the socket is closed after the lock is released.
                        evictable.noNewExchanges = true;
                        pool.connections.remove(evictable);
                    }
                    IoUtils.closeQuietly(evictable.socket);
                    // Once the last connection is gone, the cleanup queue's tasks are cancelled.
                    if (pool.connections.isEmpty()) {
                        pool.cleanupQueue.cancelAll();
                    }
                } else {
                    // Example: the oldest connection idle since 5000, with keep-alive 3000 and now
                    // 6000, gives the next pass in 2000.
                    delay = oldestIdle != null ? earliestIdleAt + pool.keepAliveDurationNs - now : inUseCount > 0 ? pool.keepAliveDurationNs : -1L;
                }
                return delay;
            default:
                ((Function0) this.target).invoke();
                return -1;
        }
    }

    public IdleConnectionTask(String str, Function0 function0) {
        super(str, true);
        this.kind = 1;
        this.target = function0;
    }
}
