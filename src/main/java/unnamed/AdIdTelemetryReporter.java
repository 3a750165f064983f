/*
 * Sends advertising-ID telemetry through a client built for the "ads_identifier:api" scope, and
 * throttles so that a log goes out only when no previous time is recorded or more than 30 minutes
 * of elapsed realtime have passed. maybeSendLog is synchronized and reads lastLogTime before
 * building one MethodInvocation inside a TelemetryData. The completion callback attached to the
 * send request receives this reporter and the elapsed time read at entry. The static instance and
 * lock fields are shared across the process.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public final class AdIdTelemetryReporter {
    public static volatile AdIdTelemetryReporter instance;
    public static final Object lock = new Object();
    public static final Duration logInterval = Duration.ofMinutes(30L);
    /**
     * -1 means no log time is recorded yet; any other value is compared against
     * SystemClock.elapsedRealtime().
     */
    public final AtomicLong lastLogTime = new AtomicLong(-1L);
    public final vfj client;

    public AdIdTelemetryReporter(Context context) {
        rug rugVar = new rug("ads_identifier:api");
        this.client = new vfj(context, null, vfj.i0, rugVar, sm7.c);
    }

    // Logs at most once per interval; the first call always logs.
    public final synchronized void maybeSendLog(int statusCode, int latencyMillis, long startTimeMillis, long endTimeMillis) {
        long jElapsedRealtime = SystemClock.elapsedRealtime();
        Log.i("AdvertisingIdClient", "shouldSendLog " + this.lastLogTime.get());
        // Skips when a time is recorded and at most 1,800,000 ms have passed: last 1,000 and now
        // 1,801,000 give exactly 1,800,000, so it still skips.
        if (this.lastLogTime.get() != -1L && jElapsedRealtime - this.lastLogTime.get() <= logInterval.toMillis()) {
            return;
        }
        vfj client = this.client;
        if (client != null) {
            // Status, latency and the start/end times go into one invocation record, which is the
            // only entry of the TelemetryData list.
            MethodInvocation methodInvocation = new MethodInvocation(35401, statusCode, 0, startTimeMillis, endTimeMillis, null, null, 0, latencyMillis);
            // The callback gets the elapsed time read at entry, not the time at which the send
            // completes.
            client.f(new TelemetryData(0, Arrays.asList(methodInvocation))).d(new vu2(this, jElapsedRealtime, 13));
        }
    }
}
