/*
 * Releases a CountDownLatch when a Play services Task finishes. On failure it also logs the
 * exception message first, so a thread waiting on the latch is freed whether the report succeeds
 * or fails.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

public final class CrashLogReportCallback
    implements Continuation, OnFailureListener
{
    public final CountDownLatch latch;

    public CrashLogReportCallback(CountDownLatch countdownlatch)
    {
        latch = countdownlatch;
    }

    @Override
    public final Object then(Task task)
    {
        // The task's result is ignored. Only completion matters, and the continuation returns
        // null.
        latch.countDown();
        return null;
    }

    @Override
    public final void onFailure(Exception exception)
    {
        StringBuilder stringbuilder = new StringBuilder("Failed to report the crash log. ");
        stringbuilder.append(exception.getMessage());
        // The message text is built from the exception, which may have a null message.
        AtomicCounters.log(5, "rbj", stringbuilder.toString(), Arrays.copyOf(new Object[0], 0));
        latch.countDown();
    }
}
