package unnamed;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the latch down once on success or on failure, so a waiter on a latch of 1 is released
 * either way.
 */
public final class CrashLogReportCallback
    implements ParamSink, ErrorHandler
{
    public final CountDownLatch latch;

    public CrashLogReportCallback(CountDownLatch countdownlatch)
    {
        latch = countdownlatch;
    }

    @Override
    public final Object submit(Task task)
    {
        latch.countDown();
        return null;
    }

    @Override
    public final void onFailure(Exception exception)
    {
        AtomicInteger counter = LogCounter.count;
        StringBuilder stringbuilder = new StringBuilder("Failed to report the crash log. ");
        stringbuilder.append(exception.getMessage());
        // A failure is only logged, and the latch below is still counted down so the waiter is not
        // left blocked.
        AtomicCounters.log(5, "rbj", stringbuilder.toString(), Arrays.copyOf(new Object[0], 0));
        latch.countDown();
    }
}
