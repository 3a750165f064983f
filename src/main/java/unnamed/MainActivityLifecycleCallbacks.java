/*
 * Activity lifecycle listener bound to the application. When the first BaseComposeActivity is
 * created, it sets a channel cookie, syncs cookies and calls ActivityStartWaiter.waitForStart with
 * 5000L, sending any failure to the crash tracker. It also keeps AppManager.mainActivityLaunched:
 * the flag is set when MainActivity is created and cleared when it is destroyed. Other activities
 * save the flag in their state bundle, and the first restored bundle seen brings it back. Each
 * resumed activity is logged by its simple class name.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.ui.main.MainActivity;

public final class MainActivityLifecycleCallbacks extends ActivityLifecycleListener {
    public final DaumApplication application;
    /**
     * Stays true until a non-MainActivity is created with a saved bundle; after that, later
     * bundles no longer overwrite the flag.
     */
    public boolean firstActivityPending;

    public MainActivityLifecycleCallbacks(DaumApplication application) {
        this.application = application;
        this.firstActivityPending = true;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        DaumApplication handle = this.application;
        // The static flag is set before the work begins, so the cookie setup and wait run at most
        // once per process, even when they throw.
        if ((activity instanceof BaseComposeActivity) && !DaumApplication.initialized) {
            DaumApplication.initialized = true;
            // A failure while reporting the cookie error skips the wait and is reported by the outer handler
            try {
                try {
                    CookieRepository cookieRepository = handle.cookieRepository;
                    if (cookieRepository == null) {
                        Checks.throwUninitializedPropertyAccessException("cookieRepository");
                        throw null;
                    }
                    CookieRepository.setCookies$default(cookieRepository, new KeyValuePair[]{new KeyValuePair("t_channel", "daumapps")}, ((CookieConfig) cookieRepository.config).domain, 0L, 252);
                    CookieRepository cookieRepository2 = handle.cookieRepository;
                    if (cookieRepository2 == null) {
                        Checks.throwUninitializedPropertyAccessException("cookieRepository");
                        throw null;
                    }
                    // Sync is called only after the cookie has been set, so the new channel cookie
                    // is part of what gets synced.
                    cookieRepository2.sync();
                } catch (Throwable th) {
                    IDebuggableCrashTracker crashTracker = CrashTrackers.crashTracker;
                    if (crashTracker != null) {
                        crashTracker.report(null, th);
                    }
                }
                // This line is reached after the inner catch, so the wait still runs when the
                // cookie setup itself failed.
                ActivityStartWaiter.waitForStart(activity, 5000L);
            } catch (Throwable th2) {
                IDebuggableCrashTracker crashTracker = CrashTrackers.crashTracker;
                if (crashTracker != null) {
                    crashTracker.report(null, th2);
                }
            }
        }
        // MainActivity returns early, so its bundle never restores the flag and
        // firstActivityPending is left unchanged.
        if (activity instanceof MainActivity) {
            AppManager appManager = handle.getAppManager();
            appManager.mainActivityLaunched = true;
            return;
        }
        // The bundle is non-null only when an activity is recreated from saved state, which is
        // when the saved flag must be restored.
        if (this.firstActivityPending && bundle != null) {
            handle.getAppManager().mainActivityLaunched = bundle.getBoolean("isMainActivityLaunched", false);
            this.firstActivityPending = false;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (activity instanceof MainActivity) {
            AppManager appManager = this.application.getAppManager();
            appManager.mainActivityLaunched = false;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // The same message goes to the debug logger under tag DU_CrashTracker and, when a crash
        // tracker exists, to its client log.
        String message = "screen: ".concat(activity.getClass().getSimpleName());
        DebugLogger logger = Logging.logger;
        logger.setTag("DU_".concat("CrashTracker"));
        logger.debug(null, message);
        IDebuggableCrashTracker crashTracker = CrashTrackers.crashTracker;
        if (crashTracker != null) {
            crashTracker.tracker.client.log(message);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // MainActivity is skipped because its own creation already sets the flag.
        if (!(activity instanceof MainActivity)) {
            bundle.putBoolean("isMainActivityLaunched", this.application.getAppManager().mainActivityLaunched);
        }
    }
}
