/*
 * Accepts named events: bare, with a string value, or with a JSON payload.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonEventSink {
    void sendJsonEvent(JSONObject payload, String name);

    void sendEvent(String name);

    void sendEventWithValue(String name, String value);
}
