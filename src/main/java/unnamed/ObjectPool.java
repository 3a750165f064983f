/*
 * Pool of futures, each created by submitting the factory Callable to the executor. obtain tops
 * the queue up to one entry and takes its head.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingDeque;

public final class ObjectPool {
    public final LinkedBlockingDeque pool = new LinkedBlockingDeque();
    public final Callable factory;
    public final ExecutorSubmitter allocator;

    public ObjectPool(PoolFactory poolFactory, ExecutorSubmitter executor) {
        this.factory = poolFactory;
        this.allocator = executor;
    }

    public final synchronized ExecutorFuture obtain() {
        fill(1);
        return (ExecutorFuture) this.pool.poll();
    }

    public final synchronized void fill(int i) {
        // Submits only the shortfall: with 3 queued and i = 5, it submits 2. A queue already at or
        // above i gives zero or a negative size, and nothing is added.
        int size = i - this.pool.size();
        for (int i2 = 0; i2 < size; i2++) {
            this.pool.add(this.allocator.submitCallable(this.factory));
        }
    }
}
