/*
 * Packs many unrelated callbacks into one class that implements several listener and function
 * interfaces, so a single object can be handed to any of them. Each instance captures an integer
 * kind plus two objects, target and payload, and every method casts those two objects to the types
 * its branch expects. Methods that switch on kind pick their branch by that number. The other
 * methods ignore kind and always use the same casts. No method shares state with another, and
 * nothing is mutated after construction, so the call order between methods does not matter.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackAdapter implements ValueProvider8, AsyncFunction, StateChangeListener2, ResultTransformer, Consumer54, SuccessHandler, com.naver.ads.internal.video.hu.a, com.naver.ads.internal.video.hu.b, com.naver.ads.internal.video.lf.i.a {
    /**
     * Selects the branch inside the methods that switch on it; any value a switch does not list
     * falls to that switch's default branch.
     */
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * The second argument becomes target and the third becomes payload, so callers must pass them
     * in that order.
     */
    public CallbackAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    @Override // unnamed.ValueProvider8
    public Object getValue() {
        EventUploader uploader = (EventUploader) this.target;
        switch (this.kind) {
            case 0: {
                Iterable iterable = (Iterable) this.payload;
                EventStore eventStore = (EventStore) uploader.eventStore;
                // An id list with no elements skips the delete, so no statement is compiled or
                // run.
                if (iterable.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in ".concat(EventStore.toInClause(iterable));
                    eventStore.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default:
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.payload).entrySet()) {
                    EventStore metricsStore = (EventStore) uploader.metricsStore;
                    // The Integer count is widened to long for the recorder; a value that is not
                    // an Integer throws ClassCastException.
                    long count = ((Integer) entry.getValue()).intValue();
                    String key = (String) entry.getKey();
                    metricsStore.recordLogEventDropped(count, DropReason.INVALID_PAYLOD, key);
                }
                return null;
        }
    }

    @Override // com.naver.ads.internal.video.lf.i.a
    public List a(int i, com.naver.ads.internal.video.ac0 ac0Var, int[] iArr) {
        switch (this.kind) {
            case 18:
                return com.naver.ads.internal.video.lf.a((com.naver.ads.internal.video.lf.d) this.target, (int[]) this.payload, i, ac0Var, iArr);
            default:
                return com.naver.ads.internal.video.lf.a((com.naver.ads.internal.video.lf.d) this.target, (String) this.payload, i, ac0Var, iArr);
        }
    }

    @Override // unnamed.AsyncFunction
    public ExecutorFuture apply(Object obj) {
        ServiceHubHolder holder = (ServiceHubHolder) this.target;
        ArrayList captureConfigs = (ArrayList) this.payload;
        Void ignored = (Void) obj;
        SharingControl control = (SharingControl) holder.control;
        Integer jpegQuality = (Integer) ((CaptureConfig) captureConfigs.get(0)).options.retrieveOption(CaptureConfig.OPTION_JPEG_QUALITY, 100);
        // A null stored under the option key throws here instead of failing later during unboxing.
        Objects.requireNonNull(jpegQuality);
        int quality = jpegQuality;
        Integer rotation = (Integer) ((CaptureConfig) captureConfigs.get(0)).options.retrieveOption(CaptureConfig.OPTION_ROTATION, 0);
        Objects.requireNonNull(rotation);
        int rotationDegrees = rotation;
        ProcessorWithExecutor processorWithExecutor = ((SharingUseCase) control.useCase).processorWithExecutor;
        if (processorWithExecutor != null) {
            SurfaceProcessor processor = (SurfaceProcessor) processorWithExecutor.processor;
            CameraListCallback completer = new CameraListCallback();
            // The completer is given its cancellation future, result future and tag before the
            // snapshot task is built, because the task receives the completer and may complete it
            // as soon as it runs.
            completer.cancellationFuture = new ResolvableFuture();
            CompleterFuture future = new CompleterFuture(completer);
            completer.future = future;
            completer.tag = SnapshotCallback.class;
            try {
                PendingSnapshot snapshot = new PendingSnapshot(quality, rotationDegrees, completer);
                processor.executeSafely(new PairTask(12, processor, snapshot), new SingleTask(completer, 26));
                completer.tag = "DefaultSurfaceProcessor#snapshot";
            } catch (Exception e) {
                future.setException(e);
            }
            // Callers get the wrapper from nonCancellationPropagating, not the inner future
            // itself.
            return FutureUtils.nonCancellationPropagating(future);
        }
        // No processor attached to the use case yields a failed future with this message, never a
        // thrown exception.
        Exception e = new Exception("Failed to take picture: pipeline is not ready.");
        return new FailedFuture(e, 1);
    }

    @Override // unnamed.StateChangeListener2
    public void onStateChanged(boolean z) {
        WebViewerViewModel viewModel = (WebViewerViewModel) this.target;
        String key = (String) this.payload;
        WebViewerStore store = viewModel.getStore();
        MutableStateHolder uiState = store.uiState;
        Iterator iterator = ((WebViewerUiState) uiState.getValue()).items.iterator();
        // Linear search over the current items: for keys [a, b, c] and key b the index ends at 1;
        // a key that is absent sets -1, and then nothing is updated.
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Equality.areEqual(((WebViewerItem) iterator.next()).key, key)) {
                break;
            }
            index++;
        }
        // The index is computed once from the first snapshot, and every retry reuses it.
        if (index != -1) {
            Object expected;
            WebViewerUiState current;
            ArrayList items;
            // retry until the updated state wins the compare-and-set
            do {
                Object value;
                expected = value = uiState.getValue();
                current = (WebViewerUiState) value;
                // The list is copied so the state object read in this pass is never modified; a
                // failed compare-and-set then just rebuilds from the newer value.
                items = CollectionUtils.toMutableList((Collection) current.items);
                items.set(index,
                        WebViewerItem.copy((WebViewerItem) items.get(index), null, false, null, null, 0, null, false, false, null, z, null, null,
                        7167));
            } while (!uiState.compareAndSet(expected, WebViewerUiState.copy(current, items, 30)));
        }
    }

    @Override // unnamed.Consumer54
    public void accept(ExportTask task) {
        switch (this.kind) {
            case 5: {
                View view = (View) this.target;
                ExportPrefs prefs = (ExportPrefs) this.payload;
                List vendors = (List) task.getResult();
                // The tracker stays null when vendors are null, yield no scripts, OMID is
                // inactive, or creation throws, and that null is still posted.
                NativeVideoTracker tracker = null;
                if (vendors != null) {
                    ArrayList scripts = OmidResources.toScriptResources(CollectionUtils.toList(vendors));
                    if (!scripts.isEmpty()) {
                        if (!OmidManager.activated) {
                            AdLogger.warn("OmidVisibilityTracker", "[OMID] OMID is not activated");
                        } else {
                            try {
                                SessionContext context = SessionContext.createNative(OmidManager.partner, OmidManager.serviceScript, scripts);
                                SessionConfig config = SessionConfig.create(CreativeKind.VIDEO, EventOwner.NATIVE);
                                NativeVideoTracker created = new NativeVideoTracker(config, context, view);
                                created.start();
                                AdLogger.debug("OmidVisibilityTracker", "[OMID] createNativeVideoTracker");
                                tracker = created;
                            } catch (IllegalArgumentException e) {
                                AdLogger.warn("OmidVisibilityTracker",
                                        "[OMID] Fail to create NativeVideoTracker - " + e.getMessage());
                            }
                        }
                    }
                } else {
                    AdLogger.warn("OmidUtils", "Failed to initialize OMID tracker: omidVendors is null");
                }
                // The post runs on every path that reaches it, so the prefs always receive a
                // tracker or null on the main thread.
                MainThread.handler.post(new DispatchTask(15, prefs, tracker));
                return;
            }
            default: {
                Iterable fileNames = (List) this.target;
                CountDownLatch countDownLatch = (CountDownLatch) this.payload;
                // Files are deleted only for a successful task with a non-null response whose
                // status code is between 200 and 399: for example, 204 deletes the files and 404
                // keeps them.
                if (task.isSuccessful()) {
                    Response response = (Response) task.getResult();
                    if (response != null) {
                        int code = response.raw.code();
                        if (200 <= code && code < 400) {
                            for (String fileName : (Iterable<String>) fileNames) {
                                if (!FileUtils.deleteFile(fileName)) {
                                    AdLogger.warn("rbj", "Failed to delete the nelo event file. fileName: ".concat(fileName));
                                }
                            }
                        } else {
                            AdLogger.warn("rbj", "Failed to report the nelo event.");
                        }
                    } else {
                        AdLogger.warn("rbj", "Failed to report the nelo event.");
                    }
                } else {
                    AdLogger.warn("rbj", "Failed to report the nelo event.");
                }
                // The latch is counted down exactly once on every path, whatever the outcome; a
                // null latch is allowed and skipped.
                if (countDownLatch != null) {
                    countDownLatch.countDown();
                }
                return;
            }
        }
    }

    @Override // com.naver.ads.internal.video.hu.b
    public void a(Object obj, com.naver.ads.internal.video.il ilVar) {
        ((com.naver.ads.internal.video.de) this.target).a((com.naver.ads.internal.video.g20) this.payload, (com.naver.ads.internal.video.l4) obj, ilVar);
    }

    @Override // com.naver.ads.internal.video.hu.a
    public void invoke(Object obj) {
        switch (this.kind) {
            case 7:
                com.naver.ads.internal.video.de.a((com.naver.ads.internal.video.l4.b) this.target, (com.naver.ads.internal.video.lc0) this.payload, (com.naver.ads.internal.video.l4) obj);
                return;
            case 8:
                com.naver.ads.internal.video.de.a((com.naver.ads.internal.video.l4.b) this.target, (com.naver.ads.internal.video.of0) this.payload, (com.naver.ads.internal.video.l4) obj);
                return;
            case 9:
                com.naver.ads.internal.video.de.a((com.naver.ads.internal.video.l4.b) this.target, (List) this.payload, (com.naver.ads.internal.video.l4) obj);
                return;
            case 10:
                com.naver.ads.internal.video.de.a((com.naver.ads.internal.video.l4.b) this.target, (com.naver.ads.internal.video.o5) this.payload, (com.naver.ads.internal.video.l4) obj);
                return;
            case 11:
                com.naver.ads.internal.video.de.a((com.naver.ads.internal.video.l4.b) this.target, (com.naver.ads.internal.video.lx) this.payload, (com.naver.ads.internal.video.l4) obj);
                return;
            case 12:
                com.naver.ads.internal.video.de.a((com.naver.ads.internal.video.l4.b) this.target, (com.naver.ads.internal.video.uf) this.payload, (com.naver.ads.internal.video.l4) obj);
                return;
            case 13:
                com.naver.ads.internal.video.de.a((com.naver.ads.internal.video.l4.b) this.target, (com.naver.ads.internal.video.c20) this.payload, (com.naver.ads.internal.video.l4) obj);
                return;
            case 14:
                com.naver.ads.internal.video.de.a((com.naver.ads.internal.video.l4.b) this.target, (com.naver.ads.internal.video.g20.c) this.payload, (com.naver.ads.internal.video.l4) obj);
                return;
            case 16:
                com.naver.ads.internal.video.de.a((com.naver.ads.internal.video.l4.b) this.target, (com.naver.ads.internal.video.hc0) this.payload, (com.naver.ads.internal.video.l4) obj);
                return;
            default:
                com.naver.ads.internal.video.de.a((com.naver.ads.internal.video.l4.b) this.target, (com.naver.ads.internal.video.zc) this.payload, (com.naver.ads.internal.video.l4) obj);
                return;
        }
    }

    @Override // unnamed.ResultTransformer
    public Object attachCompleter(CameraListCallback completer) {
        Executor executor = (Executor) this.target;
        Producer producer = (Producer) this.payload;
        AtomicBoolean cancelled = new AtomicBoolean(false);
        // The cancellation listener runs on the direct executor and is registered before the task
        // is queued, so a cancellation that arrives before the task starts still sets the flag the
        // task checks.
        completer.addCancellationListener(new FlagTask(cancelled, 1), DirectExecutor.INSTANCE);
        executor.execute(new GuardedTask(cancelled, completer, producer, 1));
        return UnitValue.INSTANCE;
    }

    @Override // unnamed.SuccessHandler
    public void onFulfilled(Outcome2 outcome, Outcome2 outcome2) {
        com.naver.gfpsdk.internal.mediation.nda.fullscreen.d.a((com.naver.gfpsdk.internal.mediation.nda.g.a) this.target,
                (com.naver.gfpsdk.internal.mediation.nda.fullscreen.d) this.payload, (Value) outcome, (Value) outcome2);
    }
}
