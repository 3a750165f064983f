/*
 * Wraps one target object and implements many unrelated callback interfaces, each of which casts
 * target to the type it expects. The constructor used sets target, so a method called on a wrapper
 * built for another purpose fails with ClassCastException. switching_field picks the branch in
 * handle and in the int constructor, and some constructors fix it themselves. The uses include
 * forwarding lifecycle calls, searching arrays of ClassRegistry, turning task results into
 * futures, writing length-delimited and group-delimited protobuf messages through a ProtoEncoder,
 * and building a JavaScript bridge for a WebView.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.os.RemoteException;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.internal.ads.zzbvk;

import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

import net.daum.android.daum.R;
import net.daum.android.daum.webkit.javascript.ClearLayerBottomPaddingRequest;
import net.daum.android.daum.webkit.javascript.CloseWindowRequest;
import net.daum.android.daum.webkit.javascript.CreateUrlShortcutRequest;
import net.daum.android.daum.webkit.javascript.DeleteRecentKeywordRequest;
import net.daum.android.daum.webkit.javascript.DeleteRecentKeywordRequestForGlue;
import net.daum.android.daum.webkit.javascript.DidChangeNotificationStatusRequest;
import net.daum.android.daum.webkit.javascript.FlushCookiesRequest;
import net.daum.android.daum.webkit.javascript.GetCurrentPositionRequest;
import net.daum.android.daum.webkit.javascript.GetCurrentPositionRequestForGlue;
import net.daum.android.daum.webkit.javascript.GetLastPositionRequest;
import net.daum.android.daum.webkit.javascript.GetNotificationStatusRequest;
import net.daum.android.daum.webkit.javascript.GetRecentKeywordStatusRequest;
import net.daum.android.daum.webkit.javascript.GetRecentKeywordStatusRequestForGlue;
import net.daum.android.daum.webkit.javascript.InsertRecentKeywordRequest;
import net.daum.android.daum.webkit.javascript.InsertRecentKeywordRequestForGlue;
import net.daum.android.daum.webkit.javascript.OpenBrowserRequest;
import net.daum.android.daum.webkit.javascript.OpenNotificationSettingsRequest;
import net.daum.android.daum.webkit.javascript.OpenSearchBoxRequest;
import net.daum.android.daum.webkit.javascript.RefreshToolbarRequest;
import net.daum.android.daum.webkit.javascript.SelectRecentKeywordRequest;
import net.daum.android.daum.webkit.javascript.SelectRecentKeywordRequestForGlue;
import net.daum.android.daum.webkit.javascript.SetLayerBottomPaddingRequest;
import net.daum.android.daum.webkit.javascript.SetRecentKeywordStatusRequest;
import net.daum.android.daum.webkit.javascript.SetRecentKeywordStatusRequestForGlue;

public class TaggedWrapper implements ValueListener2, ViewCallback, ResultHandler, ChannelProvider, PackageEntry, TokenSource, PoolEntry, Lifecycled, Disposable2, ReleasableHandler, Decoder, ValueSupplier2, ClassRegistry {
    /**
     * Chooses the branch in handle and in the int constructor; three constructors fix it to 25, 26
     * or 7.
     */
    public final int switching_field;
    /**
     * Its type depends on the constructor; resolveWith replaces it under the instance lock, and
     * getCachedValue reads it under the same lock.
     */
    public Object target;

    /**
     * Only obj2 becomes target; the middle argument is not kept.
     */
    public TaggedWrapper(int switching_field, Object obj, Object obj2) {
        this.switching_field = switching_field;
        this.target = obj2;
    }

    /**
     * Maps the install state of the ModuleInstallStatusUpdate in target to a scanner state and
     * passes it to the scanner's flow through p. States 3, 4 and 5 first emit an event tagged with
     * BarcodeScanner's simple class name; 1, 2, 6 and 7 map to IdleState, and any other value maps
     * to UnknownState. For example, state 4 emits the event and then publishes ErrorState.
     */
    @Override
    public void onValue(Object obj) {
        Object state;
        BarcodeScanner barcodeScanner = (BarcodeScanner) obj;
        ModuleInstallStatusUpdate moduleInstallStatusUpdate = (ModuleInstallStatusUpdate) this.target;
        EventEmitter emitter = barcodeScanner.emitter;
        pbg stateFlow = barcodeScanner.flow;
        // getClass serves as a null check: a null target throws NullPointerException before any
        // state is read.
        moduleInstallStatusUpdate.getClass();
        int installState = moduleInstallStatusUpdate.a0;
        switch (installState) {
            case 1:
                state = IdleState.INSTANCE;
                break;
            case 2:
                state = IdleState.INSTANCE;
                break;
            case 3:
                emitter.emit(FeedLoader.createEvent(BarcodeScanner.class.getSimpleName(), barcodeScanner));
                state = SuccessState.INSTANCE;
                break;
            case 4:
                emitter.emit(FeedLoader.createEvent(BarcodeScanner.class.getSimpleName(), barcodeScanner));
                state = ErrorState.INSTANCE;
                break;
            case 5:
                emitter.emit(FeedLoader.createEvent(BarcodeScanner.class.getSimpleName(), barcodeScanner));
                state = SuccessState.INSTANCE;
                break;
            case 6:
                state = IdleState.INSTANCE;
                break;
            case 7:
                state = IdleState.INSTANCE;
                break;
            default:
                state = UnknownState.INSTANCE;
                break;
        }
        stateFlow.getClass();
        stateFlow.p(null, state);
    }

    /**
     * Under the PendingResult's lock, states 1 and 2 share one result future, so a repeated call
     * after start returns the same future and stores no new request. The first call moves to state
     * 2, stores the request, restarts the timeout and attaches a listener that runs on the shared
     * dispatcher. Any other state gets a future already failed with ErrorResult(2).
     */
    @Override
    public FutureResult loadAdWithRequest(zzbvk request) {
        FailedFuture failedFuture;
        PendingResult pendingResult = (PendingResult) this.target;
        synchronized (pendingResult.lock) {
            int state = pendingResult.state;
            if (state == 1 || state == 2) {
                if (pendingResult.started) {
                    return pendingResult.result;
                }
                pendingResult.state = 2;
                pendingResult.started = true;
                pendingResult.request = request;
                pendingResult.timeout.resetTimer();
                pendingResult.result.future.addListener(new DelegatingRunnable(pendingResult, 0), ThreadPools.sharedDispatcher);
                return pendingResult.result;
            }
            failedFuture = MediaFutures.immediateFailedFuture(new ErrorResult(2));
        }
        return failedFuture;
    }

    /**
     * Synchronized so it cannot overlap attachView or release on the same wrapper; a null target
     * makes it a no-op.
     */
    @Override
    public synchronized void pause() {
        Lifecycled lifecycled = (Lifecycled) this.target;
        if (lifecycled != null) {
            lifecycled.pause();
        }
    }

    /**
     * Returns the Descriptor last stored by resolveWith, or the constructor's target if
     * resolveWith was never called.
     */
    @Override
    public Object getCachedValue() {
        Descriptor descriptor;
        synchronized (this) {
            descriptor = (Descriptor) this.target;
        }
        return descriptor;
    }

    @Override
    public void deliverStatus(StatusEvent statusEvent) {
        try {
            // onStatus may throw RemoteException without declaring it.
            if (false) {
                throw (RemoteException) null;
            }
            ((StatusCallback) this.target).onStatus(statusEvent.getPayload());
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }
    }

    /**
     * Each branch casts target and obj to the types its switching_field implies. 11 releases the
     * ReleaseJob's owner and ignores obj. 15 turns a ShowException into error code 12 for the
     * ErrorCallback. 22 dispatches the event's id and spec. 25 rebuilds the pipeline's queue.
     * Every other value encodes target as a Payload.
     */
    @Override
    public void handle(Object obj) {
        switch (this.switching_field) {
            case 11: {
                AdLogger.info("Releasing engine reference.");
                ((ReleaseJob) this.target).owner.release();
                return;
            }
            case 15: {
                Throwable error = (ShowException) this.target;
                ErrorCallback errorCallback = (ErrorCallback) obj;
                String message = error.getMessage();
                // A ShowException with a null message is reported as "Internal show error.".
                errorCallback.onError(EmptyArray.createError(12, message == null ? "Internal show error." : message, null));
                return;
            }
            case 22: {
                AdEvent adEvent = (AdEvent) this.target;
                AdChannel adChannel = (AdChannel) obj;
                AdSpec spec = (AdSpec) adEvent.spec;
                adChannel.dispatchAd(adEvent.id, spec);
                return;
            }
            case 25: {
                PipelineBuilder pipelineBuilder = (PipelineBuilder) obj;
                int defaultMode = PipelineDefaults.mode;
                Tracker tracker = ((PipelineConfig) this.target).tracker;
                MemoryAccessor memoryAccessor = pipelineBuilder.accessor;
                memoryAccessor.getClass();
                PruningQueueHolder pruningQueueHolder = pipelineBuilder.holder;
                // The queue is rebuilt from the accessor and the holder's own list, options and
                // policy, then sized to the accessor's thread count before the product is
                // submitted.
                pruningQueueHolder.queue = PruningQueueHolder.create(memoryAccessor, (tml) pruningQueueHolder.list, (QueueOptions) pruningQueueHolder.options, (PrunePolicy) pruningQueueHolder.policy);
                pruningQueueHolder.init(memoryAccessor.getThreads());
                pipelineBuilder.submit(pipelineBuilder.getProduct(), 0, new ActionWrapper(18));
                return;
            }
            default: {
                Encoder2 encoder = (Encoder2) obj;
                Payload payload = (Payload) this.target;
                encoder.encode(payload);
                int size = payload.size;
                return;
            }
        }
    }

    @Override
    public FutureResult createFromRequest(Request request, Environment environment) {
        // Passing no descriptor makes resolveWith look one up through the environment.
        return resolveWith(request, environment, null);
    }

    /**
     * Returns true as soon as any registry in the target array accepts cls; an empty array gives
     * false.
     */
    @Override
    public boolean isRegistered(Class cls) {
        for (ClassRegistry classRegistry : (ClassRegistry[]) this.target) {
            if (classRegistry.isRegistered(cls)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Loads the class by name through the target ClassLoader without running its static
     * initializer. It returns null when the class is missing or ClassInfos has no info for it, and
     * otherwise wraps the info with tag 24; a null name throws at getClass.
     */
    public SelectionActionCallback findClass(String str) {
        ClassInfo info;
        ClassLoader classLoader = (ClassLoader) this.target;
        str.getClass();
        Class cls = null;
        try {
            cls = Class.forName(str, false, classLoader);
        } catch (ClassNotFoundException ignored) {
            // Class is not available; treated as not found.
        }
        if (cls == null || (info = ClassInfos.getInfo(cls)) == null) {
            return null;
        }
        return new SelectionActionCallback(info, 24);
    }

    @Override
    public Object resolveName(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Lets NoSuchAlgorithmException and NoSuchPaddingException from the CipherProvider reach
        // the caller.
        return ((CipherProvider) this.target).getCipher(str, null);
    }

    /**
     * Stores the received web view on the session holder, then settles the holder's pending
     * future. It completes the future only when an adapter with the fixed name is found. Without
     * an adapter the future is cancelled without interrupting, and with no pending future nothing
     * more happens. Each holder field is read or written under the holder's own lock.
     */
    @Override
    public void setResult(Object obj) {
        AdSession adSession = (AdSession) this.target;
        AdWebView2 adWebView = (AdWebView2) obj;
        AdHolder adHolder = adSession.holder;
        synchronized (adHolder) {
            adHolder.view = adWebView;
        }
        AdHolder pendingHolder = adSession.holder;
        ResultFuture pendingFuture;
        synchronized (pendingHolder) {
            pendingFuture = pendingHolder.pendingFuture;
        }
        AdResult adapterResult = adSession.findAdapter("Google", true);
        if (adapterResult != null && pendingFuture != null) {
            pendingFuture.complete(adapterResult);
            return;
        }
        if (pendingFuture != null) {
            pendingFuture.cancel(false);
        }
    }

    /**
     * Searches in array order, so the first registry that registers cls supplies the provider. If
     * none matches, the error is logged and null is returned.
     */
    @Override
    public MessageInfo getProvider(Class cls) {
        for (ClassRegistry classRegistry : (ClassRegistry[]) this.target) {
            if (classRegistry.isRegistered(cls)) {
                return classRegistry.getProvider(cls);
            }
        }
        ErrorLogger.error("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public synchronized void attachView(View view) {
        Lifecycled lifecycled = (Lifecycled) this.target;
        if (lifecycled != null) {
            lifecycled.attachView(view);
        }
    }

    /**
     * Asks the input method service, looked up by its system service name, to hide the soft
     * keyboard for the target view's window; a null view does nothing.
     */
    public void hideKeyboard() {
        View view = (View) this.target;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public synchronized void release() {
        Lifecycled lifecycled = (Lifecycled) this.target;
        if (lifecycled != null) {
            lifecycled.release();
        }
    }

    /**
     * An editor view, or one in edit mode, takes focus itself. Otherwise the view already focused
     * in the root is used, with the root's android.R.id.content view as fallback. A ViewRunnable
     * of kind 2 is posted, to run later on the view's thread, only when the chosen view has window
     * focus.
     */
    public void requestFocus() {
        View view = (View) this.target;
        if (view != null) {
            View focusTarget;
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                focusTarget = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                focusTarget = view;
            }
            if (focusTarget == null) {
                focusTarget = view.getRootView().findViewById(android.R.id.content);
            }
            if (focusTarget != null && focusTarget.hasWindowFocus()) {
                focusTarget.post(new ViewRunnable(focusTarget, 2));
            }
        }
    }

    /**
     * Turns a TaskResult into the TaskFuture state. Cancellation is checked first, then success,
     * then a stored exception. A result with none of these goes to StateChecks.fail().
     */
    @Override
    public void onComplete(TaskResult taskResult) {
        ResultSetter resultSetter = (TaskFuture) this.target;
        if (taskResult.canceled) {
            resultSetter.cancel(false);
            return;
        }
        if (taskResult.isSuccessful()) {
            resultSetter.set(taskResult.getResult());
            return;
        }
        Exception exception = taskResult.getException();
        if (exception != null) {
            resultSetter.setException(exception);
            return;
        }
        StateChecks.fail();
    }

    /**
     * An explicit descriptor wins; otherwise target comes from the environment entry for the
     * request's payload key. Both the assignment and the plan execution run under the instance
     * lock.
     */
    public synchronized FutureResult resolveWith(Request request, Environment environment, Descriptor descriptor) {
        if (descriptor != null) {
            this.target = descriptor;
        } else {
            this.target = (Descriptor) environment.find((RequestKey) request.payload).get();
        }
        ActionPlan plan = ((Descriptor) this.target).buildDescriptor();
        return plan.execute(plan.getAction());
    }

    /**
     * Logs the error only while the SHOW_OMID_ERRORS flag holds true; otherwise it is dropped.
     */
    @Override
    public void onError(Throwable th) {
        FeatureFlag flag = FlagKeys.SHOW_OMID_ERRORS;
        if (((Boolean) FlagRegistry.registry.store.get(flag)).booleanValue()) {
            ComponentRegistry2.INSTANCE.logger.error("omid native display exp", th);
        }
    }

    /**
     * Picks the thick platform type when Features.isEnabled() is true and the thin one otherwise,
     * and binds the Holder target through a BindingHandler built with tag 24.
     */
    @Override
    public LogEncoder buildOptions() {
        ReportSender reportSender = new ReportSender();
        PlatformType platformType = Features.isEnabled() ? PlatformType.TYPE_THICK : PlatformType.TYPE_THIN;
        Holder holder = (Holder) this.target;
        reportSender.mode = platformType;
        BindingHandler bindingHandler = new BindingHandler(24, false);
        bindingHandler.handlerEntry = holder;
        reportSender.binding = new Binding(bindingHandler);
        return new LogEncoder(reportSender, 0);
    }

    /**
     * target starts null and the boolean argument is not stored.
     */
    public TaggedWrapper(int switching_field, boolean z) {
        this.switching_field = switching_field;
    }

    public TaggedWrapper(Object obj, int switching_field) {
        this.switching_field = switching_field;
        this.target = obj;
    }

    /**
     * Always sets switching_field to 25, whatever int is passed, so handle takes the pipeline
     * branch.
     */
    public TaggedWrapper(PipelineConfig pipelineConfig, int switching_field) {
        this.switching_field = 25;
        this.target = pipelineConfig;
    }

    /**
     * Writes a length-delimited field, protobuf wire type 2. The size from computeSize goes before
     * the body so a reader knows how many bytes follow.
     */
    public void writeMessage(int i, Object obj, Serializer3 serializer3) throws z03 {
        ProtoEncoder protoEncoder = (ProtoEncoder) this.target;
        RecordMessage recordMessage = (RecordMessage) obj;
        protoEncoder.writeTag(i, 2);
        protoEncoder.writeBytes(recordMessage.computeSize(serializer3));
        serializer3.writeTo(recordMessage, protoEncoder.sink);
    }

    /**
     * Writes a group field: a start-group tag (wire type 3) and an end-group tag (wire type 4)
     * with the same field number enclose the body, and no length is written.
     */
    public void writeMessageField(int i, Object obj, Serializer3 serializer3) throws z03 {
        ProtoEncoder protoEncoder = (ProtoEncoder) this.target;
        RecordMessage recordMessage = (RecordMessage) obj;
        protoEncoder.writeTag(i, 3);
        serializer3.writeTo(recordMessage, protoEncoder.sink);
        protoEncoder.writeTag(i, 4);
    }

    public TaggedWrapper(ProtoEncoder protoEncoder) {
        this.switching_field = 26;
        Charset charset = zgm.a;
        this.target = protoEncoder;
        // The encoder's sink points back to this wrapper, so nested messages written through
        // protoEncoder.sink come back to writeMessage and writeMessageField.
        protoEncoder.sink = this;
    }

    /**
     * Maps request class types to handlers: the bridgeContext handler serves four layout, toolbar
     * and browser requests. One position handler serves three requests, one notification handler
     * three, and one keyword handler ten plain and ForGlue variants. Handlers built here are
     * wrapped in JsRequestHandler3 with the coroutine scope. The finished map creates the bridge,
     * which becomes target and is attached to the WebView.
     */
    public TaggedWrapper(CoroutineScopeWrapper coroutineScopeWrapper, WebView webView, BridgeContext bridgeContext, JsRequestHandler2 searchBoxHandler, BindingHandler shortcutHandler, JsRequestHandler2 cookieHandler, AppFeatureHub positionService, ArrayHandler notificationService, HostContext hostContext, ServiceHub2 keywordService, JsRequestHandler2 closeWindowHandler) {
        this.switching_field = 7;
        Context context = webView.getContext();
        HandlerMapBuilder handlerMapBuilder = new HandlerMapBuilder();
        JsRequestHandler jsRequestHandler = new JsRequestHandler(bridgeContext, 0);
        ClassMapper classMapper = MapperHelper.mapper;
        handlerMapBuilder.put(classMapper.createClassType(SetLayerBottomPaddingRequest.class), jsRequestHandler);
        handlerMapBuilder.put(classMapper.createClassType(ClearLayerBottomPaddingRequest.class), jsRequestHandler);
        handlerMapBuilder.put(classMapper.createClassType(RefreshToolbarRequest.class), jsRequestHandler);
        handlerMapBuilder.put(classMapper.createClassType(OpenBrowserRequest.class), jsRequestHandler);
        handlerMapBuilder.put(classMapper.createClassType(CloseWindowRequest.class), closeWindowHandler);
        handlerMapBuilder.put(classMapper.createClassType(OpenSearchBoxRequest.class), searchBoxHandler);
        handlerMapBuilder.put(classMapper.createClassType(CreateUrlShortcutRequest.class), new JsRequestHandler3(coroutineScopeWrapper, shortcutHandler));
        handlerMapBuilder.put(classMapper.createClassType(FlushCookiesRequest.class), cookieHandler);
        JsRequestHandler3 positionHandler = new JsRequestHandler3(coroutineScopeWrapper, positionService);
        handlerMapBuilder.put(classMapper.createClassType(GetLastPositionRequest.class), positionHandler);
        handlerMapBuilder.put(classMapper.createClassType(GetCurrentPositionRequest.class), positionHandler);
        handlerMapBuilder.put(classMapper.createClassType(GetCurrentPositionRequestForGlue.class), positionHandler);
        JsRequestHandler3 notificationHandler = new JsRequestHandler3(coroutineScopeWrapper, notificationService);
        handlerMapBuilder.put(classMapper.createClassType(OpenNotificationSettingsRequest.class), notificationHandler);
        handlerMapBuilder.put(classMapper.createClassType(GetNotificationStatusRequest.class), notificationHandler);
        handlerMapBuilder.put(classMapper.createClassType(DidChangeNotificationStatusRequest.class), notificationHandler);
        JsRequestHandler3 keywordHandler = new JsRequestHandler3(coroutineScopeWrapper, keywordService);
        handlerMapBuilder.put(classMapper.createClassType(GetRecentKeywordStatusRequest.class), keywordHandler);
        handlerMapBuilder.put(classMapper.createClassType(SetRecentKeywordStatusRequest.class), keywordHandler);
        handlerMapBuilder.put(classMapper.createClassType(SelectRecentKeywordRequest.class), keywordHandler);
        handlerMapBuilder.put(classMapper.createClassType(InsertRecentKeywordRequest.class), keywordHandler);
        handlerMapBuilder.put(classMapper.createClassType(DeleteRecentKeywordRequest.class), keywordHandler);
        handlerMapBuilder.put(classMapper.createClassType(GetRecentKeywordStatusRequestForGlue.class), keywordHandler);
        handlerMapBuilder.put(classMapper.createClassType(SetRecentKeywordStatusRequestForGlue.class), keywordHandler);
        handlerMapBuilder.put(classMapper.createClassType(SelectRecentKeywordRequestForGlue.class), keywordHandler);
        handlerMapBuilder.put(classMapper.createClassType(InsertRecentKeywordRequestForGlue.class), keywordHandler);
        handlerMapBuilder.put(classMapper.createClassType(DeleteRecentKeywordRequestForGlue.class), keywordHandler);
        WebInterfaceBridge webInterfaceBridge = JsBridgeRegistry.createJsModule(context, handlerMapBuilder.build());
        this.target = webInterfaceBridge;
        webInterfaceBridge.webView = webView;
        webInterfaceBridge.delegate.attachTo(webView);
        // Tagging the view with the bridge lets code holding only the WebView get the bridge back
        // through R.id.web_interface.
        webView.setTag(R.id.web_interface, webInterfaceBridge);
        // LaunchedWork receives this wrapper, so target is assigned before the launch. The host
        // event flow is then collected in the same scope, transformed by work bound to the
        // WebView.
        CoroutineLauncher.launch(coroutineScopeWrapper, null, null, new LaunchedWork(this, null, 12), 3);
        HostEvents events = hostContext.flow;
        SuspendWork2 work = new SuspendWork2(webView, null, 26);
        FlowUtils.launchIn(new TransformFlow(events, work, 3), coroutineScopeWrapper);
    }

    /**
     * switching_field 4 stores a LazyValue whose ServiceProvider holds this wrapper. 13 stores
     * built AudioAttributes. Every other value stores the ExtraCroppingQuirk found in the camera
     * quirks registry.
     */
    public TaggedWrapper(int i) {
        this.switching_field = i;
        switch (i) {
            case 4:
                ServiceProvider serviceProvider = new ServiceProvider(this);
                this.target = new LazyValue(serviceProvider);
                break;
            case 13:
                AudioAttributes.Builder usage = new AudioAttributes.Builder().setContentType(0).setFlags(0).setUsage(1);
                int sdkInt = PlatformInfo.SDK_INT;
                // setAllowedCapturePolicy exists only from API level 29, so older platforms skip
                // it.
                if (sdkInt >= 29) {
                    usage.setAllowedCapturePolicy(1);
                }
                if (sdkInt >= 32) {
                    AudioHelper.configureCapturePolicy(usage);
                }
                this.target = usage.build();
                break;
            default:
                ElementList elementList = CameraQuirksRegistry.defaults;
                this.target = (ExtraCroppingQuirk) CameraQuirksRegistry.getRegistry().findExactInstance(ExtraCroppingQuirk.class);
                break;
        }
    }
}
