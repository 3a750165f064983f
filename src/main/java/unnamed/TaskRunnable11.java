/*
 * Runnable that switches on taskType to run one of many unrelated jobs and casts payload to the
 * type that job needs, so a taskType paired with the wrong payload fails with ClassCastException.
 * The jobs include sending a snapshot of a key-value store to a report target, reposting a frame
 * callback and reporting a muxer stall as an error. Others finish an intent that took too long,
 * fade a view in, count down a latch or counter, and call single methods on other classes. Any
 * taskType outside 0 to 23 goes to the default branch.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.kakao.adfit.nativead.Y0;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunnable11 implements Runnable {
    public final int taskType;
    public final Object payload;

    public TaskRunnable11(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Map data = null;
        switch (taskType) {
            case 0: {
                Puller puller = (Puller) payload;
                ((AtomicReference) puller.currentRunnable).set(null);
                synchronized (puller) {
                    // The mark on dataToPull flags changes not yet sent. The store is copied under
                    // its own lock into an unmodifiable map, then the mark is cleared while the
                    // same store is kept, so a second run with no new mark sends nothing.
                    if (((AtomicMarkableReference) puller.dataToPull).isMarked()) {
                        KeyValueStore store = (KeyValueStore) ((AtomicMarkableReference) puller.dataToPull).getReference();
                        synchronized (store) {
                            HashMap entries = store.entries;
                            data = Collections.unmodifiableMap(new HashMap<>(entries));
                        }
                        AtomicMarkableReference dataToPull = (AtomicMarkableReference) puller.dataToPull;
                        dataToPull.set((KeyValueStore) dataToPull.getReference(), false);
                    }
                }
                // Sending happens outside the puller lock and uses the copied map, so changes made
                // to the store during the send do not alter what is sent.
                if (data != null) {
                    ReportTarget target = (ReportTarget) puller.reportTarget;
                    ((CrashReportData) target.crashReportData).send((String) target.reportField, data, puller.reportType);
                }
                return;
            }
            case 1: {
                FrameCallback frameCallback = (FrameCallback) payload;
                frameCallback.choreographer.postVsyncCallback(frameCallback);
                return;
            }
            case 2: {
                SampleState sampleState = ((SampleWatchdog) payload).sampleState;
                long lastSampleTimestampMs = sampleState.lastSampleTimestampMs;
                LinkedHashMap registry = MuxerRegistry.registry;
                synchronized (MuxerRegistry.class) {
                }
                Locale locale = Locale.US;
                // The stall message puts lastSampleTimestampMs between the two text parts. It
                // becomes the cause of a TransformError with code 7002, which goes to the sample
                // state's error sink.
                String message = StringJoin.wrap(lastSampleTimestampMs, "Abort: no output sample written in the last ",
                        " milliseconds. DebugTrace: \"Tracing disabled\"");
                IllegalStateException cause = new IllegalStateException(message);
                TransformError error = new TransformError("Muxer error", cause, 7002, 0);
                ErrorSink errorSink = sampleState.errorSink;
                errorSink.onError(error);
                return;
            }
            case 3: {
                IntentTask intentTask = (IntentTask) payload;
                // Logs the intent's action, then completes the intent's completer with null so the
                // task ends.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + intentTask.intent.getAction() + " finishing.");
                intentTask.completer.complete(null);
                return;
            }
            case 4: {
                CookieRepository cookieRepository = (CookieRepository) payload;
                ((EventStore) cookieRepository.store).enqueue(new SwitchingCallback(cookieRepository, 20));
                return;
            }
            // Passes payload to a static method of another class.
            case 5:
                Y0.h((Y0) payload);
                return;
            case 6: {
                // Sets the view to VISIBLE and cancels any running animation before animating
                // alpha to 1 over 300 ms. Alpha is not reset first, so the fade starts from the
                // current alpha.
                View view = (FadeTarget) payload;
                view.setVisibility(0);
                view.animate().cancel();
                view.animate().alpha(1.0f).setDuration(300L).start();
                return;
            }
            case 7: {
                TaskDispatcher2 taskDispatcher2 = (TaskDispatcher2) payload;
                // The latch is counted down while bufferLock is held, so the release is ordered
                // against other code that locks bufferLock.
                synchronized (taskDispatcher2.bufferLock) {
                    ((TimedSource) taskDispatcher2.dispatcher).latch.countDown();
                }
                return;
            }
            // Cases 8 to 15 each hand payload to one method of another class, either an instance
            // method on payload or a static method that takes it.
            case 8:
                ((com.naver.ads.internal.video.aq.b) payload).c();
                return;
            case 9:
                com.kakao.ad.a.b.g((com.kakao.ad.a.b) payload);
                return;
            case 10:
                com.naver.gfpsdk.internal.mediation.nda.slots.d.a((com.naver.gfpsdk.internal.mediation.nda.slots.d) payload);
                return;
            case 11:
                com.naver.ads.internal.video.de.a((com.naver.ads.internal.video.de) payload);
                return;
            case 12:
                ((com.naver.ads.internal.video.g5) payload).i();
                return;
            case 13:
                ((com.naver.ads.internal.video.gt.a) payload).t();
                return;
            case 14:
                ((com.naver.ads.internal.video.h80) payload).d();
                return;
            case 15:
                ((com.naver.ads.internal.video.jg) payload).e();
                return;
            case 16: {
                // Decrements remaining, and only when it reaches exactly 0 runs the pending
                // TaskRunnable7 if one is set, then drops it. For example, remaining 2 needs two
                // runs, while a run at 0 moves it to -1 and does nothing.
                Countdown countdown = (Countdown) payload;
                int i = countdown.remaining - 1;
                countdown.remaining = i;
                if (i == 0) {
                    TaskRunnable7 taskRunnable7 = (TaskRunnable7) countdown.pending;
                    if (taskRunnable7 != null) {
                        taskRunnable7.run();
                    }
                    countdown.pending = null;
                }
                return;
            }
            case 17:
                com.naver.gfpsdk.internal.mediation.nda.l2.a((com.naver.gfpsdk.internal.mediation.nda.l2) payload);
                return;
            case 18:
                ((com.naver.ads.internal.video.n90.c) null).a((com.naver.ads.internal.video.n90) payload);
                return;
            case 19: {
                WidthWatcher widthWatcher = (WidthWatcher) payload;
                ViewGroup container = widthWatcher.container;
                PagedView pager = widthWatcher.pager;
                // The width is stored in pageWidth and reported to onWidthChanged only when the
                // container has children and the pager is wider than 0; a zero width before layout
                // leaves both unchanged.
                if (container.getChildCount() != 0) {
                    int width = pager.getWidth();
                    if (width > 0) {
                        pager.pageWidth = width;
                        widthWatcher.onWidthChanged(width);
                    }
                }
                return;
            }
            case 20:
                ((com.naver.ads.internal.video.pg.c) payload).e();
                return;
            case 21:
                com.naver.ads.internal.video.pg0.a((Callable) payload);
                return;
            case 22:
                ((com.naver.ads.internal.video.qe.g) payload).c();
                return;
            case 23:
                ((com.naver.ads.internal.video.qe.i) null).a((com.naver.ads.internal.video.pe) payload);
                return;
            default:
                ((com.naver.ads.internal.video.vb.b) payload).f();
                return;
        }
    }
}
