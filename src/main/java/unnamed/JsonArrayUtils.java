package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON helpers of the GFP response parsers (the parsers implement it to share them). A missing
 * array or object reads as empty; an element that is not an object, or that its parser maps to
 * null, is left out.
 */
public interface JsonArrayUtils {

    static <T> ArrayList<T> parseList(JSONArray array, Function1<Object, ? extends T> parser) {
        ArrayList<T> result = new ArrayList<>();
        if (array == null) {
            return result;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject element = array.optJSONObject(i);
            T parsed = element != null ? parser.invoke(element) : null;
            if (parsed != null) {
                result.add(parsed);
            }
        }
        return result;
    }

    static ArrayList<String> parseStringList(JSONArray array) {
        ArrayList<String> result = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                result.add(array.optString(i));
            }
        }
        return result;
    }

    /** The object's values as strings, sorted by key. */
    static TreeMap<String, String> parseMap(JSONObject json) {
        TreeMap<String, String> result = new TreeMap<>();
        if (json != null) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                result.put(key, json.optString(key));
            }
        }
        return result;
    }
}
