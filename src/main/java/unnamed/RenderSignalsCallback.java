/*
 * Callback that records collected signals for a request when they arrive. It ignores them when
 * format is 2, and does nothing on failure.
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class RenderSignalsCallback implements SignalsCallback {
    public final int format;
    public final SignalsCollector collector;
    public final SignalSource signalsSource;
    public final String requestId;

    public RenderSignalsCallback(
            SignalSource signalsSource,
            SignalsCollector collector,
            String str,
            int i) {
        this.signalsSource = signalsSource;
        this.collector = collector;
        requestId = str;
        format = i;
    }

    @Override
    public final void onSignalsReady(SignalsResult result) {
        if (result == null || format == 2) {
            return;
        }
        // With a JSON payload, the request id comes from its request_id field and the JSON itself
        // is recorded. Without one, the constructor's request id and the raw payload are recorded
        // instead.
        if (!TextUtils.isEmpty(result.jsonPayload)) {
            String parsedRequestId;
            try {
                parsedRequestId = new JSONObject(result.jsonPayload).optString("request_id");
            } catch (JSONException e) {
                AdsServices.INSTANCE.errorReporter.report("RenderSignals.getRequestId", e);
                parsedRequestId = null;
            }
            if (!TextUtils.isEmpty(parsedRequestId)) {
                collector.record(parsedRequestId, result.jsonPayload, signalsSource);
            }
        } else {
            collector.record(requestId, result.payload, signalsSource);
        }
    }

    @Override
    public final void onFailure(String str) {

    }
}
