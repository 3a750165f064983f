/*
 * Blocks the calling thread until a Task completes or a time limit passes. It then turns the
 * task's state into a normal return, a CancellationException, a call to
 * Assertions2.handleException or a TimeoutException. The continuation runs on one shared
 * single-thread executor and receives the latch that the caller waits on.
 */
package unnamed;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {
	public static final ExecutorService continuationExecutor;

	static {
		final AtomicLong threadFactory = new AtomicLong(1);
		CountingThreadFactory factory = new CountingThreadFactory(threadFactory, 2);

		// One worker thread with an unbounded queue; DiscardPolicy drops a rejected continuation
		// silently instead of throwing, for example after shutdown.
		continuationExecutor = Executors.unconfigurableExecutorService(
			new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(),
			factory, new ThreadPoolExecutor.DiscardPolicy()));

		// A JVM shutdown hook runs ExecutorShutdownRunnable on this executor.
		Runtime.getRuntime().addShutdownHook(new Thread(
			new ExecutorShutdownRunnable(continuationExecutor, 1),
			"Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
	}

	public static void awaitTask(Task task) throws InterruptedException, TimeoutException {
		final CountDownLatch countDownLatch = new CountDownLatch(1);
		task.continueWith(continuationExecutor, new CrashLogReportCallback(countDownLatch));

		// The main thread waits up to 3000 ms and any other thread up to 4000 ms. The await result
		// is ignored, so a timeout shows up only through the task state checks below.
		if (Looper.getMainLooper() == Looper.myLooper()) {
			countDownLatch.await(3000, TimeUnit.MILLISECONDS);
		} else {
			countDownLatch.await(4000, TimeUnit.MILLISECONDS);
		}

		// Branch order matters: success and cancellation are checked before plain completion,
		// which then means failure.
		if (task.isSuccessful()) {
			task.getResult();
		} else if (task.isCanceled()) {
			throw new CancellationException("Task is already canceled");
		} else if (task.isComplete()) {
			Assertions2.handleException(task.getException());
		} else {
			// Reaching here means the task was still incomplete when the wait ended.
			throw new TimeoutException();
		}
	}
}
