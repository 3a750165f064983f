/*
 * Wraps one ad response read from a JsonReader: the whole object is parsed first, then three
 * optional entries are pulled out of it while the full object stays available in json.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponse {

    public final String adHtml;

    public final String adBaseUrl;

    public final JSONObject json;

    public final JSONObject adJson;


    public AdResponse(JsonReader jsonReader) throws IOException, JSONException {
        JSONObject jsonObject = JsonObjectReader.readJsonObject(jsonReader);
        this.json = jsonObject;

        // optString and optJSONObject with a null fallback leave a field null when its key is
        // absent, rather than throwing.
        this.adHtml = jsonObject.optString("ad_html", null);
        this.adBaseUrl = jsonObject.optString("ad_base_url", null);
        this.adJson = jsonObject.optJSONObject("ad_json");
    }
}
