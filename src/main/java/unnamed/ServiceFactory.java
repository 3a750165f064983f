/*
 * Supplies one of several shared services or new objects, chosen by the selector passed at
 * construction. Selectors 4 and 7 both return the same limited dispatcher and 6 returns the
 * scheduled dispatcher, each after a non-null check. Any selector outside 0 to 7 yields a new
 * NamedThreadFactory3 built with 5.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ServiceFactory implements Marker3 {
	public final int i;

	public ServiceFactory(int i) {
		this.i = i;
	}

	@Override
	public final Object provideValue() {
		switch (i) {
			case 0:
				return new DefaultModule();
			case 1:
				return ClockSource.DEFAULT;
			case 2:
				ConfigHolder2 holder = new ConfigHolder2();
				holder.config = null;
				return holder;
			case 3:
				return new AdSessionCache();
			case 4:
				DelegatingExecutor executor = ThreadPools.limitedDispatcher;
				UiHelpers2.checkProvidesNotNull(executor);
				return executor;
			case 5:
				// Builds a single-thread pool with an unbounded queue. Allowing core threads to
				// time out lets the one thread end after 60 idle seconds, and the unconfigurable
				// wrapper stops callers from resizing the pool.
				ThreadFactory threadFactoryDefaultThreadFactory = Executors.defaultThreadFactory();
				LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
				TimeUnit timeUnit = TimeUnit.SECONDS;
				ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, timeUnit, linkedBlockingQueue, threadFactoryDefaultThreadFactory);
				threadPoolExecutor.allowCoreThreadTimeOut(true);
				ExecutorService executorServiceUnconfigurableExecutorService = Executors.unconfigurableExecutorService(threadPoolExecutor);
				// The wrapped service is returned as it is, as a RequestScheduler, or inside a new
				// DelegatingExecutor, depending on which type it is an instance of.
				if (executorServiceUnconfigurableExecutorService instanceof DelegatingExecutor) {
					return (DelegatingExecutor) executorServiceUnconfigurableExecutorService;
				}
				if (executorServiceUnconfigurableExecutorService instanceof ScheduledExecutorService) {
					return new RequestScheduler((ScheduledExecutorService) executorServiceUnconfigurableExecutorService);
				}
				return new DelegatingExecutor(executorServiceUnconfigurableExecutorService);
			case 6:
				RequestScheduler requestScheduler = ThreadPools.scheduledDispatcher;
				UiHelpers2.checkProvidesNotNull(requestScheduler);
				return requestScheduler;
			case 7:
				DelegatingExecutor executor2 = ThreadPools.limitedDispatcher;
				UiHelpers2.checkProvidesNotNull(executor2);
				return executor2;
			default:
				return new NamedThreadFactory3(5);
		}
	}
}
