/*
 * Wraps another thread factory and renames each thread it creates to a fixed prefix plus a number
 * taken from a shared counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String namePrefix;
    public final ThreadCounter threadCounter;

    public NamedThreadFactory2(ThreadFactory delegate, String namePrefix, ThreadCounter threadCounter) {
        this.delegate = delegate;
        this.namePrefix = namePrefix;
        this.threadCounter = threadCounter;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.delegate.newThread(runnable);
        String prefix = this.namePrefix;
        // The counter is bumped atomically through a field updater, so concurrent calls get
        // distinct numbers; the number is left-padded to at least two characters, and a count of
        // 12 yields the suffix 12 unchanged.
        String suffix = StringUtils2.padStart(2, String.valueOf(ThreadCounter.COUNTER_UPDATER.incrementAndGet(this.threadCounter)));
        thread.setName(prefix + suffix);
        return thread;
    }
}
