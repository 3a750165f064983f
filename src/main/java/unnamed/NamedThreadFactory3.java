/*
 * Creates threads whose names are a fixed prefix chosen by kind plus the next value of a
 * per-factory counter. The counter is read with getAndIncrement, so concurrent calls get distinct
 * numbers. Kinds 2, 4 and 5 count from 1, and all other kinds count from 0. Kind 0 also wraps the
 * runnable in IndexedRunnable and sets priority 7. Kind 5 and any kind above 5 or below 0 share
 * the last naming branch.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final int kind;
    public final AtomicInteger counter;

    public NamedThreadFactory3(int i2) {
        this.kind = i2;
        // For example, kind 2 starts at 1, so its first thread is WorkQueue Thread #1, while kind
        // 1 names its first thread arch_disk_io_0.
        switch (i2) {
            case 1:
                this.counter = new AtomicInteger(0);
                return;
            case 2:
                this.counter = new AtomicInteger(1);
                return;
            case 3:
                this.counter = new AtomicInteger(0);
                return;
            case 4:
                this.counter = new AtomicInteger(1);
                return;
            case 5:
                this.counter = new AtomicInteger(1);
                return;
            default:
                this.counter = new AtomicInteger(0);
                return;
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        int i2 = this.kind;
        AtomicInteger atomicInteger = this.counter;
        switch (i2) {
            case 0:
                Thread thread = new Thread(new IndexedRunnable(runnable, 15));
                // 7 is above Thread.NORM_PRIORITY, which is 5.
                thread.setPriority(7);
                Locale locale = Locale.US;
                thread.setName("CameraX-core_camera_" + atomicInteger.getAndIncrement());
                return thread;
            case 1:
                Thread thread2 = new Thread(runnable);
                thread2.setName("arch_disk_io_" + atomicInteger.getAndIncrement());
                return thread2;
            case 2:
                return new Thread(runnable, "WorkQueue Thread #" + atomicInteger.getAndIncrement());
            case 3:
                Thread thread3 = new Thread(runnable);
                Locale locale2 = Locale.US;
                thread3.setName("CameraX-camerax_io_" + atomicInteger.getAndIncrement());
                return thread3;
            case 4:
                // concatWithInt gets the counter value and the prefix; the AdWorker kinds start at
                // 1.
                return new Thread(runnable, FragmentEffectUtils.concatWithInt(atomicInteger.getAndIncrement(), "AdWorker(SCION_TASK_EXECUTOR) #"));
            default:
                return new Thread(runnable, FragmentEffectUtils.concatWithInt(atomicInteger.getAndIncrement(), "AdWorker(NG) #"));
        }
    }
}
