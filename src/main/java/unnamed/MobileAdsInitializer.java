/*
 * Tracks Mobile Ads startup: it keeps a status entry per adapter name, runs one-time
 * initialization when three conditions hold, and exposes the outcome through initFuture. The
 * constructor seeds the status for the MobileAds entry. initialize then either performs the
 * signal, listener and scheduled-task setup inside a synchronized block, or completes initFuture
 * with false and marks the start as failed. getAdapterStatuses returns a copied snapshot of the
 * status map.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzbln;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MobileAdsInitializer {
    public final ywk settings;
    public final Context context;
    public final WeakReference contextRef;
    public final Executor backgroundExecutor;
    public final VersionInfoParcel versionInfo;
    public final rqk signalCollector;
    public final qel adapterSource;
    public final wxk signals;
    public final ScheduledExecutorService scheduler;
    public final kek initFuture;
    /**
     * Set once by either path of initialize so that later calls return early; initFailed is set
     * only on the failing path.
     */
    public boolean initialized;
    public boolean initFailed;
    public final long startTime; // creationTime
    public boolean paused;
    /**
     * Keyed by adapter name; putStatus replaces any earlier entry for the same name.
     */
    public final ConcurrentHashMap statuses;
    public boolean enabled;
    public final Executor uiExecutor;

    public MobileAdsInitializer(
            Executor executor,
            Context context,
            WeakReference weakReference,
            sdk executor2,
            ywk settings,
            ScheduledExecutorService scheduledExecutorService,
            wxk signals,
            VersionInfoParcel versionInfo,
            rqk listenerSetNotifier,
            qel cuiPingSender
    ) {
        this.initialized = false;
        this.initFailed = false;
        this.paused = false;
        this.initFuture = new kek();
        this.statuses = new ConcurrentHashMap();
        this.enabled = true;
        this.settings = settings;
        this.context = context;
        this.contextRef = weakReference;
        // Parameter order differs from the fields: the first Executor becomes uiExecutor, and
        // executor2 becomes backgroundExecutor.
        this.backgroundExecutor = executor2;
        this.scheduler = scheduledExecutorService;
        this.uiExecutor = executor;
        this.signals = signals;
        this.versionInfo = versionInfo;
        this.signalCollector = listenerSetNotifier;
        this.adapterSource = cuiPingSender;
        s5n.B.j.getClass();
        // elapsedRealtime counts from boot and does not jump with wall-clock changes, so durations
        // measured against startTime stay consistent.
        this.startTime = SystemClock.elapsedRealtime();
        putStatus(
                "com.google.android.gms.ads.MobileAds",
                0,
                "",
                false
        );
    }

    /**
     * Builds a new list with a fresh zzbln per key, copied from the stored entry's fields, so
     * changing the list leaves the map untouched; ConcurrentHashMap iteration is weakly
     * consistent, so entries put during the loop may or may not appear.
     */
    public final ArrayList getAdapterStatuses() {
        ArrayList arrayList = new ArrayList();
        ConcurrentHashMap concurrentHashMap = this.statuses;
        for (String str : ((AbstractMap<String, Object>)concurrentHashMap).keySet()) {
            zzbln zzblnVar = (zzbln) concurrentHashMap.get(str);
            arrayList.add(new zzbln(str, zzblnVar.b0, zzblnVar.c0, zzblnVar.a0));
        }
        return arrayList;
    }

    public final void initialize() {
        // All three must hold: i1k.a gives false, versionInfo.b0 is at least the configured vzj.M1
        // value, and enabled is true; otherwise the failing path below runs.
        if ((!((Boolean)i1k.a.V()).booleanValue()) && (this.versionInfo.b0 >= ((Integer)t0k.d.c.a(vzj.M1)).intValue()) && this.enabled) {
            // Unlocked early check, repeated inside the lock so that callers racing past it run
            // the setup only once.
            if (this.initialized) {
                return;
            }

            synchronized (this) {
                if (this.initialized) {
                    return;
                }
                this.signals.d();
                this.signalCollector.z();
                this.initFuture.Z.c(new kyk(this, 1), this.backgroundExecutor);
                this.initialized = true;
                p7b initializationFuture = getInitializationFuture();
                // The delay in seconds comes from the vzj.O1 setting.
                this.scheduler.schedule(new kyk(this, 0), ((Long)t0k.d.c.a(vzj.O1)).longValue(), TimeUnit.SECONDS);

                aud arrayHandler = new aud(this, 22);
                // lrl pairs the initialization future with the aud handler and is registered
                // through c to run on backgroundExecutor.
                initializationFuture.c(
                        new lrl(0, initializationFuture, arrayHandler),
                        this.backgroundExecutor
                );
            }
            return;
        }

        // Runs once: it writes the MobileAds status with the last flag true, completes initFuture
        // with FALSE, and sets both initialized and initFailed.
        if (!this.initialized) {
            putStatus(
                    "com.google.android.gms.ads.MobileAds",
                    0,
                    "",
                    true
            );
            this.initFuture.a(Boolean.FALSE);
            this.initialized = true;
            this.initFailed = true;
        }
    }

    /**
     * Synchronized on this, the same lock initialize holds when it calls this method. If the
     * registry already holds a non-empty string e, the result of fhm.j on it is returned at once;
     * otherwise a new kek is returned, and an ob7 holding this and that kek is added to the c list
     * of the same registry object.
     */
    public synchronized p7b getInitializationFuture() {
        s5n registry = s5n.B;
        String requestConfig = registry.g.d().n().e;
        if (!TextUtils.isEmpty(requestConfig)) {
            return fhm.j(requestConfig);
        }
        kek initFuture = new kek();
        hem requestManager = registry.g.d();
        ob7 callback = new ob7(22, this, initFuture);
        requestManager.c.add(callback);
        return initFuture;
    }

    /**
     * Stores the new entry under adapterName, replacing any earlier status for that name.
     */
    public final void putStatus(String adapterName, int status, String description, boolean copy) {
        zzbln statusEntry = new zzbln(adapterName, status, description, copy);
        this.statuses.put(adapterName, statusEntry);
    }
}
