/*
 * Holds one analytics event and turns it into JSON. The constructor stamps the current time in the
 * TimestampUtils zone. toJson writes type, category, a data object whose values go through
 * toJsonValue, an optional message and the formatted timestamp. toJsonValue walks nested values
 * recursively and hands maps to toJsonObject, so collections, arrays, bundles and parameter
 * providers end up as JSON arrays or objects. toString reuses toJson and falls back to a fixed
 * text if conversion throws.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AnalyticsEvent implements JsonConvertible {
    public final String type;
    public final String category;
    public final Map data;
    public final String message;
    public final Date timestamp;

    // bit 8 of defaults selects an empty message
    public AnalyticsEvent(String str, String str2, Map map, String str3, int defaults) {
        // The time is taken once at construction, and equals compares it, so two events built with
        // equal fields are equal only if they were created in the same millisecond.
        Date time = Calendar.getInstance(TimestampUtils.TIME_ZONE).getTime();
        this.type = str;
        this.category = str2;
        this.data = map;
        // For example, defaults 8 or 9 gives an empty message, while defaults 0 keeps str3.
        this.message = (defaults & 8) != 0 ? "" : str3;
        this.timestamp = time;
    }

    /**
     * Maps one value to something JSONObject accepts. The checks run in order, so a
     * JsonConvertible that is also a Map uses its own toJson, and any type not matched falls
     * through to its toString text; null stays null.
     */
    public final Object toJsonValue(Object obj) throws JSONException {
        if (obj == null) {
            return null;
        }
        if (obj instanceof JsonConvertible) {
            return ((JsonConvertible) obj).toJson();
        }
        if (obj instanceof JSONObject) {
            return obj;
        }
        if (obj instanceof JSONArray) {
            return obj;
        }
        if (obj instanceof Number) {
            return obj;
        }
        if (obj instanceof Boolean) {
            return obj;
        }
        if (obj instanceof String) {
            return obj;
        }
        if (obj instanceof Date) {
            return TimestampUtils.format((Date) obj);
        }
        // Each element is converted recursively, so nested lists become nested arrays, and null
        // elements are put in as null.
        if (obj instanceof Collection) {
            JSONArray jSONArray = new JSONArray();
            Iterator it = ((Collection) obj).iterator();
            while (it.hasNext()) {
                jSONArray.put(toJsonValue(it.next()));
            }
            return jSONArray;
        }
        if (obj instanceof Object[]) {
            // Object arrays are wrapped as a list and converted again, which lands in the
            // Collection branch above.
            return toJsonValue(Arrays.asList((Object[]) obj));
        }
        // This is checked before Map, so a provider that is also a Map is written from
        // getParameters rather than from its own entries.
        if (obj instanceof ParameterProvider) {
            return toJsonObject(((ParameterProvider) obj).getParameters());
        }
        if (obj instanceof Map) {
            return toJsonObject((Map) obj);
        }
        if (obj instanceof Bundle) {
            JSONObject jSONObject = new JSONObject();
            Bundle bundle = (Bundle) obj;
            for (String str : bundle.keySet()) {
                Object obj2 = bundle.get(str);
                // Null bundle values are skipped, so their key is absent from the result rather
                // than present with a null value.
                if (obj2 != null) {
                    jSONObject.put(str, toJsonValue(obj2));
                }
            }
            return jSONObject;
        }
        if (obj instanceof TimeZone) {
            // A time zone is written as its ID string; for example, the UTC zone gives "UTC".
            return ((TimeZone) obj).getID();
        }
        return obj.toString();
    }

    /**
     * Only String keys are copied, and entries with any other key type are dropped without error.
     * A JSONException from converting or putting a value propagates out of this method.
     */
    public final JSONObject toJsonObject(Map<?, ?> map) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object key = entry.getKey();
            if (key instanceof String) {
                jSONObject.put((String) key, toJsonValue(entry.getValue()));
            }
        }
        return jSONObject;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("type", this.type);
        jSONObject.put("category", this.category);
        JSONObject jSONObject2 = new JSONObject();
        // Keys are cast to String here, so a data map with a non-String key throws
        // ClassCastException, unlike toJsonObject, which skips such keys.
        for (Map.Entry entry : (Set<Map.Entry>) this.data.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            Object jsonValue;
            try {
                // Each value is caught on its own, so one value that fails to convert does not
                // abort the whole event.
                jsonValue = toJsonValue(value);
            } catch (Throwable th) {
                jsonValue = new ResultFailure(th);
            }
            // a value that fails to convert is kept as it is
            if (!(jsonValue instanceof ResultFailure)) {
                value = jsonValue;
            }
            jSONObject2.put(key, value);
        }
        jSONObject.put("data", jSONObject2);
        String str = this.message;
        if (!StringsUtil.isBlank(str)) {
            jSONObject.put("message", str);
        }
        // The timestamp is written on every call, while message appears only when it is not blank.
        jSONObject.put("timestamp", TimestampUtils.format(this.timestamp));
        return jSONObject;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsEvent)) {
            return false;
        }
        AnalyticsEvent analyticsEvent = (AnalyticsEvent) obj;
        // All five fields, including the creation timestamp, take part in equality.
        if (!UiComposablesKt.areEqual(this.type, analyticsEvent.type)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.category, analyticsEvent.category)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.data, analyticsEvent.data)) {
            return false;
        }
        if (!UiComposablesKt.areEqual(this.message, analyticsEvent.message)) {
            return false;
        }
        return UiComposablesKt.areEqual(this.timestamp, analyticsEvent.timestamp);
    }

    @Override
    public final int hashCode() {
        // Folds type, category, data and message through the HashUtils helpers with multiplier 31,
        // then adds the timestamp hash. Calling type.hashCode() directly means a null type throws
        // here.
        return this.timestamp.hashCode() + HashUtils.mixString(HashUtils.mixObject(this.data, HashUtils.mixString(this.type.hashCode() * 31, 31, this.category), 31), 31, this.message);
    }

    @Override
    public final String toString() {
        Object objB;
        try {
            // Any Throwable from toJson is caught, so toString returns the fixed error text
            // instead of throwing.
            objB = toJson().toString();
        } catch (Throwable th2) {
            objB = new ResultFailure(th2);
        }
        return (String) (objB instanceof ResultFailure ? "Error forming toString output." : objB);
    }
}
