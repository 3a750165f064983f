/*
 * Runs one of two jobs on a HeartbeatStore, chosen by mode. Mode 0 gathers pending heartbeat
 * entries into versioned JSON, gzips it and returns it as Base64 text. Any other mode records a
 * fire with the current time and the clock's id. Both jobs lock the store, so building a payload
 * and recording a fire never interleave.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatPayloadCallable implements Callable {
    public final int mode;
    public final HeartbeatStore store;

    public HeartbeatPayloadCallable(HeartbeatStore heartbeatStore, int i) {
        this.mode = i;
        this.store = heartbeatStore;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.mode) {
            case 0:
                HeartbeatStore heartbeatStore = this.store;
                synchronized (heartbeatStore) {
                    DynamicHolder dynamicHolder = (DynamicHolder) heartbeatStore.holderRef.get();
                    // Pending entries are collected before pruneStaleEntries runs, so the payload
                    // is built from the list taken before pruning.
                    ArrayList pendingDates = dynamicHolder.collectPendingDates();
                    dynamicHolder.pruneStaleEntries();
                    JSONArray jSONArray = new JSONArray();
                    for (int i = 0; i < pendingDates.size(); i++) {
                        HeartbeatEntry heartbeatEntry = (HeartbeatEntry) pendingDates.get(i);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("agent", heartbeatEntry.agent);
                        jSONObject.put("dates", new JSONArray(heartbeatEntry.dates));
                        jSONArray.put(jSONObject);
                    }
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("heartbeats", jSONArray);
                    jSONObject2.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // Flags 11 are NO_PADDING (1), NO_WRAP (2) and URL_SAFE (8), giving a single
                    // unpadded URL-safe line.
                    Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                    try {
                        // The gzip stream writes into the Base64 stream, so bytes are compressed
                        // first and then encoded.
                        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                        try {
                            gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                        } catch (Throwable th) {
                            try {
                                gZIPOutputStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        // gzip must be closed before Base64: closing gzip writes its trailer, and
                        // closing Base64 then flushes the final encoded bytes that toString reads.
                        gZIPOutputStream.close();
                    } catch (Throwable th3) {
                        try {
                            base64OutputStream.close();
                        } catch (Throwable th4) {
                            th3.addSuppressed(th4);
                        }
                        throw th3;
                    }
                    base64OutputStream.close();
                    // Base64 output is ASCII, so decoding the buffer as UTF-8 returns it
                    // unchanged.
                    return byteArrayOutputStream.toString("UTF-8");
                }
            default:
                HeartbeatStore heartbeatStore2 = this.store;
                synchronized (heartbeatStore2) {
                    ((DynamicHolder) heartbeatStore2.holderRef.get()).recordFire(System.currentTimeMillis(), ((ClockSource) heartbeatStore2.clockRef.get()).getId());
                }
                return null;
        }
    }
}
