/*
 * A scheduled task that runs one of three jobs, chosen by kind, on the object held in target. Kind
 * 0 trims a DiskCache and rebuilds its journal. Kind 1 scans a connection pool and evicts the
 * connection idle the longest. Any other kind writes the next item from a ConnectionWriter. Each
 * run returns a long to the scheduler, which is -1L whenever the job has nothing more to schedule.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

// Class: unnamed.DelayedTask
public final class DelayedTask extends ScheduledTask {
    /**
     * Only 0 and 1 are matched explicitly; every other value is treated as a writer job, so target
     * must then be a ConnectionWriter.
     */
    public final int kind;
    public final Object target;

    /**
     * The writer constructor fixes kind to 2 and names the task after the writer's name followed
     * by " writer".
     */
    public DelayedTask(ConnectionWriter writer) {
        super(TextBuilder.concat(new StringBuilder(), writer.name, " writer"), true);
        this.kind = 2;
        target = writer;
    }

    public DelayedTask(int kind, String name, Object target) {
        super(name, true);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final long runOnce() {
        switch (this.kind) {
            case 0:
                return this.runOnce$GuardJob();

            case 1:
                return this.runOnce$ConnectionShutdownJob(); // Closes idle connections

            default: {
                ConnectionWriter writer = (ConnectionWriter) this.target;
                try {
                    // Lets the IOException be caught although the call does not declare it
                    if (false) {
                        throw (IOException) null;
                    }
                    // Returns 0L while writeNext reports more work, otherwise -1L.
                    return writer.writeNext() ? 0L : -1L;
                } catch (IOException error) {
                    // A write error fails the whole connection through failConnection and stops
                    // this task.
                    ConnectionWriter.failConnection(writer, error, null, 2);
                    return -1L;
                }
            }
        }
    }

    /**
     * Runs entirely under the cache's monitor and returns -1L on every path. A closed or
     * uninitialized cache is left untouched.
     */
    private long runOnce$GuardJob() {
        DiskCache connection = (DiskCache) this.target;

        synchronized (connection) {
            if (!connection.initialized || connection.closed) {
                return -1L;
            }

            try {
                if (false) {
                    throw (IOException) null;
                }
                connection.trim();
            } catch (IOException ignored) {
                // A trim failure is only recorded in a flag; the rebuild step below still runs.
                connection.trimFailed = true;
            }

            try {
                if (false) {
                    throw (IOException) null;
                }
                if (connection.needsRebuild()) {
                    connection.rebuild();
                    // The pending-operation count restarts at zero once the journal has been
                    // rebuilt.
                    connection.pendingOpCount = 0;
                }
            } catch (IOException ignored) {
                connection.rebuildFailed = true;

                BufferedSinkWrapper sink = connection.journalSink;
                if (sink != null) {
                    SinkUtil.closeQuietly(sink);
                }

                DiscardingSink buffer = new DiscardingSink();
                // After a failed rebuild, the old journal sink is closed and replaced with one
                // over a DiscardingSink, so later journal writes are dropped instead of failing.
                connection.journalSink = new BufferedSinkWrapper(buffer);
            }

            return -1L;
        }
    }

    private long runOnce$ConnectionShutdownJob() {
        PerfCallback pool = (PerfCallback) this.target;

        long now = System.nanoTime();
        // A connection whose idleAtNs is below this value has been idle at least timeNanos. For
        // example, with now = 10000 and timeNanos = 3000, the threshold is 7001, so idleAt 7000
        // qualifies. The threshold drops to each qualifying idleAt, which keeps the oldest expired
        // connection.
        long threshold = now - pool.timeNanos + 1;

        PooledConnection longestIdleConnection = null;
        PooledConnection longestIdleCandidate = null;
        long longestIdleDurationNs = Long.MAX_VALUE;

        int inUseCount = 0;
        int idleCount = 0;

        Iterator iterator = ((ConcurrentLinkedQueue) pool.counter).iterator();
        iterator.getClass();

        while (iterator.hasNext()) {
            PooledConnection ref = (PooledConnection) iterator.next();
            ref.getClass();

            synchronized (ref) {
                // A positive result from reportLeakedConnections counts the connection as in use
                // and excludes it from eviction.
                if (pool.reportLeakedConnections(ref, now) > 0) {
                    ++inUseCount;
                    continue;
                }

                ++idleCount;
                long idleAt = ref.idleAtNs;

                if (idleAt < threshold) {
                    threshold = idleAt;
                    longestIdleConnection = ref;
                }

                if (idleAt < longestIdleDurationNs) {
                    longestIdleDurationNs = idleAt;
                    longestIdleCandidate = ref;
                }
            }
        }

        if (longestIdleConnection == null) {
            // If no connection has expired, the oldest idle one is still evicted once more than
            // five are idle.
            if (idleCount <= 5) {
                threshold = -1L;
                longestIdleConnection = null;
            } else {
                longestIdleConnection = longestIdleCandidate;
                threshold = longestIdleDurationNs;
            }
        }

        long waitNs;

        if (longestIdleConnection != null) {
            evict:
            {
                synchronized (longestIdleConnection) {
                    // Rechecked under the lock. If the connection has taken a call or its idle
                    // time changed since the scan, eviction is skipped, but 0L is still returned
                    // so the pool is scanned again at once.
                    if (!longestIdleConnection.calls.isEmpty() || longestIdleConnection.idleAtNs != threshold) {
                        break evict;
                    }

                    longestIdleConnection.noNewExchanges = true;
                    ((ConcurrentLinkedQueue) pool.counter).remove(longestIdleConnection);
                }

                SocketUtil.closeQuietly(longestIdleConnection.socket);

                // Once the pool is empty, the cleanup queue is cancelled, and the runner is kicked
                // only when cancelAll reports true.
                if (((ConcurrentLinkedQueue) pool.counter).isEmpty()) {
                    CleanupQueue taskRunner = (CleanupQueue) pool.payload;
                    synchronized (taskRunner.runner) {
                        if (taskRunner.cancelAll()) {
                            taskRunner.runner.kick(taskRunner);
                        }
                    }
                }
            }

            waitNs = 0L;
        } else {
            if (longestIdleCandidate != null) {
                // Waits until the oldest idle connection would expire. For example, idleAt 8000 +
                // timeNanos 3000 - now 10000 gives 1000.
                waitNs = longestIdleDurationNs + pool.timeNanos - now;
            } else {
                // With only busy connections the task checks again after a full timeNanos; with an
                // empty pool it returns -1L.
                waitNs = inUseCount > 0 ? pool.timeNanos : -1L;
            }
        }

        return waitNs;
    }
}
