/*
 * A Runnable that carries one of many deferred actions as a kind number and two untyped operands.
 * run switches on kind, casts first and second to the types that case expects and performs one
 * action. The actions include passing a task's result or exception to a callback, binding camera
 * use cases to a fragment, posting voice recognition states to a state flow, forwarding media
 * metrics events, releasing resources and working out the current network type. Because the
 * operands are typed only by these casts, an instance built with the wrong pair fails only when it
 * runs.
 */
package unnamed;

import android.app.Application;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.SurfaceTexture;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.camera.view.PreviewView;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tnkfactory.ad.basic.ITnkHeaderImpl;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.daum.android.daum.R;

public final class TaskRunnable4 implements Runnable {

    /**
     * Nothing is checked here. kind must match the types that the chosen case in run casts obj and
     * obj2 to.
     */
    public TaskRunnable4(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        // kind values 0 to 28 have their own cases. Any other value reaches default, which
        // dispatches a request.
        switch (this.kind) {
            case 0:
                FirebaseMessaging taskRunnable = (FirebaseMessaging) this.first;
                TaskCallback task = (TaskCallback) this.second;
                // An exception from a() or from onSuccess itself is passed to onFailure, so the
                // callback gets exactly one of the two calls unless onFailure throws.
                try {
                    task.onSuccess(taskRunnable.a());
                } catch (Exception e) {
                    task.onFailure(e);
                }
                return;
            case 1:
                final ChainingFuture providerFuture = (ChainingFuture) this.first;
                final FlowerSearchFragment flowerSearchFragment = (FlowerSearchFragment) this.second;
                final Object obj = providerFuture.get();
                final CameraXLifecycleBinder processCameraProvider = (CameraXLifecycleBinder) obj;
                final ImageAnalyzer preview = new UseCaseBuilder(2).buildPreview();
                final SpecialSearchBinding fragmentFlowerSearchBinding = flowerSearchFragment.binding;
                // An unset binding is reported as an uninitialized property. The throw null after
                // it makes sure execution never goes on with a null binding.
                if (fragmentFlowerSearchBinding == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                // The preview is attached to the preview view's surface before binding.
                // imageCapture is stored on the fragment first, so the same instance is bound and
                // later used by the fragment.
                preview.setSurfaceProvider(((PreviewView) fragmentFlowerSearchBinding.previewView).getSurfaceProvider());
                flowerSearchFragment.imageCapture = new UseCaseBuilder(1).buildImageCapture();
                try {
                    // Earlier bindings are cleared before the preview and capture use cases are
                    // bound to the fragment's lifecycle observer.
                    processCameraProvider.cameraProvider.unbindAll();
                    final DefaultLifecycleObserver lifecycleObserver = flowerSearchFragment.lifecycleObserver;
                    final CameraSelector cameraSelector = CameraSelector.DEFAULT;
                    cameraSelector.getClass();
                    final BoundCamera camera = processCameraProvider.bindToLifecycle(lifecycleObserver, cameraSelector, preview, flowerSearchFragment.imageCapture);
                    flowerSearchFragment.camera = camera;
                    // Autofocus support comes from the package manager feature list, and flash
                    // support comes from the bound camera's info.
                    flowerSearchFragment.getStateHolder().setCapabilities(flowerSearchFragment.requireContext().getPackageManager()
                            .hasSystemFeature("android.hardware.camera.autofocus"), ((ImplementationWrapper) camera.getInfo()).implementation.hasFlashUnit());
                    final SpecialSearchViewModel zoomStateChecker = flowerSearchFragment.getViewModel3();
                    final ZoomState zoomState = (ZoomState) ((ImplementationWrapper) camera.getInfo()).implementation.getZoomState().getValue();
                    // The zoom state may not be published yet. In that case null is passed for the
                    // missing bound, and the state is read separately for the minimum and the
                    // maximum.
                    final Float minZoom = zoomState != null ? Float.valueOf(zoomState.getMinZoom()) : null;
                    final ZoomState zoomState2 = (ZoomState) ((ImplementationWrapper) camera.getInfo()).implementation.getZoomState().getValue();
                    zoomStateChecker.setZoomBounds(minZoom, zoomState2 != null ? Float.valueOf(zoomState2.getMaxZoom()) : null);
                    flowerSearchFragment.setupPreview(camera);
                    flowerSearchFragment.styleButton(camera);
                    return;
                } catch (Throwable ignored) {
                    return;
                }
            case 2:
                // Runs the script in the given WebView without a result callback.
                WebViewHelper2.evaluateJavascriptSafely((WebView) this.first, (String) this.second, (Function1<String, KotlinUnit>) null);
                return;
            case 3:
                ((LoginContinuation) this.first).process((CoroutineContext) this.second);
                return;
            case 4:
                final RequestHolder requestHolder = (RequestHolder) this.first;
                final ContentRequest contentRequest = (ContentRequest) this.second;
                ((CacheEntry2) ((ContentHolder) requestHolder.holder.target).target.entries.get((Object) contentRequest.uri)).setActive(true);
                return;
            case 5:
                final ControllerFragment controllerFragment = (ControllerFragment) this.first;
                final FrameLayout viewGroup = (FrameLayout) this.second;
                // The view is detached and removed only while its parent is still this container,
                // so running after the view has moved elsewhere does nothing.
                if (UiComposablesKt.areEqual(controllerFragment.getParent(), viewGroup)) {
                    controllerFragment.detachView();
                    viewGroup.removeView(((View) controllerFragment));
                }
                return;
            case 6:
                ITnkHeaderImpl.a((ITnkHeaderImpl) this.first, (ViewGroup) this.second);
                return;
            case 7:
                final Disposable firstDisposable = (Disposable) this.first;
                final Disposable disposable = (Disposable) this.second;
                // The first disposable is always disposed. The second is optional and may be null.
                firstDisposable.dispose();
                if (disposable != null) {
                    disposable.dispose();
                    return;
                }
                return;
            case 8:
                final ResultSource imageLoader2 = (ResultSource) this.first;
                final TaskCallback taskCallback = (TaskCallback) this.second;
                // Same pattern as case 0. A failure in getResult or in onSuccess goes to
                // onFailure.
                try {
                    taskCallback.onSuccess(imageLoader2.getResult());
                    return;
                } catch (Exception e) {
                    taskCallback.onFailure(e);
                    return;
                }
            case 9:
                final Application instrumentation = (Application) this.first;
                final View log = (View) this.second;
                // The view takes focus before showSoftInput is called, with flag 1,
                // InputMethodManager.SHOW_IMPLICIT.
                Object systemService = instrumentation.getSystemService("input_method");
                final InputMethodManager inputMethodManager;
                inputMethodManager = (InputMethodManager) systemService;
                log.requestFocus();
                inputMethodManager.showSoftInput(log, 1);
                return;
            case 10:
                final JobService task2 = (JobInfoSchedulerService) this.first;
                final JobParameters parameters = (JobParameters) this.second;
                // Ends the job with needsReschedule false, so the scheduler does not retry it.
                task2.jobFinished(parameters, false);
                return;
            case 11:
                final VoiceRecogViewModel viewModel = (VoiceRecogViewModel) this.first;
                final SpeechErrorCode speechErrorCode = (SpeechErrorCode) this.second;
                final VoiceRecogViewModel voiceRecogViewModel = viewModel;
                final MutableStateFlow mutableStateFlow = viewModel.stateFlow;
                // Recording stops before the error state is posted. Ordinal 1 posts the network
                // message, 2 posts the mic-in-use message with the network summary, and every
                // other ordinal posts the recognition-failed message with summary 0.
                voiceRecogViewModel.stopRecording();
                switch (speechErrorCode.ordinal()) {
                    case 1:
                        final Object value8 = new ErrorMessage(R.string.error_network_message, R.string.special_search_error_summary_network);
                        mutableStateFlow.getClass();
                        mutableStateFlow.emit(null, value8);
                        return;
                    case 2:
                        final Object value9 = new ErrorMessage(R.string.voice_search_error_mic_inuse, R.string.special_search_error_summary_network);
                        mutableStateFlow.getClass();
                        mutableStateFlow.emit(null, value9);
                        return;
                    default:
                        final Object failure = new ErrorMessage(R.string.voice_search_recognition_failed, 0);
                        mutableStateFlow.getClass();
                        mutableStateFlow.emit(null, failure);
                        return;
                }
            case 12:
                final VoiceRecogViewModel viewModel2 = (VoiceRecogViewModel) this.first;
                final List list = (List) this.second;
                viewModel2.getClass();
                final MutableStateFlow mutableStateFlow2 = viewModel2.stateFlow;
                // A partial result is posted as it arrives, without stopping recording.
                final Object value10 = new PartialResult(list);
                mutableStateFlow2.getClass();
                mutableStateFlow2.emit(null, value10);
                return;
            case 13:
                final VoiceRecogViewModel recogViewModel = (VoiceRecogViewModel) this.first;
                final FinalResult finalResult = (FinalResult) this.second;
                final VoiceRecogViewModel voiceRecogViewModel2 = recogViewModel;
                final MutableStateFlow mutableStateFlow3 = recogViewModel.stateFlow;
                // Stops recording, then posts one outcome. An empty list posts recognition-failed.
                // If there is a best result, the whole list is posted as success. Otherwise the
                // list passed through take with 3 is posted as suggestions.
                ErrorLogger.logDebug("onFinalResult() : " + finalResult);
                voiceRecogViewModel2.stopRecording();
                final List results = finalResult.recognitionResult;
                if (results.isEmpty()) {
                    final Object value11 = new ErrorMessage(R.string.voice_search_recognition_failed, 0);
                    mutableStateFlow3.getClass();
                    mutableStateFlow3.emit(null, value11);
                } else if (finalResult.hasBestResult) {
                    final Object value12 = new SuccessResult2(results);
                    mutableStateFlow3.getClass();
                    mutableStateFlow3.emit(null, value12);
                } else {
                    final Object value14 = new SuggestData(ListUtils.take((Iterable) results, 3));
                    mutableStateFlow3.getClass();
                    mutableStateFlow3.emit(null, value14);
                }
                // The score is logged after every outcome, including the empty one.
                ErrorLogger.logInfo(SpeechSocket.TAG + " score result : " + finalResult.bestScore + "/100", null);
                return;
            case 14:
                final ResourceHolder fileDisplayHolder = (ResourceHolder) this.first;
                final SearchHolder searchHolder2 = (SearchHolder) this.second;
                final Set activeTx = new HashSet();
                // A null resource holder is allowed and only skips copying its set.
                if (fileDisplayHolder != null) {
                    activeTx.addAll((LinkedHashSet) fileDisplayHolder.holder);
                }
                ((SearchSink) searchHolder2.sink).getClass();
                return;
            case 15:
                final ServiceHub serviceHub = (ServiceHub) this.first;
                final FrameListener frameListener = (FrameListener) this.second;
                final StateValue value15 = (StateValue) ((StateSource) serviceHub.state).getValue();
                // Nothing is sent to the listener while the state source holds no value.
                if (value15 != null) {
                    frameListener.accept(value15.value);
                    return;
                }
                return;
            case 16:
                final Map.Entry entry = (Map.Entry) this.first;
                final StateValue stateValue = (StateValue) this.second;
                ((FrameListener) entry.getKey()).accept(stateValue.value);
                return;
            case 17:
                final Dispatcher dispatcher = (Dispatcher) this.first;
                final CollectorLambda collectorLambda = (CollectorLambda) this.second;
                // The collector is resolved against the dispatcher's options with index 0, and the
                // result is stored as pending.
                dispatcher.pending.set(dispatcher.resolve(collectorLambda, dispatcher.options, 0));
                return;
            case 18:
                // Cases 18 to 22 each pass one media metrics event of the matching type to the
                // holder's reporter without changing it.
                final ReporterHolder reporterHolder = (ReporterHolder) this.first;
                final TrackChangeEvent trackChangeEvent = (TrackChangeEvent) this.second;
                reporterHolder.reporter.reportTrackChangeEvent(trackChangeEvent);
                return;
            case 19:
                final ReporterHolder reporterHolder2 = (ReporterHolder) this.first;
                final NetworkEvent networkEvent = (NetworkEvent) this.second;
                reporterHolder2.reporter.reportNetworkEvent(networkEvent);
                return;
            case 20:
                final ReporterHolder reporterHolder3 = (ReporterHolder) this.first;
                final PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) this.second;
                reporterHolder3.reporter.reportPlaybackErrorEvent(playbackErrorEvent);
                return;
            case 21:
                final ReporterHolder reporterHolder4 = (ReporterHolder) this.first;
                final PlaybackMetrics playbackMetrics = (PlaybackMetrics) this.second;
                reporterHolder4.reporter.reportPlaybackMetrics(playbackMetrics);
                return;
            case 22:
                final ReporterHolder reporterHolder5 = (ReporterHolder) this.first;
                final PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent) this.second;
                reporterHolder5.reporter.reportPlaybackStateEvent(playbackStateEvent);
                return;
            case 23:
                ((TimeSource) this.first).accept((MediaSourceEventListener) this.second);
                return;
            case 24:
                final Snapshot snapshot = (Snapshot) this.first;
                ((Sink) this.second).consume(snapshot);
                return;
            case 25:
                final Surface surface = (Surface) this.first;
                final SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                // The Surface is released before the SurfaceTexture it was created on.
                surface.release();
                surfaceTexture.release();
                return;
            case 26:
                final Registrar registrar = (Registrar) this.first;
                final Listener listener = (Listener) this.second;
                // Adds the listener to the registrar's dispatcher.
                registrar.dispatcher.register(listener);
                return;
            case 27:
                final ChangeNotifier changeNotifier = (ChangeNotifier) this.first;
                final Context context = (Context) this.second;
                // Registers a new receiver in mode 4 for the connectivity change action, which
                // notifies the given ChangeNotifier.
                final IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new AppBroadcastReceiver(changeNotifier, 4), filter);
                return;
            case 28:
                final AppBroadcastReceiver appBroadcastReceiver = (AppBroadcastReceiver) this.first;
                final Context context2 = (Context) this.second;
                // Works out a network type code and passes it to the receiver's ChangeNotifier.
                // The labeled blocks give three exits: unavailable yields 0, a missing or
                // disconnected active network yields 1, and every classified case jumps straight
                // to resolved.
                final ChangeNotifier receiver = (ChangeNotifier) appBroadcastReceiver.target;
                final ConnectivityManager connectivityManager = (ConnectivityManager) context2.getSystemService("connectivity");
                int networkType;
                resolved: {
                    unavailable: {
                        if (connectivityManager == null) {
                            break unavailable;
                        }
                        final NetworkInfo activeNetworkInfoData;
                        // A SecurityException while reading the active network is treated like a
                        // missing ConnectivityManager and yields 0.
                        try {
                            activeNetworkInfoData = connectivityManager.getActiveNetworkInfo();
                        } catch (SecurityException ex2) {
                            break unavailable;
                        }
                        if (activeNetworkInfoData == null || !activeNetworkInfoData.isConnected()) {
                            networkType = 1;
                            break resolved;
                        }
                        // Example traces: type 0 with subtype 13 gives 5, the same code as type 6.
                        // Type 1 gives 2, type 9 gives 7, and any unlisted type gives 8. A mobile
                        // type with an unlisted subtype, such as 16, gives 6.
                        switch (activeNetworkInfoData.getType()) {
                            case 0:
                            case 4:
                            case 5:
                                // mobile connections are told apart by their subtype
                                switch (activeNetworkInfoData.getSubtype()) {
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break resolved;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break resolved;
                                    case 13:
                                        networkType = 5;
                                        break resolved;
                                    case 18:
                                        networkType = 2;
                                        break resolved;
                                    case 20:
                                        networkType = 9;
                                        break resolved;
                                    default:
                                        networkType = 6;
                                        break resolved;
                                }
                            // Every inner subtype case jumps to resolved, so the mobile cases
                            // never fall through into these cases.
                            case 6:
                                networkType = 5;
                                break resolved;
                            case 1:
                                networkType = 2;
                                break resolved;
                            case 9:
                                networkType = 7;
                                break resolved;
                            default:
                                networkType = 8;
                                break resolved;
                        }
                    }
                    // This line is reached only through break unavailable.
                    networkType = 0;
                }
                // On API 31 and above a result of 5 is not set here. A PhoneStateCallback is
                // registered on the notifier's executor and then unregistered. Only a
                // RuntimeException on that path falls back to setting 5 directly.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        final TelephonyManager telephonyManager = (TelephonyManager) context2.getSystemService("phone");
                        telephonyManager.getClass();
                        final PhoneStateCallback phoneStateCallback = new PhoneStateCallback(receiver, 0);
                        telephonyManager.registerTelephonyCallback(receiver.executor, phoneStateCallback);
                        telephonyManager.unregisterTelephonyCallback(phoneStateCallback);
                        return;
                    } catch (RuntimeException ex) {
                        receiver.setState(5);
                        return;
                    }
                }
                // All other codes, and every code on older API levels, are set directly.
                receiver.setState(networkType);
                return;
            default:
                // Any kind with no case of its own dispatches the request with Unit as its second
                // argument.
                final Producer interceptorHelper = (Producer) this.first;
                final Request executingRequest = (Request) this.second;
                interceptorHelper.dispatch(executingRequest, KotlinUnit.INSTANCE);
                return;
        }
    }

    /**
     * kind selects the case in run and never changes after construction.
     */
    public final int kind;
    /**
     * first and second are typed only by the casts in run. Some cases, such as 7 and 14, accept
     * null for one of them.
     */
    public final Object first;
    public final Object second;

}
