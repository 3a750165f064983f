/*
 * Packs one of many deferred actions into a Runnable: kind picks a switch branch in run(), and
 * first and second are cast to the types that branch expects. Callers build it with the generic
 * (kind, first, second) constructor, or with the view and rect constructor that fixes kind 9, then
 * hand it to whatever runs it. The branches share no state with each other; each reads or changes
 * only the two captured objects and what they reference. A kind not matched by any case falls into
 * the default branch, which treats the pair as an event source and an event pair.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tnkfactory.ad.basic.CpsDetailWebDialog;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicMarkableReference;

/**
 * Runs one of several deferred actions, selected by {@code kind}, on two captured values.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(); it is final, so one instance always performs the same action
     * each time it runs.
     */
    public final int kind;
    /**
     * Cast in run() to the branch's receiver type; if it does not match kind, the
     * ClassCastException appears only when run() executes.
     */
    public final Object first;
    public final Object second;

    /**
     * Fixes kind to 9, so run() calls ViewRectHelper.applyRect with this view and rect.
     */
    public ActionRunnable(ViewRectHelper helper, View view, Rect rect) {
        this.kind = 9;
        this.first = view;
        this.second = rect;
    }

    @Override
    public final void run() {
        switch (kind) {
        case 0: {
            DeferredProvider deferredProvider = (DeferredProvider) first;
            ValueProvider instance = (ValueProvider) second;
            // A delegate still equal to EMPTY marks that no value has been supplied yet, so
            // providing succeeds once and every later call reaches the illegal-state branch.
            if (deferredProvider.delegate == DeferredProvider.EMPTY) {
                EventListener3 eventListener;
                // The handler is taken out and the delegate installed together under the
                // provider's lock, so a concurrent reader never sees one without the other; the
                // listener is then notified outside the lock.
                synchronized (deferredProvider) {
                    eventListener = deferredProvider.pendingHandler;
                    deferredProvider.pendingHandler = null;
                    deferredProvider.delegate = instance;
                }
                eventListener.onEvent(instance);
                return;
            }
            Dispatcher4.throwIllegalState("provide() can be called only once.");
            return;
        }
        case 1: {
            LazyValueSet valueSet = (LazyValueSet) first;
            ValueProvider provider = (ValueProvider) second;
            synchronized (valueSet) {
                // A null values list means the set is not built yet, so the provider is queued and
                // get() is deferred; otherwise it is evaluated immediately, still under the same
                // lock.
                if (valueSet.values == null) {
                    valueSet.pendingProviders.add(provider);
                }
                else {
                    Object obj = provider.get();
                    valueSet.values.add(obj);
                }
            }
            return;
        }
        case 2: {
            List bindings = (List) this.first;
            StateSnapshot snapshot = (StateSnapshot) this.second;
            Iterator iterator = bindings.iterator();
            while (iterator.hasNext()) {
                ConditionBinding binding = (ConditionBinding) iterator.next();
                Object value = snapshot.value;
                Condition condition = binding.condition;
                MatchResult result;
                // Every binding is tested against the same snapshot value: a match sends a
                // MatchedResult carrying the condition's code, and a miss sends the shared
                // UnmatchedResult instance.
                if (condition.matches(value)) {
                    int code = condition.code();
                    result = (MatchResult) (new MatchedResult(code));
                } else {
                    result = (MatchResult) UnmatchedResult.INSTANCE;
                }
                binding.sink.accept(result);
            }

            return;
        }
        case 3: {
            CpsDetailWebDialog dialog = (CpsDetailWebDialog) this.first;
            String rtkId = (String) this.second;
            CpsDetailWebDialog.a(dialog, rtkId);
            return;
        }
        case 4: {
            ReportManager reportManager = (ReportManager) this.first;
            String key = (String) this.second;
            reportManager.recordFlag(key, Boolean.FALSE);
            return;
        }
        case 5: {
            CrashReporterCore core = (CrashReporterCore) this.first;
            Throwable e = (Throwable) this.second;
            ReportManager sessionReportManager = core.controller;
            Thread throwingThread = Thread.currentThread();
            long timestamp = System.currentTimeMillis();
            CrashHandler crashHandler = (CrashHandler) sessionReportManager.crashHandler;
            // A non-fatal report is dropped while the crash handler is already handling a crash.
            if (crashHandler != null && crashHandler.handlingCrash.get()) {
                return;
            } else {
                // Milliseconds are cut down to whole seconds, e.g. 12,345 ms becomes 12.
                timestamp /= 1000L;
                String sessionId = sessionReportManager.currentSessionId();
                // Without an open session there is nowhere to persist the event, so it is only
                // logged as a warning.
                if (sessionId == null) {
                    Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", (Throwable) null);
                    return;
                } else {
                    ReportSender reportSender = (ReportSender) sessionReportManager.eventRecorder;
                    String message = "Persisting non-fatal event for session ".concat(sessionId);
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", message, (Throwable) null);
                    }
                    // Persisted with the type "error" and a false final flag, stamped with
                    // whatever thread runs this action.
                    reportSender.persistEvent(e, throwingThread, sessionId, "error", timestamp, false);
                    return;
                }
            }
        }
        case 6: {
            CrashReporterCore core = (CrashReporterCore) this.first;
            String crashlyticsKey = (String) this.second;
            ReportSender reportSender = (ReportSender) core.controller.metadataStore;
            // The key is sanitized with a limit of 1024 before the comparison, so the stored value
            // is always the sanitized form.
            String sanitized = KeySanitizer.sanitize(1024, crashlyticsKey);
            AtomicMarkableReference<String> atomicMarkableReference = (AtomicMarkableReference) reportSender.markedValue;
            // Compare and set happen under the reference's monitor, so two concurrent updates
            // cannot both act on the old value.
            synchronized (atomicMarkableReference) {
                String current = (String) ((AtomicMarkableReference) reportSender.markedValue).getReference();
                boolean unchanged;
                // Null counts as unchanged only when the current value is also null; an unchanged
                // value returns without scheduling any work.
                if (sanitized == null) {
                    unchanged = current == null;
                } else {
                    unchanged = sanitized.equals(current);
                }
                // The mark is set to true together with the new value, and the follow-up task is
                // submitted only after the lock is released.
                if (unchanged) return;
                ((AtomicMarkableReference) reportSender.markedValue).set(sanitized, true);
            }
            ((ReportData) ((ServiceHub) reportSender.serviceHub).listeners).submit(new IndexedTask(reportSender, 29));
            return;
        }
        case 7: {
            ThreadSettings settings = (ThreadSettings) this.first;
            Runnable runnable = (Runnable) this.second;
            // Priority and, when present, the StrictMode policy are applied to the current thread
            // before the wrapped runnable runs; a null policy leaves the thread's existing policy
            // in place.
            android.os.Process.setThreadPriority(settings.priority);
            if (settings.threadPolicy != null) {
                StrictMode.setThreadPolicy(settings.threadPolicy);
            }
            runnable.run();
            return;
        }
        // Clears the scheduled flag before loading the captured Uri.
        case 8: {
            ((UriLoader) this.first).loadScheduled = false;
            ((UriLoader) this.first).load((Uri) this.second);
            return;
        }
        case 9: {
            ViewRectHelper.applyRect((View) this.first, (Rect) this.second);
            return;
        }
        case 10: {
            androidx.fragment.app.g operations = (androidx.fragment.app.g) this.first;
            ViewGroup container = (ViewGroup) this.second;
            Iterator iterator = operations.c.iterator();
            while (iterator.hasNext()) {
                FragmentOperation operation = (FragmentOperation) iterator.next();
                androidx.fragment.app.f0 fragmentStateManager = operation.stateManager;
                // Operations whose fragment has no view are skipped; the rest get their state
                // manager's effect applied to that view within this container.
                View view = fragmentStateManager.c.getView();
                if (view != null) {
                    FragmentEffectUtils.applyEffectToView(fragmentStateManager.a, view, container);
                }
            }
            return;
        }
        case 11: {
            SingleSurfaceProcessor processor = (SingleSurfaceProcessor) this.first;
            OutputSurfaceHandle output = (OutputSurfaceHandle) this.second;
            // The release consumer, tagged 1, is tied to this processor and output; the surface is
            // registered with the renderer and remembered in outputSurfaces under the output
            // handle.
            Surface surface = output.getSurface(processor.executor, new SurfaceReleaseConsumer(1, processor, output));
            GlRenderer surfaceConsumer = processor.renderer;
            surfaceConsumer.registerOutputSurface(surface);
            processor.outputSurfaces.put(output, surface);
            return;
        }
        case 12: {
            SingleSurfaceProcessor processor = (SingleSurfaceProcessor) this.first;
            PendingSnapshot pendingSnapshot = (PendingSnapshot) this.second;
            processor.pendingSnapshots.add(pendingSnapshot);
            return;
        }
        case 13: {
            SingleSurfaceProcessor processor = (SingleSurfaceProcessor) this.first;
            TaskHolder taskHolder = (TaskHolder) this.second;
            // The input count is bumped first; the renderer must then be initialized, and this
            // must run on its GL thread, as the two checks require.
            processor.inputCount++;
            GlRenderer renderer = processor.renderer;
            GlChecks.checkState(true, (AtomicBoolean) renderer.initialized);
            GlChecks.checkThread((Thread) renderer.glThread);
            // The SurfaceTexture wraps the renderer's texture, and its buffer size is set to the
            // requested resolution, e.g. 1920x1080, before the Surface is built on it.
            SurfaceTexture surfaceTexture = new SurfaceTexture(renderer.textureId);
            Size size = taskHolder.resolution;
            surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
            Surface surface = new Surface(surfaceTexture);
            ProcessorExecutor executor = processor.executor;
            // Cancel and release callbacks run on the processor's executor, while frame-available
            // callbacks reach the processor through callbackHandler.
            taskHolder.setCancelListener(executor, new SimpleEvent(13, processor, taskHolder));
            taskHolder.provideSurface(surface, executor, new SurfaceReleaser(processor, taskHolder, surfaceTexture, surface));
            surfaceTexture.setOnFrameAvailableListener(processor, processor.callbackHandler);
            return;
        }
        case 14: {
            FormatListenerHost host = (FormatListenerHost) this.first;
            FormatEntry entry = (FormatEntry) this.second;
            host.listener.update(((androidx.media3.common.b) entry.format).y);
            return;
        }
        case 15: {
            ComponentHolder2 holder = (ComponentHolder2) this.first;
            ScaledSize size = (ScaledSize) this.second;
            ((SizeListenerHost) holder.secondary).listener.dispatch(size);
            return;
        }
        case 16: {
            og5 deferrableSurface = (og5) this.first;
            String creationStackTrace = (String) this.second;

            try {
                // If get() on field e completes, the static counter m is decremented and passed
                // with l's value to e(...); any exception instead logs the surface with its
                // creation stack trace.
                deferrableSurface.e.get();
                deferrableSurface.e(og5.m.decrementAndGet(), og5.l.get(), "Surface terminated");
                return;
            } catch (Exception e) {
                SearchSuggestUiKt.logError("DeferrableSurface", "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + creationStackTrace);
                Object lock = deferrableSurface.a;
                // Fields c and b are read for the message while lock a is held, and the original
                // exception is kept as the cause.
                synchronized (lock) {
                    throw new IllegalArgumentException(
                            String.format(
                                    "DeferrableSurface %s [closed: %b, use_count: %s] " + "terminated with unexpected exception.",
                                    deferrableSurface,
                                    deferrableSurface.c,
                                    deferrableSurface.b),
                            e);
                }
            }
        }
        case 17: {
            ExportTask task = (ExportTask) this.first;
            Callable<?> callable = (Callable<?>) second;
            try {
                // The callable's value becomes the task result, and the boolean from setResult is
                // passed to o2n.h with the message; an Exception goes to setException as is, while
                // any other Throwable is wrapped in a RuntimeException first.
                boolean resultSet = task.setResult(callable.call());
                o2n.h("Cannot set the result.", resultSet);
            } catch (Exception e) {
                task.setException(e);
            } catch (Throwable t) {
                task.setException(new RuntimeException((Throwable) t));
            }
            return;
        }
        case 18: {
            Callable callable = (Callable) this.first;
            CompletableResult result = (CancellableScheduledTask) ((TypedHolder2) this.second).target;

            try {
                // Only Exception is caught, so an Error from the callable propagates out of run()
                // without completing the result.
                result.complete(callable.call());
            } catch (Exception e) {
                result.fail(e);
            }
            return;
        }
        case 19: {
            PerfPrefsHolder firebasePerformance = (PerfPrefsHolder) this.first;
            Context context = (Context) this.second;
            // Preferences are opened lazily and only once; a null context leaves them unset until
            // a later call supplies one. Mode 0 is Context.MODE_PRIVATE.
            if (firebasePerformance.preferences == null && context != null) {
                firebasePerformance.preferences = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
            }
            return;
        }
        case 20: {
            SerialRunner queue = (SerialRunner) this.first;
            Runnable command = (Runnable) this.second;
            // If offer returns false, the queue has refused the command; otherwise the queue is
            // drained right after the command is added.
            if (queue.pendingTasks.offer(command)) {
                queue.drain();
                return;
            } else {
                Dispatcher4.throwIllegalState("cannot enqueue any more runnables");
                return;
            }
        }
        case 21: {
            PendingScrollHelper helper = (PendingScrollHelper) this.first;
            RecyclerView recyclerView = (RecyclerView) this.second;
            ScrollRequest request = (ScrollRequest) helper.pendingScroll;
            // A pending request is replayed with all its captured parameters, and the field is
            // cleared afterwards whether or not one existed, so a request is applied at most once.
            if (request != null) {
                helper.applyScroll(recyclerView, request.position, request.offset, request.orientation, request.reverse, request.animate, request.duration);
            }
            helper.pendingScroll = null;
            return;
        }
        case 22: {
            DualSurfaceProcessor processor = (DualSurfaceProcessor) this.first;
            TaskHolder taskHolder = (TaskHolder) this.second;
            processor.inputCount++;
            DualGlRenderer renderer = processor.renderer;
            boolean primary = taskHolder.primary;
            Size size = taskHolder.resolution;
            GlChecks.checkState(true, (AtomicBoolean) renderer.initialized);
            GlChecks.checkThread((Thread) renderer.glThread);
            // The primary flag picks which of the renderer's two textures backs the new
            // SurfaceTexture.
            int textureId = primary ? renderer.primaryTextureId : renderer.secondaryTextureId;
            SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
            surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
            Surface surface = new Surface(surfaceTexture);
            taskHolder.provideSurface(surface, processor.executor, new DualSurfaceReleaser(processor, surfaceTexture, surface));
            // Both textures are kept on the processor, but only the secondary one gets the
            // frame-available listener.
            if (primary) {
                processor.primaryTexture = surfaceTexture;
            } else {
                processor.secondaryTexture = surfaceTexture;
                surfaceTexture.setOnFrameAvailableListener(processor, processor.callbackHandler);
            }
            return;
        }
        case 23: {
            DualSurfaceProcessor processor = (DualSurfaceProcessor) this.first;
            OutputSurfaceHandle output = (OutputSurfaceHandle) this.second;
            // Same path as the single-surface output branch, with the release consumer tagged 2
            // for this dual processor.
            Surface surface = output.getSurface(processor.executor, new SurfaceReleaseConsumer(2, processor, output));
            DualGlRenderer surfaceConsumer = processor.renderer;
            surfaceConsumer.registerOutputSurface(surface);
            processor.outputSurfaces.put(output, surface);
            return;
        }
        case 24: {
            ExoPlayerAdapter videoPlayerAdapter = (ExoPlayerAdapter) this.first;
            PlaybackUpdate update = (PlaybackUpdate) this.second;
            // Acknowledgements are counted down, and the state is applied only once the count
            // reaches zero, e.g. pendingAcks 3 with an update carrying 2 leaves 1, so nothing is
            // applied until a later update brings it to 0.
            videoPlayerAdapter.pendingAcks = videoPlayerAdapter.pendingAcks - update.acks;
            if (update.discontinuity) {
                // The discontinuity flag stays set across updates until the state is finally
                // applied, and it keeps the latest reason.
                videoPlayerAdapter.discontinuityReason = update.reason;
                videoPlayerAdapter.hasDiscontinuity = true;
            }
            if (videoPlayerAdapter.pendingAcks == 0) {
                n3h timeline = ((PlaybackState) update.state).timeline;
                // When p() goes from false on the current timeline to true on the new one, the
                // masking index and position are reset to -1 and 0.
                if (!videoPlayerAdapter.playbackState.timeline.p() && timeline.p()) {
                    videoPlayerAdapter.maskingIndex = -1;
                    videoPlayerAdapter.maskingPositionMs = 0L;
                }
                if (!timeline.p()) {
                    List<?> timelines = Arrays.asList(((CompositeTimeline) timeline).children);
                    // The size equality is passed to wwm.q first; then each source holder takes
                    // the child timeline at its own index.
                    wwm.q(timelines.size() == videoPlayerAdapter.sourceHolders.size());
                    for (int i = 0; i < timelines.size(); ++i) {
                        ((SourceHolder) videoPlayerAdapter.sourceHolders.get(i)).timeline = (n3h) timelines.get(i);
                    }
                }
                boolean positionDiscontinuity = false;
                int windowIndex;
                long positionUs;

                if (videoPlayerAdapter.hasDiscontinuity) {
                    boolean bothEmpty = ((PlaybackState) update.state).timeline.p() && videoPlayerAdapter.playbackState.timeline.p();
                    boolean samePeriod = ((PlaybackState) update.state).periodId.equals(videoPlayerAdapter.playbackState.periodId);
                    boolean samePosition = ((PlaybackState) update.state).positionUs == videoPlayerAdapter.playbackState.startPositionUs;
                    // No position discontinuity is reported when p() is true for both timelines,
                    // or when the period id is unchanged and the new position equals the old start
                    // position.
                    if (bothEmpty || samePeriod && samePosition) {
                        positionDiscontinuity = false;
                    } else {
                        positionDiscontinuity = true;
                    }

                    if (positionDiscontinuity) {
                        windowIndex = videoPlayerAdapter.currentIndex();
                        // For a non-ad period on a timeline whose p() is false, the period's
                        // offsetUs, filled in by timeline.g, is added to the position, e.g.
                        // 5,000,000 us plus an offset of 1,000,000 us gives 6,000,000 us.
                        if (timeline.p() == false && ((PlaybackState) update.state).periodId.isAd() == false) {
                            PlaybackState state = (PlaybackState) update.state;
                            positionUs = state.positionUs;
                            PeriodInfo period = videoPlayerAdapter.period;
                            timeline.g(state.periodId.uid, period);
                            positionUs += period.offsetUs;
                        } else {
                            positionUs = ((PlaybackState) update.state).positionUs;
                        }
                    } else {
                        // Without a reported discontinuity, the index is -1 and the position is
                        // the same sentinel that the error branches use.
                        windowIndex = -1;
                        positionUs = -9223372036854775807L;
                    }
                } else {
                    windowIndex = -1;
                    positionUs = -9223372036854775807L;
                    positionDiscontinuity = false;
                }

                // The flag is cleared before applying, so the next batch starts fresh; the stored
                // reason is passed along unchanged.
                videoPlayerAdapter.hasDiscontinuity = false;
                videoPlayerAdapter.applyPlaybackState((PlaybackState) update.state, 1, positionDiscontinuity, videoPlayerAdapter.discontinuityReason, positionUs, windowIndex, false);
            }
            return;
        }
        case 25: {
            ResultForwarder forwarder = (ResultForwarder) this.first;
            ResultCallback resultCallback = (ResultCallback) this.second;
            ((PlayerRequest) forwarder.value).send(-1, new ForwardingHandler(forwarder, resultCallback));
            return;
        }
        case 26: {
            PlaybackEventSource eventSource = (PlaybackEventSource) this.first;
            InterruptedException e = (InterruptedException) this.second;
            // Interrupted and load exceptions are wrapped into an ErrorEvent with the same
            // sentinel time before dispatch, while a ready ErrorEvent is dispatched as is.
            eventSource.events.dispatchError(ErrorEvent.of(e, -9223372036854775807L));
            return;
        }
        case 27: {
            PlaybackEventSource eventSource = (PlaybackEventSource) this.first;
            LoadException loadException = (LoadException) this.second;
            eventSource.events.dispatchError(ErrorEvent.of(loadException, -9223372036854775807L));
            return;
        }
        case 28: {
            PlaybackEventSource eventSource = (PlaybackEventSource) this.first;
            ErrorEvent errorEvent = (ErrorEvent) this.second;
            eventSource.events.dispatchError(errorEvent);
            return;
        }
        default: {
            // Any kind not matched above ends here and dispatches the pair's type and payload.
            PlaybackEventSource eventSource = (PlaybackEventSource) this.first;
            EventPair eventPair = (EventPair) this.second;
            eventSource.events.dispatch(eventPair.type, eventPair.payload);
            return;
        }
        }
    }

    /**
     * General constructor; the caller must pair kind with a first and second of the types that the
     * branch casts to.
     */
    public ActionRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
