/*
 * Waits on a latch shared with the fetch path, then queues a notify action carrying the caller's
 * callback through the dispatcher's callback route.
 */
package com.kakao.ad.adid;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.kakao.ad.common.TaskDispatcher;

final class AdIdAwaitAction extends Lambda implements Function0 {

    final CountDownLatch latch;
    final Function2 callback;

    public AdIdAwaitAction(CountDownLatch latch, Function2 callback) {
        super(0);
        this.latch = latch;
        this.callback = callback;
    }

    public final void awaitThenNotify() {
        try {
            // The boolean result is ignored: after five seconds without a countDown the callback
            // is still queued, and it reads whatever id and limit flag were stored before.
            latch.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // An interrupt escapes as the unchecked InterruptedException itself, so no notify
            // action is queued.
            throw sneakyThrow(e);
        }
        TaskDispatcher.instance.submitCallback(new AdIdNotifyAction(callback));
    }

    @Override public Object invoke() {
        awaitThenNotify();
        return Unit.INSTANCE;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
