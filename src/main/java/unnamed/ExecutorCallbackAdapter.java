/*
 * Wraps a k40 callback with an Executor. Each event delivered to a is handed, together with that
 * executor and the wrapped callback, to l40.a.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCallbackAdapter implements com.naver.ads.internal.video.k40 {
    public final Executor executor;
    public final com.naver.ads.internal.video.k40 callback;

    public ExecutorCallbackAdapter(com.naver.ads.internal.video.k40 callback, Executor executor2) {
        this.executor = executor2;
        this.callback = callback;
    }

    @Override
    public final void a(com.naver.ads.internal.video.m40 event) {
        com.naver.ads.internal.video.l40.a(this.executor, this.callback, event);
    }
}
