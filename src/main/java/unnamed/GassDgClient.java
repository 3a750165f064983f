/*
 * Connects to a service on its own HandlerThread and, once connected, sends one request parcel and
 * reads back one response. Each outcome (success, suspension or failure) is timed from
 * construction and reported through ClientListener.reportEvent. Connected, suspended and failed
 * outcomes also put a response into a blocking queue, with an empty one used on failure. After a
 * connected attempt, the client disconnects and the thread quits.
 */
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzfoz;
import com.google.android.gms.internal.ads.zzfpb;

import java.util.concurrent.LinkedBlockingQueue;

public final class GassDgClient implements ConnectionListener, ConnectionFailedListener {
    public final String sourceTag;
    public final int sourceId;
    public final String logTag;
    public final ClientListener callback;
    public final HandlerThread handlerThread;
    /**
     * Start time for all reported durations, captured once before connecting.
     */
    public final long startTimeMillis;
    public final ServiceClient client;
    /**
     * Receives one response per outcome. The queue is unbounded, so put does not block in
     * practice.
     */
    public final LinkedBlockingQueue responses;

    public GassDgClient(Context context, int i, String str, String str2, ClientListener clientListener) {
        this.sourceTag = str;
        this.sourceId = i;
        this.logTag = str2;
        this.callback = clientListener;
        HandlerThread handlerThread = new HandlerThread("GassDGClient");
        this.handlerThread = handlerThread;
        handlerThread.start();
        this.startTimeMillis = System.currentTimeMillis();
        this.client = new ServiceClient(19621000, this, this, context, handlerThread.getLooper());
        this.responses = new LinkedBlockingQueue();
        // The queue is created before connect so that a callback on the handler thread never sees
        // a null field.
        client.connect();
    }

    @Override
    public final void onConnectionSuspended(int i) {
        try {
            reportTiming(4011, this.startTimeMillis, null);
            this.responses.put(new zzfpb());
        } catch (InterruptedException unused) {
        }
    }

    public final void disconnect() {
        BaseServiceClient client = this.client;
        if (client == null) {
            return;
        }
        if (client.isConnected() || client.isConnecting()) {
            client.disconnect();
        }
    }

    /**
     * The reported duration is the current time minus j, in milliseconds.
     */
    public final void reportTiming(int i, long j, Exception exc) {
        this.callback.reportEvent(i, System.currentTimeMillis() - j, exc);
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        try {
            reportTiming(4012, this.startTimeMillis, null);
            this.responses.put(new zzfpb());
        } catch (InterruptedException unused) {
        }
    }

    @Override
    public final void onConnected() {
        ClearcutService service;
        long j = this.startTimeMillis;
        HandlerThread handlerThread = this.handlerThread;
        try {
            // Failure to get the service is treated the same as no service.
            service = (ClearcutService) this.client.getService();
        } catch (IllegalStateException | DeadObjectException unused) {
            service = null;
        }
        if (service == null) {
            return;
        }
        try {
            // The source id is passed minus one.
            zzfoz request = new zzfoz(1, 1, this.sourceId - 1, this.sourceTag, this.logTag);
            Parcel data = service.obtainRequestParcel();
            ParcelHelper.writeParcelable(data, request);
            // Sends the request as transaction code 3 and waits for the reply parcel.
            Parcel reply = service.transactAndReadReply(data, 3);
            zzfpb response = (zzfpb) ParcelHelper.readParcelable(reply, zzfpb.CREATOR);
            reply.recycle();
            reportTiming(5011, j, null);
            this.responses.put(response);
        } catch (Throwable th) {
            try {
                reportTiming(2010, j, new Exception(th));
            } catch (Throwable th2) {
                disconnect();
                handlerThread.quit();
                throw th2;
            }
        }
        disconnect();
        handlerThread.quit();
    }
}
