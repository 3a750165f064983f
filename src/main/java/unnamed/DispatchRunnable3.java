/*
 * Runs one of many small deferred jobs, chosen by an integer task type and fed two untyped
 * payloads. run switches on taskType, casts first and second to what that case expects and
 * performs one short action. This lets callers post varied work to handlers and executors without
 * a class per job. Cases 0 through 28 are explicit, and any other value falls to the default
 * branch. Payload types are checked only by the casts in run, so a mismatched pair fails there.
 * Case 13 posts a new instance of type 14, moving its work onto the owner's handler.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.hardware.camera2.CameraCaptureSession;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.os.Handler;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.ViewGroup;

import androidx.camera.view.PreviewView;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.firebase.perf.metrics.AppStartTrace;
import com.tnkfactory.ad.basic.AdDetailNewsDialog;
import com.tnkfactory.ad.basic.AdDetailWebView;
import com.tnkfactory.ad.basic.AdListDetailView;
import com.tnkfactory.ad.basic.AdListDetailView$initYoutubeVideoView$2;
import com.tnkfactory.ad.basic.AdListDetailViewDialogFragment;
import com.tnkfactory.ad.basic.AdListDetailViewDialogFragment$initYoutubeVideoView$2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable3 implements Runnable {
    public final int taskType;
    public final Object first;
    public final Object second;

    public DispatchRunnable3(int taskType, Object first, Object second) {
        this.taskType = taskType;
        this.first = first;
        this.second = second;
    }

    /**
     * Stops the presence pipeline at most once, then shuts the executor, quits the handler thread
     * when one exists, and completes the callback.
     */
    private final void releaseResources() {
        PipelineHost owner = (PipelineHost) this.first;
        CompletionCallback callback = (CompletionCallback) this.second;
        FragmentVoiceRecogBinding binding = owner.presenceBinding;
        // getAndSet(true) lets only the first call run this teardown. A repeat call skips straight
        // to the thread shutdown and completion below.
        if (!((AtomicBoolean) binding.stopped).getAndSet(true)) {
            PresenceTracker state = (PresenceTracker) binding.tracker;
            state.getClass();
            state.active = false;
            // The current entry, count and entries are reset together under the tracker lock.
            synchronized (state.lock) {
                state.current = null;
                state.count = 0;
                state.entries.clear();
            }
            CameraPresenceSource source = (CameraPresenceSource) binding.presenceSource;
            source.getClass();
            Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
            // compareAndSet lets only one caller cancel and clear the camera-id collection job;
            // the null check covers a job that was never started.
            if (((AtomicBoolean) source.attachment).compareAndSet(true, false)) {
                Cancellable2 job = (CollectionJob) source.job;
                if (job != null) {
                    job.cancel(null);
                }
                source.job = null;
            }
            // isInitialized is checked first so the lazy manager handle is not created just to be
            // closed.
            if (((LazyValue) binding.managerHandle).isInitialized()) {
                CameraManagerHandle value = (CameraManagerHandle) ((LazyValue) binding.managerHandle).getValue();
                synchronized (value.lock) {
                    // Closing a handle twice throws IllegalStateException instead of releasing the
                    // callback again.
                    if (value.closed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    ((CameraCallback) value.registry.activeCallback.get()).release();
                    value.closed = true;
                }
            }
        }
        // The executor and thread work happens only when a handler thread exists, while the
        // callback below completes in either case.
        if (owner.handlerThread != null) {
            Executor executor = owner.executor;
            if (executor instanceof SerialExecutor) {
                SerialExecutor pool = (SerialExecutor) executor;
                Object lock;
                lock = pool.lock;
                synchronized (lock) {
                    // Holding the pool lock and checking isShutdown keeps shutdown from running
                    // twice.
                    if (!pool.delegate.isShutdown()) {
                        pool.delegate.shutdown();
                    }
                }
            }
            owner.handlerThread.quit();
        }
        callback.complete(null);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Used in case 16 as the max zoom when no zoom state is available.
        Float nullValue = null;
        switch (this.taskType) {
            // Cases 0 to 3 pass both payloads straight to static helpers on the view and dialog
            // classes.
            case 0:
                AdDetailNewsDialog.a((AdDetailNewsDialog) this.first, (String) this.second);
                return;
            case 1:
                AdDetailWebView.a((AdDetailWebView) this.first, (String) this.second);
                return;
            case 2:
                AdListDetailView$initYoutubeVideoView$2.a((AdListDetailView) this.first, (ViewGroup) this.second);
                return;
            case 3:
                AdListDetailViewDialogFragment$initYoutubeVideoView$2.a((AdListDetailViewDialogFragment) this.first,
                        (ViewGroup) this.second);
                return;
            case 4:
                WebViewHelper3.applyTranslationResponses((TranslatableView) this.first, (LongSparseArray) this.second);
                return;
            // Calls the listener on whatever thread runs this task.
            case 5:
                {
                    MediaMetadata metadata = (MediaMetadata) this.first;
                    ((MetadataListener) this.second).onMetadata(metadata);
                    return;
                }
            case 6:
                {
                    Releasable closeable = (Releasable) this.first;
                    Runnable task = (Runnable) this.second;
                    // The Releasable is released in finally, so it is freed even if the task
                    // throws; the exception still propagates.
                    try {
                        task.run();
                    } finally {
                        closeable.release();
                    }
                    return;
                }
            case 7:
                {
                    // The metric is built from the builder when this task runs, not when it was
                    // posted.
                    AppStartTrace trace = (AppStartTrace) this.first;
                    MessageBuilder event = (TraceMetricBuilder) this.second;
                    trace.a0.c((TraceMetric) event.build(), AppProcessState.FOREGROUND_BACKGROUND);
                    return;
                }
            case 8:
                {
                    // The container is emptied before it is detached from its parent.
                    ViewGroup layout = (AdContainerLayout) this.first;
                    ViewGroup parent = (ViewGroup) this.second;
                    layout.removeAllViews();
                    parent.removeView(layout);
                    return;
                }
            case 9:
                {
                    // The codec is signalled first. checkOpen and the task then run under the same
                    // gate lock, so the task runs only if checkOpen returns normally.
                    CodecCallbackHost owner = (CodecCallbackHost) this.first;
                    PendingTask task = (PendingTask) this.second;
                    ((CodecAdapter) owner.codec).signalQueued();
                    TaskGate lock = (TaskGate) owner.gate;
                    synchronized (lock.lock) {
                        lock.checkOpen();
                        task.run();
                    }
                    return;
                }
            case 10:
                {
                    // The AudioManager is stored in the static holder before the signal opens, so
                    // code waiting on the signal finds it set.
                    Context context = (Context) this.first;
                    ReadySignal signal = (ReadySignal) this.second;
                    AudioManagerHolder.audioManager = (AudioManager) context.getSystemService("audio");
                    signal.open();
                    return;
                }
            case 11:
                {
                    ComponentHolder2 owner = (ComponentHolder2) this.first;
                    // The empty synchronized block returns only once no other thread holds this
                    // lock, and nothing is done inside it.
                    synchronized ((SyncLock) this.second) {}
                    PlayerHolder holder = (PlayerHolder) owner.target;
                    String tag = LogTags.tag;
                    AnalyticsCollector analytics = holder.player.analytics;
                    analytics.dispatch(analytics.eventInfoFor((MediaPeriodKey) analytics.periodTracker.current), 1013,
                            new EventCallback(20));
                    return;
                }
            case 12:
                {
                    ComponentHolder2 owner = (ComponentHolder2) this.first;
                    PlaybackConfig config = (PlaybackConfig) this.second;
                    PlayerHolder holder = (PlayerHolder) owner.target;
                    String tag = LogTags.tag;
                    MultiTypeHolder.updateConfig(holder.player.listeners, config);
                    return;
                }
            case 13:
                {
                    // getRoutedDevice is read on the calling thread. A non-null device is reposted
                    // to the owner's handler as case 14, and a null one is dropped.
                    RoutingMonitor owner = (RoutingMonitor) this.first;
                    AudioDeviceInfo routedDevice = ((AudioRouting) this.second).getRoutedDevice();
                    if (routedDevice != null) {
                        ((Handler) owner.handler).post(new DispatchRunnable3(14, owner, routedDevice));
                    }
                    return;
                }
            case 14:
                {
                    RoutingMonitor owner = (RoutingMonitor) this.first;
                    AudioDeviceInfo device = (AudioDeviceInfo) this.second;
                    // Capabilities are rebuilt only when a callback exists, a receiver exists and
                    // the device differs from the stored one. Storing the device first means
                    // repeated routes to the same device publish nothing.
                    if ((RoutingCallback) owner.callback != null) {
                        CameraPresenceSource source = ((AudioOutputHost) ((ListenerHolder) owner.listener).owner).receiver;
                        if (source != null && !device.equals((AudioDeviceInfo) source.device)) {
                            source.device = device;
                            source.publish(AudioCapabilitiesFactory.create((Context) source.context,
                                    (AudioAttributesInfo) source.attachment, device));
                        }
                    }
                    return;
                }
            case 15:
                {
                    StateHolder owner = (StateHolder) this.first;
                    // The new state is stored even when the dispatcher thread is dead; only the
                    // follow-up DispatchRunnable2 is skipped then.
                    Object value = ((StateTransform) this.second).transform(owner.state);
                    owner.state = value;
                    DispatchRunnable2 runnable = new DispatchRunnable2(owner, value, 1);
                    HandlerDispatcher dispatcher = (HandlerDispatcher) owner.dispatcher;
                    if (dispatcher.handler.getLooper().getThread().isAlive()) {
                        dispatcher.post(runnable);
                    }
                    return;
                }
            case 16:
                {
                    // Builds a preview use case fed by the fragment's PreviewView and an image
                    // analyzer from a validated config, then binds both with the default lens to
                    // the fragment's lifecycle owner. A null binding throws before any camera work
                    // starts.
                    CameraProviderFuture owner = (CameraProviderFuture) this.first;
                    ScannerFragment fragment = (ScannerFragment) this.second;
                    Object value = owner.get();
                    CameraBinder binder = (CameraBinder) value;
                    PreviewUseCase previewUseCase = new UseCaseBuilder(2).build();
                    SpecialSearchBinding binding = fragment.binding;
                    if (binding == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    previewUseCase.setSurfaceProvider(((PreviewView) binding.previewView).getSurfaceProvider());
                    UseCaseBuilder builder = new UseCaseBuilder(0);
                    AnalysisConfig analysisConfig = new AnalysisConfig(ConfigFactory.from(builder.config));
                    ConfigValidator.validate(analysisConfig);
                    ImageAnalyzer analyzer = new ImageAnalyzer(analysisConfig);
                    try {
                        // Unbinding everything first clears use cases bound by an earlier run
                        // before the new ones are bound.
                        binder.cameraProvider.unbindAll();
                        LifecycleOwnerRef lifecycleObserver = fragment.cameraLifecycleObserver;
                        LensSelector defaultSelector = LensSelector.DEFAULT;
                        defaultSelector.getClass();
                        BoundCamera camera = binder.bindToLifecycle(lifecycleObserver, defaultSelector, previewUseCase, analyzer);
                        fragment.stateHolder = camera;
                        fragment.getCameraViewModel().setAutofocusSupported(fragment.requireContext().getPackageManager()
                                .hasSystemFeature("android.hardware.camera.autofocus"));
                        ZoomStateViewModel zoomViewModel = fragment.getZoomViewModel();
                        // The zoom state is read twice, once for each bound. A missing state gives
                        // a null bound instead of a default.
                        ZoomValue minState = (ZoomValue) ((ImplementationWrapper) camera.getCameraInfo()).impl.getZoomState().getValue();
                        Float minZoom = minState != null ? Float.valueOf(minState.getMinZoom()) : null;
                        ZoomValue maxState = (ZoomValue) ((ImplementationWrapper) camera.getCameraInfo()).impl.getZoomState().getValue();
                        zoomViewModel.setZoomRange(minZoom, maxState != null ? Float.valueOf(maxState.getMaxZoom()) : nullValue);
                        fragment.applyCamera(camera);
                        fragment.setupPreview(camera);
                        fragment.observeResults(analyzer);
                    } catch (Throwable e) {
                    }
                    return;
                }
            case 17:
                ((AsyncMainThreadTask) this.first).onError((Exception) this.second);
                return;
            case 18:
                ((AsyncMainThreadTask) this.first).onResult(this.second);
                return;
            case 19:
                {
                    CaptureCallbackWrapper owner = (CaptureCallbackWrapper) this.first;
                    CameraCaptureSession session = (CameraCaptureSession) this.second;
                    owner.delegate.onCaptureSequenceAborted(session, -1);
                    return;
                }
            case 20:
                {
                    // Requires the main thread. Under the registry lock, every entry is removed
                    // whose key id equals a reported camera id. Example: for the ids {"0"}, two
                    // keys with id "0" are both removed.
                    CameraRemovalHandler holder = (CameraRemovalHandler) this.first;
                    Set cameraIds = (Set) this.second;
                    ObserverOwner owner = holder.registry;
                    BitmapUtils.checkMainThread();
                    synchronized (owner.lock) {
                        for (CameraIdentifier cameraId : (Set<CameraIdentifier>) cameraIds) {
                            Iterable iterable = (Iterable) ((HashMap) owner.entries).keySet();
                            // Matches are collected before removal because removing keys while
                            // iterating keySet would throw ConcurrentModificationException.
                            ArrayList list = new ArrayList<>();
                            for (Object item : iterable) {
                                Object cameraKey;
                                Object match = cameraKey = item;
                                if (((CameraIdentifier) cameraKey).id.equals(cameraId.id)) {
                                    list.add(match);
                                }
                            }
                            for (CameraIdentifier stale : (ArrayList<CameraIdentifier>) list) {
                                ((HashMap) owner.entries).remove(stale);
                            }
                        }
                    }
                    return;
                }
            case 21:
                {
                    CameraHandle holder = (CameraHandle) this.first;
                    StateObserver observer = (StateObserver) this.second;
                    holder.getInternal().getStateObservable().removeObserver(observer);
                    return;
                }
            case 22:
                {
                    CameraInternal owner = (CameraInternalImpl) this.first;
                    ControlRequest request = (ControlRequest) this.second;
                    owner.getControl().submit(request);
                    return;
                }
            case 23:
                {
                    CameraRepository owner = (CameraRepository) this.first;
                    CameraHandle item = (CameraHandle) this.second;
                    // When the last camera leaves, the pending release callback completes and both
                    // it and its future are cleared. The getClass call throws if no release is
                    // pending at that point.
                    synchronized (owner.lock) {
                        owner.cameras.remove(item);
                        if (owner.cameras.isEmpty()) {
                            owner.releaseCallback.getClass();
                            owner.releaseCallback.complete(null);
                            owner.releaseCallback = null;
                            owner.releaseFuture = null;
                        }
                    }
                    return;
                }
            case 24:
                ((StateConsumer) this.first).accept((CameraState) this.second);
                return;
            case 25:
                releaseResources();
                return;
            // Cancels one work request by the string form of its UUID.
            case 26:
                {
                    WorkScheduler owner = (WorkScheduler) this.first;
                    String id = ((UUID) this.second).toString();
                    id.getClass();
                    GenericTypes.cancelWork(owner, id);
                    return;
                }
            case 27:
                {
                    // Cancels every work request tagged offline_ping_sender_work whose state is
                    // not 2, 3 or 5. The ids are copied into a list first, and the cursor and
                    // statement are released in finally before any cancel runs.
                    WorkDatabase owner = (WorkDatabase) this.first;
                    WorkScheduler target = (WorkScheduler) this.second;
                    MainTabBinding tabBinding = owner.g();
                    tabBinding.getClass();
                    TreeMap statements = RoomSqlStatement.queryPool;
                    RoomSqlStatement statement = StatementFactory.acquire(1,
                            "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)");
                    statement.bindString(1, "offline_ping_sender_work");
                    SqlDatabase database = (WorkDatabase_Impl) tabBinding.database;
                    // The query is refused while a suspending transaction is active.
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = database.query(statement, null);
                    ArrayList list;
                    try {
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            list.add(cursor.getString(0));
                        }
                    } finally {
                        cursor.close();
                        statement.release();
                    }
                    for (String id : (ArrayList<String>) list) {
                        GenericTypes.cancelWork(target, id);
                    }
                    return;
                }
            case 28:
                ((UpdateHandler) this.first).handle((UpdateEvent) this.second);
                return;
            // Any taskType outside 0 to 28 ends here, so the payloads must then be the activity
            // and its back dispatcher.
            default:
                ComponentActivity._access$addObserverForBackInvoker((ComponentActivity) this.first, (OnBackPressedDispatcher) this.second);
                return;
        }
    }
}
