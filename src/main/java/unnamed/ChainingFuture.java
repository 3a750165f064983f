/*
 * Chains two asynchronous steps: it waits for a source future, applies a function to its result to
 * get a second future, and finishes through the delegate inherited from the base class. run is
 * meant to execute once the source is done. It reads the result, calls the function, stores the
 * next future, and then either cancels it (if this future was already cancelled) or registers a
 * follow-up task on the direct executor. cancel records its flag in a one-slot queue and cancels
 * both futures. get waits in a fixed order: source, then doneLatch, then nextFuture, then the
 * delegate.
 */
package unnamed;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ChainingFuture extends AbstractFutureBase implements Runnable {
    /**
     * Applied once in run, then cleared in run's finally block.
     */
    public ChainFunction function;
    /**
     * Cleared after run, so later cancel and get calls skip it.
     */
    public ExecutorFuture source;
    /**
     * Volatile because run writes it while cancel and get may read it on other threads.
     */
    public volatile ExecutorFuture nextFuture;
    /**
     * Has capacity 1 and carries the mayInterruptIfRunning flag from a successful cancel; run
     * takes it to cancel the next future with the same flag.
     */
    public final LinkedBlockingQueue<Boolean> cancelSignal = new LinkedBlockingQueue<>(1);
    /**
     * Counted down in run's finally block on every path, so get can wait until nextFuture has been
     * set or abandoned.
     */
    public final CountDownLatch doneLatch = new CountDownLatch(1);

    public ChainingFuture(ChainFunction futureFunction, ExecutorFuture executorFuture) {
        this.function = futureFunction;
        executorFuture.getClass();
        this.source = executorFuture;
    }

    /**
     * Keeps retrying take after an interrupt and remembers it. The thread's interrupt status is
     * restored before it returns or rethrows, so the interrupt is delayed but not lost.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue queue) {
        boolean interrupted = false;
        while (true) {
            try {
                Object taken = queue.take();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return taken;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    @Override // unnamed.AbstractFutureBase, java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        // If the delegate refuses the cancel, nothing else changes and no flag is queued.
        if (!this.delegate.cancel(z)) {
            return false;
        }
        LinkedBlockingQueue<Boolean> linkedBlockingQueue = this.cancelSignal;
        Boolean boolValueOf = z;
        boolean interrupted = false;
        while (true) {
            try {
                // put blocks while the slot is full. An interrupt causes a retry, and the
                // interrupt status is restored at the check below.
                linkedBlockingQueue.put(boolValueOf);
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        // Either reference may be null: source after run clears it, and nextFuture before run sets
        // it. Both get the same flag.
        Future sourceFuture = this.source;
        if (sourceFuture != null) {
            sourceFuture.cancel(z);
        }
        Future chainedFuture = this.nextFuture;
        if (chainedFuture != null) {
            chainedFuture.cancel(z);
        }
        return true;
    }

    @Override // java.util.concurrent.Future
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        long remaining;
        TimeUnit unit;
        // If the delegate is already done, it answers directly and the chain waits are skipped.
        if (this.delegate.isDone()) {
            return this.delegate.get(timeout, timeUnit);
        }
        TimeUnit nanoseconds = TimeUnit.NANOSECONDS;
        // The budget is converted to nanoseconds so nanoTime differences can be subtracted; for
        // example, 2 seconds becomes 2,000,000,000.
        if (timeUnit != nanoseconds) {
            unit = nanoseconds;
            remaining = nanoseconds.convert(timeout, timeUnit);
        } else {
            unit = timeUnit;
            remaining = timeout;
        }
        ExecutorFuture executorFuture = this.source;
        if (executorFuture != null) {
            long nanoTime = System.nanoTime();
            executorFuture.get(remaining, unit);
            // Subtracts the time spent waiting on the source; for example, a 2 s budget with a 0.5
            // s wait leaves 1.5 s. Math.max keeps a clock anomaly from adding time.
            remaining -= Math.max(0L, System.nanoTime() - nanoTime);
        }
        long startTime = System.nanoTime();
        // If run does not finish within the remaining time, TimeoutException is thrown even though
        // the source completed.
        if (!this.doneLatch.await(remaining, unit)) {
            throw new TimeoutException();
        }
        // This can reach zero or go negative; the later gets then use that value as their timeout.
        long left = remaining - Math.max(0L, System.nanoTime() - startTime);
        ExecutorFuture chainedFuture = this.nextFuture;
        if (chainedFuture != null) {
            chainedFuture.get(left, unit);
        }
        return this.delegate.get(left, unit);
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Object value;
            try {
                // Lets the ExecutionException handler below compile.
                if (false) {
                    throw (ExecutionException) null;
                }
                // Reads the source's result. Cancellation of the source cancels this future, and a
                // failure passes its cause to the listener; both return early, but the finally
                // block still runs.
                value = FutureUtils.getDone(this.source);
            } catch (CancellationException e) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                CameraListCallback listener = this.listener;
                if (listener != null) {
                    listener.setException(cause);
                }
                return;
            }
            ExecutorFuture executorFuture = this.function.apply(value);
            // Stored before the cancellation check, so a cancel that runs at the same time can
            // find it and cancel it.
            this.nextFuture = executorFuture;
            if (this.delegate.isCancelled()) {
                // The flag arrives only after delegate.cancel succeeds, so this take waits for the
                // cancelling thread's put instead of guessing the flag.
                executorFuture.cancel(((Boolean) takeUninterruptibly(this.cancelSignal)).booleanValue());
                this.nextFuture = null;
            } else {
                // Registers a WrappedRunnable built from this object and the next future, to run
                // on the direct executor.
                executorFuture.execute(new WrappedRunnable(this, 2, executorFuture, false), ExecutorProvider.directExecutor());
            }
        } catch (UndeclaredThrowableException e) {
            Throwable cause = e.getCause();
            CameraListCallback listener = this.listener;
            if (listener != null) {
                listener.setException(cause);
            }
        } catch (Exception e) {
            CameraListCallback listener = this.listener;
            if (listener != null) {
                listener.setException(e);
            }
        } catch (Error e) {
            CameraListCallback listener = this.listener;
            if (listener != null) {
                listener.setException(e);
            }
        } finally {
            // Releases the function and the source, then opens the latch, on every exit path
            // including the early returns.
            this.function = null;
            this.source = null;
            this.doneLatch.countDown();
        }
    }

    @Override // unnamed.AbstractFutureBase, java.util.concurrent.Future
    public final Object get() {
        try {
            // The blocking path waits in the same order as the timed get, with no time limits.
            if (!this.delegate.isDone()) {
                ExecutorFuture executorFuture = this.source;
                if (executorFuture != null) {
                    executorFuture.get();
                }
                this.doneLatch.await();
                ExecutorFuture chainedFuture = this.nextFuture;
                if (chainedFuture != null) {
                    chainedFuture.get();
                }
            }
            return this.delegate.get();
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, is rethrown unchanged even though this method
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable pass as unchecked. The RuntimeException
        // return type lets callers write throw.
        throw (T) thrown;
    }
}
