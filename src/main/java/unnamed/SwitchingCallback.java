package unnamed;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayDeque;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

import androidx.core.os.BundleCompat;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import net.daum.android.daum.history.HistoryResult;
import net.daum.android.daum.ui.main.bottomsheet.webtextsize.WebTextSizeResult;

/**
 * Each instance serves one behaviour chosen by kind. The target must be the type the called method
 * casts it to, or a ClassCastException follows.
 */
public final class SwitchingCallback implements StateBundleCallback, SuccessHandler, EventListener3, HandlerCallback, ConsumerCallback, TimeSource, ValueProvider8, CompletionCallback, ImageAvailableListener, TransactionBody,
        com.naver.ads.internal.video.g7.d, com.naver.ads.internal.video.a30.a, com.naver.ads.internal.video.fc {
    public final int kind;

    public final Object target;
    public SwitchingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object get() {
        int i = this.kind;
        final Object target = this.target;
        switch (i) {
            // Clears dropped-event records and stores the upload time in one transaction, so both
            // changes apply together or not at all.
            case 13: {
                EventStore eventStore = (EventStore) ((EventStoreOwner) target).eventStore;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    // Runs in finally, so an exception ends the transaction without marking it
                    // successful and both statements roll back.
                    database.endTransaction();
                }
                return null;
            }
            // Every other kind expects a RescheduleTask and schedules each job the query returns.
            default: {
                RescheduleTask task = (RescheduleTask) target;
                for (TransportContext jobParams : (Iterable<TransportContext>) ((EventStore) task.eventStore).query(new ErrorLogger(18))) {
                    ((WorkScheduler) task.taskHolder).schedule(jobParams, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public void a_5(Object event) {
        final int i = this.kind;
        final Object target = this.target;
        switch (i) {
            case 27:
                ((com.naver.ads.internal.video.ca0) target).a((com.naver.ads.internal.video.bd) event);
                break;
            default:
                ((com.naver.ads.internal.video.jr.a) target).a((com.naver.ads.internal.video.bd) event);
        }
    }

    @Override
    public void accept(Object p1) {
        final int i = this.kind;
        final Object target = this.target;
        switch (i) {
            // Every cue batch is kept in samples, but it is written out only if no start time is
            // set or it ends at or after the start. Example: with a start of 5,000,000 µs, a batch
            // ending at 4,000,000 µs is stored but not output.
            case 8: {
                SampleWriter writer = (SampleWriter) target;
                TimedCues timedCues = (TimedCues) p1;
                EncodedSample sample = new EncodedSample(timedCues.startTimeUs, CueEncoder.encode(timedCues.cues, timedCues.durationUs));
                writer.samples.add(sample);
                long outputStartTimeUs = writer.outputStartTimeUs;
                // -9223372036854775807L marks an unset start time
                if (outputStartTimeUs == -9223372036854775807L || timedCues.endTimeUs >= outputStartTimeUs) {
                    writer.output(sample);
                }
                break;
            }
            case 9:
                ((CueSink) target).onCues((TimedCues) p1);
                break;
            default:
                ((ParseResultSink) target).consume((ParseResult) p1);
        }
    }

    @Override
    public void onRange(long p1, ByteBuffer2 p3) {
        final int i = this.kind;
        final Object target = this.target;
        switch (i) {
            case 5:
                SeiParser.readMessages(p1, p3, (SampleOutput[]) ((OutputHolder) target).outputs);
                break;
            default:
                SeiParser.readUserData(p1, p3, (SampleOutput[]) ((TripleHolder) target).second);
        }
    }

    @Override
    public void onStart() {
        Owner2 owner = ((ZzimListFragment) this.target).getOwner();
        owner.refresh(new RefreshAction(owner, 0), new RefreshAction(owner, 1));
    }

    /**
     * Swaps the observer list for one without this observer, under GlobalObservers.lock, so
     * concurrent disposals don't lose each other's removals.
     */
    public void dispose() {
        StateObserver observer = (StateObserver) this.target;
        synchronized (GlobalObservers.lock) {
            GlobalObservers.observers = ListUtils.without((Iterable) GlobalObservers.observers, observer);
        }
    }

    @Override
    public void register(Action action) {
        RolloutsSubscriber subscriber = (RolloutsSubscriber) this.target;
        // The subscriber is added to the "firebase" store first. Then, once the active config task
        // completes, both are handed on through the store's executor.
        SqlCacheIndexStore sqlCacheIndexStore = ((ConfigComponentRegistry) (ConfigProvider) action.get()).get("firebase").rolloutsStore;
        ((Set) sqlCacheIndexStore.subscribers).add(subscriber);
        final Task2 task2 = ((ActiveConfigSource) sqlCacheIndexStore.fetcher).getActive();
        task2.addListener((Executor) sqlCacheIndexStore.executor, new EventRunnable(sqlCacheIndexStore, 12, task2, subscriber));
        // Level 3 is Log.DEBUG.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
        }
    }

    @Override
    public void onImage(ImageSource imageSource) {
        ImageReaderSession session = (ImageReaderSession) this.target;
        try {
            CameraImage image = imageSource.acquireLatest();
            if (image != null) {
                TripleHolder buffer = session.buffer;
                ImageInfoData info = image.getImageInfo();
                Object removed = null;
                CaptureStates states;
                if (info instanceof ForwardingWrapper2) {
                    states = ((ForwardingWrapper2) info).delegate;
                } else {
                    states = null;
                }
                // Only frames with settled focus, exposure and white balance are kept
                if (states == null || (states.getFocusState() != AutoFocusState.LOCKED_FOCUSED && states.getFocusState() != AutoFocusState.PASSIVE_FOCUSED
                        || (states.getExposureState() != ExposureState.CONVERGED || states.getWhiteBalanceState() != WhiteBalanceState.CONVERGED))) {
                    image.close();
                    return;
                }
                // Keeps at most three images. New images go to the front, and once three are held
                // one is taken with removeLast before adding.
                synchronized (buffer.second) {
                    if (((ArrayDeque) buffer.first).size() >= 3) {
                        removed = buffer.removeLast();
                    }
                    ((ArrayDeque) buffer.first).addFirst(image);
                }
                if ((MultiModeHandler) buffer.third != null && removed != null) {
                    ((CameraImage) removed).close();
                    return;
                }
            }
        } catch (IllegalStateException illegalStateException) {
            if (SearchSuggestUiKt.isLoggable(6, "CXCP")) {
                Log.e("CXCP", "Failed to acquire latest image");
            }
        }
    }

    @Override
    public void onCancel(Task2 task2) {
        final int i = this.kind;
        final Object obj = this.target;
        switch (i) {
            case 15:
                WakefulIntents.complete((Intent) obj);
                break;
            case 18:
                ((PendingCompletion) obj).completion.setResult(null);
                break;
            default:
                ((ScheduledFuture) obj).cancel(false);
        }
    }

    @Override
    public void restoreState(Bundle bundle, String requestKey) {
        final int i = this.kind;
        switch (i) {
            case 0:
                HistoryResult historyResult = (HistoryResult) BundleCompat.getParcelable(bundle, "web_history_result", HistoryResult.class);
                ((ResultCallback3) this.target).invoke(historyResult);
                break;
            case 16:
                WebTextSizeResult result = (WebTextSizeResult) BundleCompat.getParcelable(bundle, "key_web_text_size_result", WebTextSizeResult.class);
                if (result != null) {
                    ((MainActivityActionHandler) this.target).invoke(result);
                }
                break;
            default:
                String selectedTag = bundle.getString("ARGS_SELECTED_TAG");
                if (selectedTag != null) {
                    ((ResultDispatcher) this.target).invoke(selectedTag);
                }
        }
    }

    @Override
    public void onCompleted() {
        final ScreenFlashHolder target = (ScreenFlashHolder) this.target;
        synchronized (target.lock) {
            if (target.pendingListener == null) {
                SearchSuggestUiKt.logWarning("ScreenFlashWrapper", "apply: pendingListener is null!");
            }
            target.complete();
        }
    }

    @Override
    public void onFulfilled(Outcome2 outcome2, Outcome2 outcome22) {
        BaseWebAdScript.handleFulfilled((BaseWebAdScript) this.target, (Value) outcome2, (Value) outcome22);
    }

    @Override
    public com.naver.ads.internal.video.a30 a(com.naver.ads.internal.video.h20 h20Var) {
        return com.naver.ads.internal.video.c30.b.a((com.naver.ads.internal.video.wj) this.target, h20Var);
    }

    @Override
    public long a(long j) {
        return ((com.naver.ads.internal.video.hl) this.target).a(j);
    }

}
