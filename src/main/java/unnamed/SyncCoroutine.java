/*
 * A two-argument suspend lambda whose variant field picks one of two jobs on a shared owner.
 * Variant 0 takes a location result and, for app-type requests, sends an analytics event chosen by
 * the permission state, then launches a coroutine on the owner's config scope with the location.
 * Variant 1 fetches advertising info from the owner's application and writes it both to the
 * owner's config and to the shared app-config holder. create copies the first argument into value,
 * and invoke runs a fresh copy's body once.
 */
package unnamed;

import android.location.Location;

import java.util.LinkedHashMap;

import kotlin.coroutines.Continuation;

// Variant 0 reports the current location, variant 1 refreshes the advertising id.
public final class SyncCoroutine extends SuspendLambdaBase implements BinaryInvoker
{
    /**
     * Any value other than 0 takes the ad-info branch in create, invoke and invokeSuspend.
     */
    public final int variant;
    public final BrowserRoleChecker owner;
    /**
     * Set by create from the first lambda argument: a location result for variant 0, a coroutine
     * scope for variant 1.
     */
    public Object value;
    
    public SyncCoroutine(final BrowserRoleChecker owner, final Continuation continuation, final int variant) {
        // An arity of two matches the two-argument invoke.
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // Each call returns a new instance, so the receiving instance's value is never
        // overwritten.
        switch (this.variant) {
            case 0: {
                final SyncCoroutine coroutine = new SyncCoroutine(this.owner, continuation, 0);
                coroutine.value = o;
                return coroutine;
            }
            default: {
                final SyncCoroutine coroutine = new SyncCoroutine(this.owner, continuation, 1);
                coroutine.value = o;
                return coroutine;
            }
        }
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // invoke creates a fresh coroutine and runs its body directly with Unit as the resume
        // value, discarding the body's result and returning Unit.
        final KotlinUnit instance = KotlinUnit.INSTANCE;
        switch (this.variant) {
            case 0: {
                ((SyncCoroutine)this.create((AppLocationResult)o, (Continuation)o2)).invokeSuspend(instance);
                return instance;
            }
            default: {
                ((SyncCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(instance);
                return instance;
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final KotlinUnit instance = KotlinUnit.INSTANCE;
        final Object value = this.value;
        final BrowserRoleChecker owner = this.owner;
        switch (this.variant) {
            case 0: {
                final AppLocationResult locationResult = (AppLocationResult)value;
                // Rethrows if the resume value is a failure, before any work is done.
                ResultUtils.throwOnFailure(o);
                final LocationRequest request = locationResult.request;
                final Location location = locationResult.location;
                // Requests of other types return Unit without sending an event or launching
                // anything.
                if (request.getRequestType() == RequestType.APP) {
                    final Permission permission = locationResult.request.getPermission();
                    final GrantedPermission grantedPermission = (GrantedPermission)((permission instanceof GrantedPermission) ? permission : null);
                    // True only for a granted permission flagged coarse; a denied or other
                    // permission yields false.
                    final boolean b = grantedPermission != null && grantedPermission.coarse;
                    // A denial or a coarse grant sends the coarse flag, coordinates and the
                    // location time under "last_updated_at"; any other permission sends only
                    // "management_register" set to "1".
                    if (permission instanceof DeniedPermission || b) {
                        Analytics.INSTANCE.getClass();
                        final AnalyticsEvent newEvent = Analytics.tracker.newEvent();
                        final ExtraData setExtraData = new ExtraData();
                        setExtraData.d = new LinkedHashMap<>();
                        setExtraData.a = b;
                        setExtraData.b = location.getLatitude();
                        setExtraData.c = location.getLongitude();
                        final Long lastUpdatedAt = location.getTime();
                        setExtraData.d.put("last_updated_at", lastUpdatedAt);
                        newEvent.extraData = new ExtraData(setExtraData);
                        newEvent.send();
                    }
                    else {
                        Analytics.INSTANCE.getClass();
                        final AnalyticsEvent newEvent2 = Analytics.tracker.newEvent();
                        final ExtraData setExtraData2 = new ExtraData();
                        (setExtraData2.d = new LinkedHashMap<>()).put("management_register", "1");
                        newEvent2.extraData = new ExtraData(setExtraData2);
                        newEvent2.send();
                    }
                    final CookieRepository config = owner.config;
                    location.getClass();
                    // Launched on the config's scope in both permission cases rather than awaited
                    // here.
                    CoroutineLauncher.launch$default((CoroutineScope)config.scope, null, null, new BuildersCoroutine(config, location, null, 14), 3);
                }
                return instance;
            }
            default: {
                final CoroutineScope coroutineScope = (CoroutineScope)value;
                ResultUtils.throwOnFailure(o);
                try {
                    // Any Throwable from fetching or storing is swallowed, so a failure skips the
                    // remaining updates and Unit is still returned.
                    final AdInfo adInfo = AdInfoProvider.fetch(owner.application);
                    final boolean isLimitAdTrackingEnabled = adInfo.b;
                    final String adId = adInfo.a;
                    owner.config.update(adId, isLimitAdTrackingEnabled);
                    final MobileAppConfigs instance2 = MobileAppConfigs.instance;
                    // A null ad id reaches config.update unchanged but is stored here as an empty
                    // string.
                    MobileAppConfigs.getInstance().adInfoHolder.set(adId == null ? "" : adId, isLimitAdTrackingEnabled);
                }
                catch (final Throwable t) {}
                return instance;
            }
        }
    }
}
