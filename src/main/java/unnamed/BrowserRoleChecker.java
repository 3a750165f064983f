/*
 * Reports, as "yes", "no" or "na", whether the app holds the browser role and whether it is the
 * default handler for web links, and records app launches. The constructor stores its
 * collaborators and builds a coroutine scope from the shared app coroutine context joined with a
 * new job. recordLaunch stamps the launch time and then starts a background coroutine, given this
 * checker, on that scope. The two status methods are independent reads of platform services.
 */
package unnamed;

import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;

public final class BrowserRoleChecker {
    public final Application application;
    public final LocationProvider settings;
    public final ComponentHolder2 tracker;
    public final WrapperHolder logger;
    public final AppConfig2 primaryStore;
    public final AppConfig2 secondaryStore;
    public final CookieRepository config;
    public final CoroutineScopeWrapper scope;
    public final ResourceHolder launchTimer;
    public boolean pending;
    public String cachedValue;

    public BrowserRoleChecker(Application application, LocationProvider settings, ComponentHolder2 tracker, WrapperHolder logger, AppConfig2 primaryStore, AppConfig2 secondaryStore, CookieRepository config) {
        // Calling getClass() on settings and both stores makes a null one fail here with
        // NullPointerException rather than later.
        settings.getClass();
        primaryStore.getClass();
        secondaryStore.getClass();
        this.application = application;
        this.settings = settings;
        this.tracker = tracker;
        this.logger = logger;
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.config = config;
        IoDispatcher io = DispatcherProvider.io;
        DispatcherContext context = AppCoroutines.instance.context;
        ScopeJob job = AiSummaryComponents.createEmpty();
        context.getClass();
        this.scope = AbstractDecoder.createCoroutineScope(CoroutineContexts.foldIntoChain(context, job));
        this.launchTimer = new ResourceHolder(27, false);
    }

    public final String getBrowserRoleStatus() {
        Object status = "na";
        Object result;
        try {
            RoleManager roleManager = this.application.getSystemService(RoleManager.class);
            // A missing RoleManager or a device without the browser role gives "na"; otherwise the
            // answer is whether this app holds the role.
            if (roleManager == null || !roleManager.isRoleAvailable("android.app.role.BROWSER")) {
                result = "na";
            } else if (roleManager.isRoleHeld("android.app.role.BROWSER")) {
                result = "yes";
            } else {
                result = "no";
            }
        } catch (Throwable th) {
            result = new Failure(th);
        }
        // A Throwable from any call above becomes a Failure, which is logged; status then keeps
        // its initial "na" and nothing is rethrown.
        Throwable error = Result.exceptionOrNull(result);
        if (error == null) {
            status = result;
        } else {
            BookmarkFragmentFactory.log("getBrowserRoleStatus failed", error);
        }
        return (String) status;
    }

    public final String getDefaultBrowserStatus() {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://"));
        intent.addCategory("android.intent.category.BROWSABLE");
        // API 33 and later use the flags-object overload of resolveActivity; older releases use
        // the int-flags one.
        ResolveInfo resolveActivity = Build.VERSION.SDK_INT >= 33 ? this.application.getPackageManager().resolveActivity(intent, PlatformCompat.getResolveInfoFlagsAll()) : this.application.getPackageManager().resolveActivity(intent, 65536);
        if (resolveActivity != null) {
            return UiComposablesKt.areEqual(this.application.getPackageName(), resolveActivity.activityInfo.packageName) ? "yes" : "no";
        }
        return "na";
    }

    public final void recordLaunch() {
        ResourceHolder resourceHolder = this.launchTimer;
        resourceHolder.getClass();
        // elapsedRealtime counts from boot and ignores wall-clock changes; the stamp is written
        // before the coroutine is launched.
        resourceHolder.holder = SystemClock.elapsedRealtime();
        ScopeLauncher.launch(this.scope, null, null, new BackgroundTaskCoroutine(this, null, 1), 3);
    }
}
