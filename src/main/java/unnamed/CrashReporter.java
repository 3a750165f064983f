/*
 * Reports a throwable to every registered reporter that has a package prefix, or a fixed shared
 * prefix, matching the class of some stack frame anywhere in the throwable's cause chain. It first
 * picks a context: the activity held by the first ActivityTracker listener, or else
 * ConfigLoader.appContext. If it finds neither, it only logs a warning. Each matched reporter gets
 * its own task on the default executor, and the success and failure listeners of every task
 * receive one shared latch. The calling thread waits on that latch for at most 500 ms before
 * giving up with a warning.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class CrashReporter {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final ConfigurableHolder crashLock = new ConfigurableHolder(29);
    /**
     * getFirstInstance scans these registered listeners, and a CopyOnWriteArrayList lets that scan
     * run while other threads add or remove entries, without a ConcurrentModificationException.
     */
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

    /**
     * Gathers every listener that is an instance of cls, in registration order, and returns the
     * element at index 0 of that list, or null when nothing matched.
     */
    public static CrashListener getFirstInstance(Class cls) {
        listeners.getClass();
        ArrayList arrayList = new ArrayList();
        for (Object obj : listeners) {
            if (cls.isInstance(obj)) {
                arrayList.add(obj);
            }
        }
        return (CrashListener) ListUtils.getOrNull(0, arrayList);
    }

    public static final void reportCrash(Throwable th) {
        ActivityTracker activityTracker = (ActivityTracker) getFirstInstance(ActivityTracker.class);
        Reference reference;
        Context context;
        // The tracked activity may already be collected, so the reference can yield null; that
        // case falls through to the application context below.
        if (activityTracker != null && (reference = activityTracker.activityRef) != null) {
            context = (Activity) reference.get();
        } else {
            context = null;
        }
        Context appContext = ConfigLoader.appContext;
        if (appContext == null) {
            appContext = null;
        }
        // The activity is preferred, and the application context is used only when no live
        // activity exists.
        if (context == null) {
            context = appContext;
        }
        if (context != null) {
            Iterable reporters = ReporterRegistry.getReporters();
            ArrayList arrayList = new ArrayList();
            // Each reporter is added at most once, because the first matching frame anywhere in
            // the chain adds it and jumps straight to the next reporter.
            nextReporter:
            for (Object obj : reporters) {
                ReporterEntry reporterEntry = (ReporterEntry) obj;
                Set set = reporterEntry.packages;
                Throwable th2 = th;
                Throwable th3 = null;
                // Walk the cause chain, stopping at a self-referencing cause
                while (th2 != null && !th2.equals(th3)) {
                    StackTraceElement[] stackTrace = th2.getStackTrace();
                    stackTrace.getClass();
                    for (StackTraceElement element : stackTrace) {
                        String className = element.getClassName();
                        className.getClass();
                        // The candidate prefixes are the fixed prefix followed by the reporter's
                        // own package set, rebuilt for every frame; for example, a frame in class
                        // com.example.Foo matches a set that holds "com.example.".
                        Iterator it = ListUtils.plus(CollectionUtils.listOf("com.naver.ads."), ListUtils.copyOf(set)).iterator();
                        Object match;
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                if (NumberUtils.startsWith(className, (String) next, false)) {
                                    match = next;
                                    break;
                                }
                            } else {
                                match = null;
                                break;
                            }
                        }
                        // A match adds this reporter and skips its remaining frames and causes.
                        if (((String) match) != null) {
                            arrayList.add(obj);
                            continue nextReporter;
                        }
                    }
                    // th3 keeps the previous throwable, so only a cause equal to itself stops the
                    // walk early; otherwise the walk ends when getCause returns null.
                    Throwable cause = th2.getCause();
                    th3 = th2;
                    th2 = cause;
                }
            }
            // The latch counts one per matched reporter; with no matches it starts at zero, and
            // await returns true at once.
            CountDownLatch countDownLatch = new CountDownLatch(arrayList.size());
            for (ReporterEntry reporterEntry2 : (ArrayList<ReporterEntry>) arrayList) {
                reporterEntry2.getClass();
                CaseDispatchLambda reportWork = new CaseDispatchLambda(17, context, th);
                ExportTask exportTask = ConfigLoader.loadAppConfig();
                EventRunnable eventRunnable = new EventRunnable("nelo_crash_log_", 17, reporterEntry2, reportWork);
                exportTask.getClass();
                // The reporting work runs on the default executor, so only the latch wait below
                // blocks the calling thread.
                ExportTask submittedTask = exportTask.submit(eventRunnable, ExecutorHolder.getDefaultExecutor());
                LatchCountDown latchCountDown = new LatchCountDown(countDownLatch, 5);
                submittedTask.addSuccessListener(new CallbackWrapper(2, latchCountDown), ExecutorHolder.getDefaultExecutor());
                submittedTask.addFailureListener(new CrashLogReportCallback(countDownLatch), ExecutorHolder.getDefaultExecutor());
            }
            try {
                // The 500 ms limit covers all tasks together; reaching zero in time returns
                // silently, and otherwise a timeout warning is logged while nothing cancels the
                // tasks still running.
                if (countDownLatch.await(500L, TimeUnit.MILLISECONDS)) {
                    return;
                }
                AtomicInteger atomicInteger = AtomicCountersKt.counter;
                Logger4.warn("rbj", new StringBuilder().append("Failed to report the crash log.").append(" timeout.").toString(), Arrays.copyOf(new Object[0], 0));
                return;
            } catch (InterruptedException e) {
                // Restores the interrupt flag so callers further up can still see the
                // interruption.
                Thread.currentThread().interrupt();
                return;
            }
        }
        // Reached only when neither an activity nor an application context is available, so no
        // reporter runs.
        AtomicInteger atomicInteger2 = AtomicCountersKt.counter;
        Logger4.warn("rbj", "Failed to report the crash log. context is null.");
    }
}
