/*
 * Renders a request either by opening a tab for a URL found in the request extras or by building a
 * view-backed render of an ad's HTML. Which constructor ran fixes the path. canHandle checks the
 * same inputs that render relies on, and render does not check them again. The four Object fields
 * are shared slots whose runtime type depends on the mode, and each path casts them back to the
 * types its constructor stored.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class CustomTabRenderer implements RenderHandler {

    private static final String TAB_URL_EXTRA_KEY = "tab_url";

    // 0 renders through a custom tab, 1 renders a custom view
    public final int mode;
    public final Context context;
    /**
     * In mode 0 these slots hold the RendererFactory, Executor, SubmitterFactory and ActionLogger;
     * in mode 1 they hold the ComponentGraph, RemoteServiceProxy2, TaskSubmitter and TabSession,
     * so a cast made in the wrong mode throws ClassCastException.
     */
    public final Object component;
    public final Object dependency;
    public final Object submitter;
    public final Object sessionOrLogger;

    public CustomTabRenderer(Context context, Executor executor, RendererFactory component,
            SubmitterFactory submitter, ActionLogger actionLogger) {
        mode = 0;
        this.context = context;
        this.component = component;
        this.dependency = executor;
        this.submitter = submitter;
        this.sessionOrLogger = actionLogger;
    }

    public CustomTabRenderer(Context context, ComponentGraph componentExtras, TabSession tabSession,
            TaskSubmitter taskSubmitter, RemoteServiceProxy2 proxyRemoteService) {
        mode = 1;
        this.context = context;
        this.component = componentExtras;
        this.sessionOrLogger = tabSession;
        this.submitter = taskSubmitter;
        this.dependency = proxyRemoteService;
    }

    @Override
    public final boolean canHandle(DependencyPair request, ReportParams params) {
        // Only mode 1 takes the ad path; every other value falls through to the tab check below.
        switch (mode) {
            case 1:
                boolean canHandle = false;
                // Mode 1 needs the remote proxy from its constructor plus ad HTML in the response;
                // a missing response or missing HTML gives false.
                if ((RemoteServiceProxy2) dependency != null) {
                    AdResponse adResponse = params.adResponse;
                    if (adResponse != null && adResponse.adHtml != null) {
                        canHandle = true;
                    }
                }
                return canHandle;
        }
        boolean canHandle = false;
        if ((context instanceof Activity) && TabSupport.isSupported(context)) {
            String tabUrl = null;
            // Any exception while reading the extras, including one from a null extras object, is
            // swallowed and treated as no URL.
            try {
                tabUrl = params.extras.getString(TAB_URL_EXTRA_KEY);
            } catch (Exception e) {
            }
            // isEmpty rejects both null and the empty string, so only a non-empty URL, from an
            // Activity context with tab support, qualifies.
            if (!TextUtils.isEmpty(tabUrl)) {
                canHandle = true;
            }
        }
        return canHandle;
    }

    @Override
    public final ExecutorFuture render(DependencyPair request, ReportParams params) {
        switch (mode) {
            case 1:
                View view = new View(context);
                ViewOptions viewOptions = new ViewOptions(4);
                // Takes the first screen spec, so params.screens must hold at least one entry.
                ScreenSpec screen = (ScreenSpec) params.screens.get(0);
                RenderedView renderedView = new RenderedView(view, null, viewOptions, screen);
                RenderParams renderParams = new RenderParams(request, params, null);
                ComponentGraph componentExtras = (ComponentGraph) component;
                BaseComponent deps = componentExtras.deps;
                ComponentGraph nested = componentExtras.nested;
                ComponentScope componentScope = new ComponentScope(deps, nested, renderParams, renderedView);
                PageRenderer pageRenderer = (PageRenderer) componentScope.pageProvider.get();
                SessionHolder sessionHolder = (SessionHolder) componentScope.sessionProvider.get();
                QueueHolder queueHolder = (QueueHolder) componentScope.queueProvider.get();
                LogSink logSink = (LogSink) componentScope.logProvider.get();
                CacheHolder cacheHolder = (CacheHolder) componentScope.cacheProvider.get();
                PruningQueueHolder renderers = new PruningQueueHolder(pageRenderer, sessionHolder, queueHolder, logSink, cacheHolder);
                AdResponse adResponse = params.adResponse;
                // The response and its HTML are not checked again here; canHandle already required
                // them.
                String adBaseUrl = adResponse.adBaseUrl;
                String adHtml = adResponse.adHtml;
                AdHtmlTask adHtmlTask = new AdHtmlTask(renderers, adBaseUrl, adHtml);
                WrappedTask wrappedTask = new WrappedTask(this, 5, adHtmlTask, false);
                TabSession tabSession = (TabSession) sessionOrLogger;
                TaskSubmitter taskSubmitter = (TaskSubmitter) submitter;
                CallbackWrapper callbackWrapper = new CallbackWrapper(wrappedTask, 5);
                FutureSource defaultFuture = TabSession.DEFAULT_FUTURE;
                List emptyList = Collections.EMPTY_LIST;
                // The wrapped HTML task is submitted before the SYN holder is built, and its
                // future becomes that holder's last field.
                ExecutorFuture submitted = taskSubmitter.submitCallable(callbackWrapper);
                RenderEvent synEvent = RenderEvent.CUSTOM_RENDER_SYN;
                PruningQueueHolder syn = new PruningQueueHolder(tabSession, synEvent, null, defaultFuture, emptyList, submitted);
                RenderEvent ackEvent = RenderEvent.CUSTOM_RENDER_ACK;
                // Dispatching the pruned SYN holder with the ACK event yields a holder whose
                // fields are unpacked below.
                PruningQueueHolder ack = tabSession.dispatch(syn.prune(), ackEvent);
                FutureSource snapshot = MediaFutures.immediateFuture(componentScope.snapshot());
                NavigationState navigationState = new NavigationState(1, snapshot);
                TaskSubmitter appDispatcher = ThreadPools.sharedDispatcher;
                ExecutorFuture ackFuture = (ExecutorFuture) ack.params;
                TabSession ackSession = (TabSession) ack.session;
                Object ackEventValue = ack.event;
                ExecutorFuture startFuture = (ExecutorFuture) ack.startFuture;
                List inputs = (List) ack.inputs;
                // The ACK future is passed with a navigation state seeded by an immediate future
                // of the scope snapshot, plus the shared dispatcher. The result fills the params
                // slot, while the session, event, start future and inputs carry over from the ACK
                // holder.
                TransformedFuture transformed = MediaFutures.catchingAsync(ackFuture, navigationState, appDispatcher);
                return new PruningQueueHolder(ackSession, ackEventValue, null, startFuture, inputs, transformed).prune();
        }
        // The tab path logs an action only while the custom-tab logging flag is on.
        if ((Boolean) FlagRegistry.instance.flags.get(FlagKeys.CUSTOM_TAB_LOGGING)) {
            RequestBuilder logger = ((ActionLogger) sessionOrLogger).createRequestBuilder();
            logger.add("action", "cstm_tbs_rndr");
            logger.send();
        }
        String uriString = null;
        try {
            // The URL is read again behind the same guard as in canHandle; a null string yields a
            // null Uri.
            uriString = params.extras.getString(TAB_URL_EXTRA_KEY);
        } catch (Exception e) {
        }
        Uri tabUri = uriString != null ? Uri.parse(uriString) : null;
        RequestData requestData = (RequestData) request.store.data;
        // TabUrlTask receives the parsed Uri, the request, its params and the request's stored
        // data, and runs through catchingAsync with the executor given to the mode 0 constructor.
        return MediaFutures.catchingAsync(FutureSource.DIRECT_EXECUTOR, new TabUrlTask(this, tabUri, request,
            params, requestData, 0), (Executor) dependency);
    }
}
