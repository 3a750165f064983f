/*
 * Creates plain threads named AdWorker(prefix) #n, where n counts up from 1 per factory instance;
 * kind is stored, but every kind builds the same name and counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final String namePrefix;
    public final AtomicInteger threadCount;

    public NamedThreadFactory(String namePrefix, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.namePrefix = namePrefix;
                // The counter starts at 1, so with prefix x the first thread is named AdWorker(x)
                // #1 and the next AdWorker(x) #2.
                this.threadCount = new AtomicInteger(1);
                break;
            default:
                this.namePrefix = namePrefix;
                this.threadCount = new AtomicInteger(1);
                break;
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String name;
        switch (this.kind) {
            case 0:
                // getAndIncrement is atomic, so concurrent callers on one factory get distinct
                // numbers.
                name = "AdWorker(" + this.namePrefix + ") #" + this.threadCount.getAndIncrement();
                break;
            default:
                name = "AdWorker(" + this.namePrefix + ") #" + this.threadCount.getAndIncrement();
                break;
        }
        return new Thread(runnable, name);
    }
}
