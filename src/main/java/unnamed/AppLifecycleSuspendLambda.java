/*
 * Runs the app's foreground or background lifecycle work as a one-argument suspend lambda, chosen
 * by kind: 0 is foreground and any other kind is background. invoke builds a fresh copy through
 * create and runs invokeSuspend on it. Both steps keep the kind and the BrowserRoleChecker. The
 * foreground path logs the event, hands jobs to the checker's scope, refreshes config or records a
 * launch, and reports default-browser status. The background path logs the event and calls
 * BackgroundScope.onAppBackground.
 */
package unnamed;

import android.os.SystemClock;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.coroutines.Continuation;

public final class AppLifecycleSuspendLambda extends ung implements s97 {
    public final int kind;
    public final BrowserRoleChecker manager;

    public AppLifecycleSuspendLambda(BrowserRoleChecker browserRoleChecker, Continuation continuation, int kind) {
        super(1, continuation);
        this.kind = kind;
        this.manager = browserRoleChecker;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        BrowserRoleChecker browserRoleChecker = this.manager;
        // Only kind 0 stays 0. Every other kind becomes 1, and invokeSuspend treats that the same
        // as any non-zero kind.
        switch (this.kind) {
            case 0:
                return new AppLifecycleSuspendLambda(browserRoleChecker, continuation, 0);
            default:
                return new AppLifecycleSuspendLambda(browserRoleChecker, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Ignores what invokeSuspend returns and always answers aih.a.
        aih unit = aih.a;
        switch (this.kind) {
            case 0:
                ((AppLifecycleSuspendLambda) create((Continuation) obj)).invokeSuspend(unit);
                return unit;
            default:
                ((AppLifecycleSuspendLambda) create((Continuation) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        aih unit = aih.a;
        switch (this.kind) {
            case 0:
                g5n.i(obj);
                BrowserRoleChecker browserRoleChecker = this.manager;
                jk4 scope = browserRoleChecker.scope;
                // The same message goes to t2h.a under the DU_CrashTracker tag and, when it is
                // set, to CrashTracker.crashlytics.
                String foregroundMessage = "lifecycle: ".concat("onForegroundApp");
                r2h foregroundTree = t2h.a;
                foregroundTree.r1("DU_".concat("CrashTracker"));
                foregroundTree.n0(null, foregroundMessage);
                tp6 foregroundCrashlytics = CrashTracker.crashlytics;
                if (foregroundCrashlytics != null) {
                    foregroundCrashlytics.a.a.c(foregroundMessage);
                }
                // Passes a new BackgroundTaskCoroutine to lol.d together with the checker's scope,
                // before the settings check below runs.
                lol.d(scope, null, null, new BackgroundTaskCoroutine(browserRoleChecker, null, 0), 3);
                // With the setting off, only the config is refreshed. With it on, a launch is
                // recorded when the last timestamp is at least 5000 ms old by elapsedRealtime:
                // last 10000 and now 15000 records a launch, while now 14999 does not. A null
                // timestamp records nothing.
                if (!browserRoleChecker.settings.current().isEnabled) {
                    browserRoleChecker.config.refresh();
                } else {
                    Long l = (Long) browserRoleChecker.launchTimer.lastTimestamp;
                    if (l != null) {
                        long longValue = l.longValue();
                        if (5000L <= SystemClock.elapsedRealtime() - longValue) {
                            browserRoleChecker.recordLaunch();
                        }
                    }
                }
                lol.d(scope, null, null, new WidgetInfoCollector(browserRoleChecker, null), 3);
                String defaultBrowserStatus = browserRoleChecker.getDefaultBrowserStatus();
                String browserRoleStatus = browserRoleChecker.getBrowserRoleStatus();
                BookmarkFragmentFactory.debug("is_default_browser=" + defaultBrowserStatus + ", is_default_browser_role=" + browserRoleStatus, null);
                // Either user-property write can throw. The throwable is wrapped in mwe, picked
                // back out by pwe.a and logged, so it does not escape the lambda.
                try {
                    FirebaseAnalytics instance = FirebaseAnalytics.getInstance(browserRoleChecker.application);
                    instance.a.g(new d2l(instance.a, null, "is_default_browser", defaultBrowserStatus, false));
                    instance.a.g(new d2l(instance.a, null, "is_default_browser_role", browserRoleStatus, false));
                    obj = unit;
                } catch (Throwable th) {
                    obj = new mwe(th);
                }
                Throwable failure = pwe.a(obj);
                if (failure != null) {
                    BookmarkFragmentFactory.error("sendDefaultBrowserUserProperties failed", failure);
                }
                return unit;
            default:
                g5n.i(obj);
                // The background branch logs the same way as the foreground one and then only
                // calls BackgroundScope.onAppBackground; it does not use the checker.
                String backgroundMessage = "lifecycle: ".concat("onBackgroundApp");
                r2h backgroundTree = t2h.a;
                backgroundTree.r1("DU_".concat("CrashTracker"));
                backgroundTree.n0(null, backgroundMessage);
                tp6 backgroundCrashlytics = CrashTracker.crashlytics;
                if (backgroundCrashlytics != null) {
                    backgroundCrashlytics.a.a.c(backgroundMessage);
                }
                jk4 backgroundScope = BackgroundScope.scope;
                BackgroundScope.onAppBackground();
                return unit;
        }
    }
}
