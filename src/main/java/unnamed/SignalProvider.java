/*
 * Supplies signals as futures. getSignals checks the start mode and a requester allow-list, then
 * starts a FlagHandler task on the executor. fetchSignal and addSignals build one future per named
 * signal: each runs a SignalCallable on the executor, may be bounded by a flag-controlled timeout
 * on the scheduled executor, and has its failures routed through SignalFallback. Flag values are
 * read from FlagRegistry.INSTANCE at the time of each call.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

public final class SignalProvider implements SignalSupplier {
    /**
     * Shared result returned when signals are skipped: code 0x01, the empty JSON array text "[]",
     * and an empty Bundle.
     */
    public static final SignalResult EMPTY = new SignalResult(0x01, new JSONArray().toString(), new Bundle());

    public final AppSettings appSettings;
    public final Context context;
    public final RequestConfig requestConfig;
    public final ListeningExecutor executor;
    public final ScheduledExecutorService scheduledExecutor;
    public final int startMode;
    public final ResponseCache signalCache;
    public final String slotId;
    public final BundleEventRecorder eventRecorder;
    public final TimeSource timeSource;

    public SignalProvider(
            ListeningExecutor listeningExecutor,
            ScheduledExecutorService scheduledExecutorService,
            String slotId,
            RequestConfig requestConfig,
            Context context,
            AppSettings appSettings,
            ResponseCache signalCache,
            TimeSource timeSource,
            BundleEventRecorder eventRecorder,
            int startMode) {
        this.executor = listeningExecutor;
        this.scheduledExecutor = scheduledExecutorService;
        this.slotId = slotId;
        this.requestConfig = requestConfig;
        this.context = context;
        this.appSettings = appSettings;
        this.signalCache = signalCache;
        this.timeSource = timeSource;
        this.eventRecorder = eventRecorder;
        this.startMode = startMode;
    }

    public final BridgeAdapter fetchSignal(String str, List list, Bundle bundle, boolean cacheable, boolean secure) {
        SignalCallable callable = new SignalCallable(this, str, list, bundle, cacheable, secure);
        BridgeAdapter wrap = BridgeAdapter.wrap(MediaFutures.asyncCall(callable, executor));
        // The timeout wrapper is added only while TIMEOUT_DISABLED is false; its length in
        // milliseconds comes from TIMEOUT_MILLIS.
        if (!(Boolean) FlagRegistry.INSTANCE.flags.get(FlagKeys.TIMEOUT_DISABLED)) {
            long timeoutMillis = (Long) FlagRegistry.INSTANCE.flags.get(FlagKeys.TIMEOUT_MILLIS);
            wrap = (BridgeAdapter) MediaFutures.withTimeout(wrap, timeoutMillis, TimeUnit.MILLISECONDS, scheduledExecutor);
        }
        // Any Throwable from the wrapped future, including a timeout, is handed to a
        // SignalFallback built from the signal name, and the transform runs on the executor.
        return MediaFutures.transformFuture(wrap, Throwable.class, new SignalFallback(str, 3), executor);
    }

    public final void addSignals(ArrayList arrayList, Map map) {
        // Adds one future per map entry and ignores the keys. Each value's name picks a per-signal
        // Bundle from the config extras, which is null when there are no extras or no such key.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            SignalEntry signalEntry = (SignalEntry) entry.getValue();
            String key = signalEntry.name;
            Bundle extras = appSettings.config.extras;
            Bundle bundle = extras != null ? extras.getBundle(key) : null;
            arrayList.add(fetchSignal(key, Collections.singletonList(signalEntry.items), bundle, signalEntry.cacheable, signalEntry.secure));
        }
    }

    @Override
    public final int getVersion() {
        return 0x20;
    }

    @Override
    public final ExecutorFuture getSignals() {
        // Start mode 2 returns EMPTY at once without touching the executor.
        if (startMode == 2) {
            return MediaFutures.immediateFuture(EMPTY);
        }
        if (appSettings.restricted) {
            String requesterType = DeviceInfo2.toRequesterTypeString(DeviceInfo2.getQueryInfoType(appSettings.config));
            // The allow-list flag is split on commas without trimming, so "a,b" admits requester
            // type "b" but "a, b" does not.
            if (!Arrays.asList(((String) FlagRegistry.INSTANCE.flags.get(FlagKeys.ALLOWED_REQUESTER_TYPES)).split(",")).contains(requesterType)) {
                return MediaFutures.immediateFuture(EMPTY);
            }
        }
        return MediaFutures.asyncCall(new FlagHandler(this, 0x16), executor);
    }
}
