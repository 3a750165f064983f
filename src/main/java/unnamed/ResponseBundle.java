/*
 * Fixed holder that pairs an ad request with its JSON response and signal bundle; EMPTY is a
 * separate shared factory.
 */
package unnamed;

import org.json.JSONObject;

public final class ResponseBundle {
    public static final BundleFactory EMPTY = new BundleFactory(3);
    public final JSONObject json;
    public final AdRequestInfo request;
    public final SignalBundle signals;

    public ResponseBundle(AdRequestInfo request, JSONObject json, SignalBundle signals) {
        this.request = request;
        this.json = json;
        this.signals = signals;
    }
}
