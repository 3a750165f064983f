/*
 * Maps a key to a rendering of its value in a captured JSON object: mode 0 yields a key-and-value
 * string, and any other mode yields a KeyValueItem. A missing key reads as an empty string through
 * optString, so it never fails. The input must be a String.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonKeyValueMapper extends Lambda implements Function1 {
   public final int mode;
   public final JSONObject json;

   public JsonKeyValueMapper(JSONObject json, int mode) {
      super(1);
      this.mode = mode;
      this.json = json;
   }

   @Override
   public final Object invoke(Object input) {
      JSONObject json = this.json;
      switch (this.mode) {
         case 0: {
            String key = (String) input;
            String value = json.optString(key, "");
            return sm4.q(key, ": ").append(value).toString();
         }
         default: {
            String key = (String) input;
            String value = json.optString(key, "");
            return new KeyValueItem(0, 4, key, value);
         }
      }
   }
}
