/*
 * A contract for objects that can render themselves as an org.json JSONObject, which may throw
 * JSONException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonConvertible {
    JSONObject toJson() throws JSONException;
}
