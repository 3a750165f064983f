/*
 * Callback contract for named events carrying a value map, and for JSON responses tagged with
 * their call.
 */
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public interface AdEventListener4 {
  void onEvent(String eventName, Map eventValues);

  void onJsonResponse(JSONObject response, String call);
}
