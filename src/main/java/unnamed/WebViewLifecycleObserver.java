/*
 * Reacts to activity lifecycle events and creates web views for live activities. Its coroutine
 * scope combines the main dispatcher with a fresh job; construction launches one coroutine, and
 * each pause or resume launches another that receives the activity with false or true.
 */
package unnamed;

import android.app.Activity;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

public final class WebViewLifecycleObserver extends ActivityLifecycleListener {
    public boolean visible;
    public final Dispatcher events = ChannelFactory.create$default(0, 7, null);
    public final CoroutineScopeWrapper scope;

    public WebViewLifecycleObserver() {
        CoroutineDispatcher2 coroutineDispatcher2 = DispatcherProvider.IO;
        MainDispatcher mainDispatcher = AppCoroutines.CONTEXT;
        JobHandle jobHandle = AiSummaryComponents.createEmpty();
        // A fresh job gives this observer a scope of its own instead of sharing one with other
        // users of the main dispatcher.
        this.scope = AbstractDecoder.createCoroutineScope(ContextCombiner.combine(mainDispatcher, jobHandle));
        CoroutineLauncher.launch(this.scope, null, null, new SuspendBlockLambda(this, null, 3), 3);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        CoroutineLauncher.launch(this.scope, null, null, new ActivityStateLambda(this, activity, false, null, 0), 3);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        CoroutineLauncher.launch(this.scope, null, null, new ActivityStateLambda(this, activity, true, null, 0), 3);
    }

    /**
     * Returns null when the activity has been collected, is finishing or is destroyed.
     */
    public static final WebView createWebView(WebViewLifecycleObserver webViewLifecycleObserver, WeakReference<Activity> weakReference) {
        Activity activity = weakReference.get();
        WebView webView = null;
        Object obj = null;
        if (activity != null) {
            if (activity.isFinishing() || activity.isDestroyed()) {
                activity = null;
            }
            if (activity != null) {
                Object result;
                // A failing WebView constructor does not propagate: the error is sent to the
                // global reporter when one is set, and null is returned.
                try {
                    result = new WebView(activity);
                } catch (Throwable th) {
                    result = new OutcomeFailure(th);
                }
                Throwable error = Outcome.exceptionOrNull(result);
                if (error != null) {
                    ErrorReporter errorReporter = ErrorReporterHolder.reporter;
                    if (errorReporter != null) {
                        errorReporter.report(null, error);
                    }
                }
                if (!(result instanceof OutcomeFailure)) {
                    obj = result;
                }
                webView = (WebView) obj;
                obj = webView;
            }
        }
        return webView;
    }
}
