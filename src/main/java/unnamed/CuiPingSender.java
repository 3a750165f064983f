/*
 * Uploads a protobuf batch of monitoring events as one ping, but only in processes picked by a
 * process-wide random sample. postAsync schedules an IndexedTaskRunnable holding this sender and a
 * message on the default executor. run checks the batch under uploadLock, then in a second locked
 * step serializes it and clears its events, and sends the bytes outside the lock. Failures are
 * logged, not thrown, and an error with code 3 is ignored.
 */
package unnamed;

import android.content.Context;
import android.os.Binder;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.HashMap;
import java.util.List;

public final class CuiPingSender implements Runnable {
    /**
     * Null until the first shouldSample call, and after that the cached answer for the whole
     * process.
     */
    public static Boolean sampleDecision;
    public static final Object samplingLock = new Object();
    public static final Object uploadLock = new Object();
    public static final Object eventLock = new Object();
    public final CuiBatchBuilder cuiBuilder = CuiBatch.newBuilder();
    public String label = "";
    public boolean ready = false;
    public final Context context;
    public final List enabledFlags;
    public final AdConfigSource configSource;
    public final VersionInfoParcel versionInfo;
    public int retryCount;

    public CuiPingSender(Context context, VersionInfoParcel versionInfo, AdConfigSource configSource,
                         AppUtilityHelper appUtilityHelper) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.configSource = configSource;

        // Read once at construction. When the flag is off, the sender holds the shared empty list.
        if ((Boolean) FlagRegistry.INSTANCE.values.get(FlagKeys.CUI_LIST_ENABLED)) {
            this.enabledFlags = ConfigLists.enabledList();
        } else {
            ReadOnlyListIterator emptyIterator = ImmutableListSupport.EMPTY_ITERATOR;
            this.enabledFlags = ArrayImmutableList.EMPTY;
        }
    }

    // Decided once per process: pings are sent only for a sampled share of sessions
    public static boolean shouldSample() {
        synchronized (samplingLock) {
            if (sampleDecision == null) {
                if (!(Boolean) CuiMonitoringFlags.monitoringEnabled.get()) {
                    sampleDecision = Boolean.FALSE;
                } else {
                    double sampleRate = (Double) CuiMonitoringFlags.sessionSampleRate.get();
                    // Math.random() returns values in [0, 1), so a rate of 0.1 samples about one
                    // process in ten, a rate of 0 never samples, and a rate of 1 always does.
                    sampleDecision = Math.random() < sampleRate;
                }
            }
            return sampleDecision;
        }
    }

    public final void postAsync(CuiEvent message) {
        ThreadPools.defaultExecutor.execute(new IndexedTaskRunnable(28, this, message));
    }

    @Override
    public final void run() {
        // An unsampled process returns at once and leaves any batched events in place.
        if (shouldSample()) {
            Object dataLock = uploadLock;
            synchronized (dataLock) {
                CuiBatch cuiInstance = (CuiBatch) cuiBuilder.instance;
                // An empty batch returns early, so no empty ping is posted.
                if (cuiInstance.eventCount() == 0) {
                    return;
                }
            }

            try {
                byte[] payload;
                synchronized (dataLock) {
                    // Building, serializing and clearing share one locked block, so no other
                    // holder of uploadLock can see the batch between the copy and the clear.
                    CuiBatch serialized = (CuiBatch) cuiBuilder.build();
                    payload = serialized.toByteArray();
                    MessageBuilder builder = cuiBuilder;
                    // copyOnWrite comes before the clear so that the builder's instance can be
                    // changed. The payload bytes have already been taken at this point.
                    builder.copyOnWrite();
                    CuiBatch.clearEvents((CuiBatch) builder.instance);
                }

                FlagKey endpointFlag = FlagKeys.CUI_PING_ENDPOINT;
                // The endpoint is read from the flag registry on every send, so a changed flag
                // takes effect on the next ping.
                String endpointUrl = (String) FlagRegistry.INSTANCE.values.get(endpointFlag);

                HashMap<String, String> headers = new HashMap<>();
                // The body is the raw serialized batch, labelled as protobuf and sent with an
                // empty header map.
                PingRequest request = new PingRequest(endpointUrl, 60000, headers, payload, "application/x-protobuf");

                String versionName = versionInfo.Z;
                Binder.getCallingUid();
                new PingClient(context, versionName).send(request);
            } catch (Exception e) {
                // An error with code 3 is dropped silently. Any other failure is logged under the
                // CuiMonitor.sendCuiPing tag. In both cases the events are already cleared, so
                // they are not resent.
                if (!(e instanceof ErrorCodeException2)
                        || ((ErrorCodeException2) e).errorCode != 3) {
                    ComponentRegistry2.INSTANCE.requestQueue.logException("CuiMonitor.sendCuiPing", e);
                }
            }
        }
    }
}
