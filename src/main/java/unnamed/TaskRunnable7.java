/*
 * Packs one deferred call into a Runnable. A constructor records an integer kind and up to three
 * objects, and run switches on that kind, casts the objects to the types that case expects and
 * makes the call. Most cases forward to one method on or with the captured objects. A few do the
 * work inline: rebinding a surface request, finishing a session and reporting editing metrics,
 * wrapping a value in an Envelope and sending it, calling a JavaScript function in a web view,
 * setting a bitmap on an ImageView and measuring on-screen rectangles. A kind paired with the
 * wrong objects fails with ClassCastException only when run executes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.metrics.EditingEndedEvent;
import android.media.metrics.EditingSession;
import android.media.metrics.MediaItemInfo;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.Size;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.tnkfactory.ad.ServiceCallback;
import com.tnkfactory.ad.TaskRunner;
import com.tnkfactory.ad.TnkSession;
import com.tnkfactory.ad.rwd.api.ServiceTask;
import com.tnkfactory.ad.rwd.data.ResultState;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class TaskRunnable7 implements Runnable {
    /**
     * Chooses the case in run; any value other than 0 through 25 takes the default branch.
     */
    public final int taskKind;
    /**
     * First object; in most cases the receiver of the call, though case 6 passes it as the
     * exception argument.
     */
    public final Object arg1;
    /**
     * Filled from the Context or the extra parameter; several cases pass it as the last argument,
     * after arg3.
     */
    public final Object arg2;
    public final Object arg3;

    // Each taskKind forwards the three captured arguments to one deferred call.
    @Override
    public final void run() {
        int kind = this.taskKind;
        Object arg2Obj = this.arg2;
        Object arg3Obj = this.arg3;
        Object arg1Obj = this.arg1;
        switch (kind) {
            case 0:
                // arg3 is passed before arg2 here, so arg2 must hold the Context, as the first
                // constructor stores it.
                ServiceTask.a((ResultState) arg1Obj, (ServiceCallback) arg3Obj, (Context) arg2Obj);
                return;
            case 1:
                SessionManager.c((SessionManager) arg1Obj, (Context) arg2Obj, (PerfSession) arg3Obj);
                return;
            case 2:
                ShareAction shareAction = (ShareAction) arg1Obj;
                Context context = (Context) arg2Obj;
                ShareParams params = (ShareParams) arg3Obj;
                shareAction.share(context, params.url, params.title);
                return;
            case 3:
                ((ServiceHub) arg1Obj).linkOutputEdge((SurfaceOutputConfig) arg3Obj, (Map.Entry) arg2Obj);
                return;
            case 4:
                // If the surface state was pending, the pending flag is cleared, the task is
                // completed and its completer is set to null. Otherwise the request, callback and
                // resolution are stored, and without a surface the holder is given that resolution
                // as a fixed size to wait for a new surface.
                SurfaceViewHolder holder = (SurfaceViewHolder) arg1Obj;
                TaskHolder taskHolder = (TaskHolder) arg3Obj;
                EventRunnable eventRunnable = (EventRunnable) arg2Obj;
                SurfaceViewState state = holder.surfaceState;
                state.reset();
                if (state.isPending) {
                    state.isPending = false;
                    taskHolder.complete();
                    taskHolder.completer.set(null);
                } else {
                    state.request = taskHolder;
                    state.callback = eventRunnable;
                    Size size = taskHolder.resolution;
                    state.surfaceSize = size;
                    state.surfaceReady = false;
                    if (!state.hasSurface()) {
                        SearchSuggestUiKt.logDebug("SurfaceViewImpl", "Wait for new Surface creation.");
                        state.preview.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                    }
                }
                return;
            case 5:
                ((TaskRunner) arg1Obj).a((Callable) arg3Obj, (TaskRunner.Callback) arg2Obj);
                return;
            case 6:
                TnkSession.a((Context) arg2Obj, (Exception) arg1Obj, (s97) arg3Obj);
                return;
            case 7:
                // Ends a session using the code carried by extension2. Code 7003 while the
                // controller is in state 5 or 6 or in error mode restarts it on its source instead
                // of finishing.
                SessionState sessionState = (SessionState) arg1Obj;
                ResultBuilder resultBuilder = (ResultBuilder) arg3Obj;
                Extension2 extension2 = (Extension2) arg2Obj;
                ArrayHandler handler = sessionState.handler;
                PlayerLinkList playerLinks = resultBuilder.snapshot();
                ServiceHub hub = sessionState.hub;
                // Both hub fields are read as strings before the branch, so the restart path never
                // uses them.
                String buffering = (String) hub.listeners;
                String ready = (String) hub.session;
                SessionController controller = (SessionController) handler.delegate;
                SessionBuilder builder = controller.sessionBuilder;
                int extensionCode = extension2.code;
                // Example: code 7003 with state 5 restarts and returns early; code 7003 with state
                // 2 outside error mode, or any other code, falls through to the normal finish.
                if (extensionCode == 7003 && ((controller.state == 5 || controller.state == 6) || controller.isErrorMode())) {
                    // Both tasks are dropped and the builder is reset with status 6 and state 0
                    // before start, so the restart does not carry over the earlier task.
                    controller.pendingTask = null;
                    controller.activeTask = null;
                    builder.reset();
                    builder.status = 6;
                    controller.state = 0;
                    PlaybackSource source = controller.source;
                    // getClass acts as a null check: a null source throws here before a request is
                    // built.
                    source.getClass();
                    // requireNonNull makes a missing target throw at once instead of inside the
                    // request.
                    SeekRequest request = new SeekRequest(Objects.requireNonNull(controller.target), controller.settings, controller.callbacks, 0, null);
                    controller.start(source, request, controller.callbacks, 0L);
                    return;
                }
                ((ResultBuilder) builder.results).merge(playerLinks);
                if (buffering != null) {
                    builder.buffering = buffering;
                }
                if (ready != null) {
                    builder.ready = ready;
                }
                builder.extension = extension2;
                // finish runs before build, and the built set is both posted to the event queue
                // and used for the metrics below.
                controller.finish();
                PlayerLinkSet playerLinkSet = builder.build();
                controller.eventQueue.post(-1, new SimpleEvent(controller, playerLinkSet, extension2));
                // Metrics are built only when enabled: an ended event gets the mapped error code,
                // an optional session index, every media item as an input and the output info.
                if (controller.isMetricsEnabled()) {
                    WidgetHost widgetHost = new WidgetHost(false);
                    // The index comes from widgetHost only when queryProgress returns 2; otherwise
                    // -1 marks it absent and setSessionIndex is skipped.
                    int errorSessionIndex = controller.queryProgress(widgetHost) == 2 ? widgetHost.resultCode : -1;
                    MetricsEncoder encoder = controller.metricsEncoder;
                    encoder.getClass();
                    boolean isErrorMode = controller.isErrorMode();
                    ReporterHolder reporterHolder = encoder.reporter;
                    EditingEndedEvent.Builder eventBuilder = encoder.newEndedEventBuilder(3);
                    // Codes with no entry in ERROR_CODES take the 1 passed as the second argument.
                    int errorCode = MetricsEncoder.ERROR_CODES.get(extensionCode, 1);
                    eventBuilder.setErrorCode(errorCode);
                    if (errorSessionIndex != -1) {
                        BuilderHelper.setSessionIndex(eventBuilder, errorSessionIndex);
                    }
                    encoder.fill(eventBuilder, playerLinkSet, isErrorMode);
                    ArrayList mediaItemInfos = MetricsEncoder.toMediaItemInfos(playerLinkSet.items);
                    for (int i = 0; i < mediaItemInfos.size(); i++) {
                        MediaItemInfo info = (MediaItemInfo) mediaItemInfos.get(i);
                        MediaItemEncoder.addInputItem(eventBuilder, info);
                    }
                    BuilderHelper.setOutputInfo(eventBuilder, MetricsEncoder.outputInfoOf(playerLinkSet));
                    EditingEndedEvent endedEvent = eventBuilder.build();
                    // The reported flag lets a holder report its ended event at most once, and
                    // only when it has a session; with a null session the flag stays false.
                    if (!reporterHolder.reported) {
                        EditingSession session = reporterHolder.session;
                        if (session != null) {
                            session.reportEditingEndedEvent(endedEvent);
                            reporterHolder.reported = true;
                        }
                    }
                    // The reporter is closed whether or not the event was reported; a failure
                    // while closing is logged, not rethrown, so the state reset below still runs.
                    try {
                        StringBuilderUtils.close(reporterHolder);
                    } catch (Exception ex4) {
                        MetricsLog.error("EditingMetricsCollector", "error while closing the metrics reporter", ex4);
                    }
                }
                // The finish path leaves the controller with state 0 and no active task; the
                // restart path also sets state 0 but returns before this.
                controller.state = 0;
                controller.activeTask = null;
                return;
            case 8:
                // Cases 8 to 10 share one shape: create an Envelope builder, make it mutable, set
                // one field on the message it wraps and send the builder with the callback.
                ProtoWriter writer = (ProtoWriter) arg1Obj;
                EventItem eventItem = (EventItem) arg3Obj;
                Callback callback = (Callback) arg2Obj;
                Builder envelopeBuilder = Envelope.create();
                // The setter writes straight into the builder's instance, so the builder is made
                // mutable first.
                envelopeBuilder.ensureMutable();
                Envelope.setEventItem((Envelope) envelopeBuilder.instance, eventItem);
                writer.send(envelopeBuilder, callback);
                return;
            case 9:
                ProtoWriter writer2 = (ProtoWriter) arg1Obj;
                Payload payload = (Payload) arg3Obj;
                Callback callbackPayload = (Callback) arg2Obj;
                Builder envelopeBuilder2 = Envelope.create();
                envelopeBuilder2.ensureMutable();
                Envelope.setPayload((Envelope) envelopeBuilder2.instance, payload);
                writer2.send(envelopeBuilder2, callbackPayload);
                return;
            case 10:
                ProtoWriter writer3 = (ProtoWriter) arg1Obj;
                Attribute attribute = (Attribute) arg3Obj;
                Callback callbackItem = (Callback) arg2Obj;
                // getClass acts as a null check on the writer before the envelope is built.
                writer3.getClass();
                Builder envelopeBuilder3 = Envelope.create();
                envelopeBuilder3.ensureMutable();
                Envelope.setAttribute((Envelope) envelopeBuilder3.instance, attribute);
                writer3.send(envelopeBuilder3, callbackItem);
                return;
            case 11:
                ChunkNode chunkNode = (ChunkNode) arg1Obj;
                ScopeHolder scopeHolder = (ScopeHolder) arg3Obj;
                Scope scope = (Scope) arg2Obj;
                ScopeAttacher attacher = (ScopeAttacher) chunkNode.attacher;
                attacher.attach(scopeHolder, scope);
                return;
            case 12:
                JsBridgeView bridgeView = (JsBridgeView) arg1Obj;
                String functionName = (String) arg3Obj;
                ArrayList arguments = (ArrayList) arg2Obj;
                // Builds a javascript: URL that calls functionName with the arguments joined by
                // commas; for name f and arguments 1 and 2 the page loads javascript:f(1,2).
                StringBuilder scriptBuilder = new StringBuilder();
                scriptBuilder.append("javascript:");
                scriptBuilder.append(functionName);
                scriptBuilder.append("(");
                String joined = ListUtils.join(arguments, ",", null, null, null, 62);
                scriptBuilder.append(joined);
                scriptBuilder.append(")");
                bridgeView.loadUrl(scriptBuilder.toString());
                return;
            case 13:
                ((com.naver.ads.internal.video.ax) arg1Obj).a((com.naver.ads.internal.video.jr.a) arg3Obj, (com.naver.ads.internal.video.bx.b) arg2Obj);
                return;
            case 14:
                com.kakao.adfit.ads.c.b((com.kakao.adfit.ads.c) arg1Obj, (String) arg3Obj, (String) arg2Obj);
                return;
            case 15:
                ((com.naver.ads.internal.video.cx.a) arg1Obj).a((com.naver.ads.internal.video.cx) arg3Obj, (com.naver.ads.internal.video.qw) arg2Obj);
                return;
            case 16:
                // Measures four rectangles in screen pixels: the display, the root view, the web
                // view container and the web view. Each is stored in eventContext and passed
                // through transform into its matching output rect, then the callback runs.
                AdViewHost adViewHost = (AdViewHost) arg1Obj;
                AdWebView adWebView = (AdWebView) arg3Obj;
                Runnable callbackAdView = (Runnable) arg2Obj;
                // Both getClass calls here act as null checks on the web view and the display
                // metrics.
                adWebView.getClass();
                DisplayMetrics displayMetrics = adViewHost.getSuggestedContext().getResources().getDisplayMetrics();
                displayMetrics.getClass();
                int width = displayMetrics.widthPixels;
                int height = displayMetrics.heightPixels;
                EventContext eventContext = adViewHost.eventContext;
                ((Rect) eventContext.screenRect).set(0, 0, width, height);
                Rect screenOut = (Rect) eventContext.screenRectOut;
                Rect screenIn = (Rect) eventContext.screenRect;
                eventContext.transform(screenIn, screenOut);
                // One location array is reused for every getLocationOnScreen call, so each pair is
                // read out before the next call overwrites it.
                int[] location = new int[2];
                LazyValue lazyRootView = adViewHost.rootView;
                ((ViewGroup) lazyRootView.getValue()).getLocationOnScreen(location);
                int lx = location[0];
                int ly = location[1];
                int rootWidth = ((ViewGroup) lazyRootView.getValue()).getWidth();
                int rootHeight = ((ViewGroup) lazyRootView.getValue()).getHeight();
                ((Rect) eventContext.rootRect).set(lx, ly, rootWidth + lx, rootHeight + ly);
                Rect rootOut = (Rect) eventContext.rootRectOut;
                Rect rootIn = (Rect) eventContext.rootRect;
                eventContext.transform(rootIn, rootOut);
                adViewHost.getAdWebViewContainer().getLocationOnScreen(location);
                int cx = location[0];
                int cy = location[1];
                int cWidth = adViewHost.getAdWebViewContainer().getWidth();
                int cHeight = adViewHost.getAdWebViewContainer().getHeight();
                ((Rect) eventContext.containerRect).set(cx, cy, cWidth + cx, cHeight + cy);
                Rect containerOut = (Rect) eventContext.containerRectOut;
                Rect containerIn = (Rect) eventContext.containerRect;
                eventContext.transform(containerIn, containerOut);
                adWebView.getLocationOnScreen(location);
                int vx = location[0];
                int vy = location[1];
                int vWidth = adWebView.getWidth();
                int vHeight = adWebView.getHeight();
                ((Rect) eventContext.viewRect).set(vx, vy, vWidth + vx, vHeight + vy);
                Rect viewOut = (Rect) eventContext.viewRectOut;
                Rect viewIn = (Rect) eventContext.viewRect;
                eventContext.transform(viewIn, viewOut);
                // The callback runs only after all four rects have been transformed.
                callbackAdView.run();
                return;
            case 17:
                ((com.naver.ads.internal.video.fx.a) arg1Obj).a((Pair) arg3Obj, (Exception) arg2Obj);
                return;
            case 18:
                ((com.naver.ads.internal.video.lf0.a) arg1Obj).b((com.naver.ads.internal.video.pl) arg3Obj, (com.naver.ads.internal.video.ae) arg2Obj);
                return;
            case 19:
                ImageView imageView1 = (ImageView) arg1Obj;
                ImageRequest request1 = (ImageRequest) arg3Obj;
                Bitmap bitmap1 = (Bitmap) arg2Obj;
                // The bitmap is set only if the view's tag still equals the request key, so a view
                // since tagged for another image keeps its current image.
                Object tag1 = imageView1.getTag();
                if (UiComposablesKt.areEqual(tag1, request1.key)) {
                    imageView1.setImageBitmap(bitmap1);
                }
                return;
            case 20:
                ImageView imageView2 = (ImageView) arg1Obj;
                String key2 = (String) arg3Obj;
                Bitmap bitmap2 = (Bitmap) arg2Obj;
                // Same check as case 19, with the key passed in directly.
                Object tag2 = imageView2.getTag();
                if (UiComposablesKt.areEqual(tag2, key2)) {
                    imageView2.setImageBitmap(bitmap2);
                }
                return;
            case 21:
                ((com.naver.ads.internal.video.ug.a) arg1Obj).a((com.naver.ads.internal.video.ug) arg3Obj, (Exception) arg2Obj);
                return;
            case 22:
                com.naver.ads.internal.video.ve0.a((com.naver.ads.internal.video.du) arg1Obj, (com.naver.ads.internal.video.e60) arg3Obj, (com.naver.ads.internal.video.d5) arg2Obj);
                return;
            case 23:
                com.naver.ads.internal.video.ve0.a((com.naver.ads.internal.video.e60) arg1Obj, (Runnable) arg3Obj, arg2Obj);
                return;
            case 24:
                ((com.naver.ads.internal.video.w3.c) arg1Obj).b((com.naver.ads.internal.video.bx.b) arg3Obj, (IOException) arg2Obj);
                return;
            case 25:
                ((com.naver.ads.internal.video.x50) arg1Obj).a((com.naver.ads.internal.video.mr) arg3Obj, (com.naver.ads.internal.video.lb0) arg2Obj);
                return;
            // Any kind not listed, including negative values and values above 25, ends here, so
            // arg1 must then fit this case's cast.
            default:
                ((com.naver.ads.internal.video.y5.a) arg1Obj).b((com.naver.ads.internal.video.pl) arg3Obj, (com.naver.ads.internal.video.ae) arg2Obj);
                return;
        }
    }

    /**
     * Puts the Context in arg2, where cases 0 to 2 read it back.
     */
    public TaskRunnable7(int kind, Context context, Object target, Object argument) {
        this.taskKind = kind;
        this.arg1 = target;
        this.arg2 = context;
        this.arg3 = argument;
    }

    /**
     * General form: argument goes to arg3 and extra to arg2, matching how most cases cast arg3
     * before arg2.
     */
    public TaskRunnable7(Object target, int kind, Object argument, Object extra) {
        this.taskKind = kind;
        this.arg1 = target;
        this.arg3 = argument;
        this.arg2 = extra;
    }

    /**
     * Fixes the kind to 6, whose case passes context, exception and callback to its static call in
     * that order.
     */
    public TaskRunnable7(Context context, Exception ex, s97 callback) {
        this.taskKind = 6;
        this.arg2 = context;
        this.arg1 = ex;
        this.arg3 = callback;
    }
}
