/*
 * Calls the producer for a message string, wraps it with the priority, timestamp and cached flag
 * in a LogEntry, appends it to the shared DebugLogStore.entries queue, trims that queue to its
 * newest 1000 entries and passes the entry to LogDispatcher; any exception is swallowed.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class CappedQueueTask implements Runnable {
    public final Producer supplier;
    public final long timestamp;
    public final int priority;
    public final boolean cached;

    public CappedQueueTask(int i, long j, Producer producer, boolean z) {
        this.supplier = producer;
        this.timestamp = j;
        this.priority = i;
        this.cached = z;
    }

    @Override
    public final void run() {
        Producer producer = this.supplier;
        long j = this.timestamp;
        int i = this.priority;
        boolean z = this.cached;
        ConcurrentLinkedQueue concurrentLinkedQueue = DebugLogStore.entries;
        try {
            String invoke = (String) producer.invoke();
            LogEntry logEntry = new LogEntry(invoke, i, j, z);
            concurrentLinkedQueue.add(logEntry);
            // Polling removes the oldest entries first; at 1001 entries one poll leaves 1000.
            while (concurrentLinkedQueue.size() > 1000) {
                concurrentLinkedQueue.poll();
            }
            LogDispatcher.INSTANCE.dispatch(logEntry);
        } catch (Exception e) {
        }
    }
}
