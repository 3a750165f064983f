/*
 * Holds the outcome of one adapter load attempt: the adapter name, the request, load and error
 * timestamps, and an optional error. toJson derives latencies from the request time and is also
 * what toString prints, while equals and hashCode cover all five fields, so two reports with the
 * same values compare equal.
 */
package unnamed;

import com.naver.gfpsdk.GfpError;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdapterLoadReport {
   public final String adapterName;
   public final Long errorTime;
   public final GfpError error;
   public final Long loadedTime;
   public final Long requestTime;

   public AdapterLoadReport(String adapterName, Long requestTime, Long loadedTime, Long errorTime, GfpError error) {
      this.adapterName = adapterName;
      this.requestTime = requestTime;
      this.loadedTime = loadedTime;
      this.errorTime = errorTime;
      this.error = error;
   }

   /**
    * Each latency is a difference from requestTime and becomes 0 when either side is null; for
    * example requestTime 1000 and loadedTime 1250 give loadLatency 250, and a missing errorTime
    * gives loadErrorLatency 0. A null error is written as the string "null", otherwise as
    * error.c().
    */
   public final JSONObject toJson() throws JSONException {
      long errorLatency = 0L;
      JSONObject obj = new JSONObject();
      obj.put("adapterName", this.adapterName);
      Long requestTime = this.requestTime;
      long loadLatency = requestTime == null || this.loadedTime == null ? 0L : this.loadedTime - requestTime;
      obj.put("loadLatency", loadLatency);
      if(requestTime != null && this.errorTime != null) {
         errorLatency = this.errorTime - requestTime;
      }

      obj.put("loadErrorLatency", errorLatency);
      GfpError error = this.error;
      obj.put("error", (error == null ? "null" : error.c()));
      return obj;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof AdapterLoadReport)) {
         return false;
      }

      AdapterLoadReport report = (AdapterLoadReport) other;
      // adapterName is dereferenced here and in hashCode, so it must be non-null; the other four
      // fields may be null.
      if(!this.adapterName.equals(report.adapterName)) {
         return false;
      }

      if(!d5a.k(this.requestTime, report.requestTime)) {
         return false;
      }

      if(!d5a.k(this.loadedTime, report.loadedTime)) {
         return false;
      }

      if(!d5a.k(this.errorTime, report.errorTime)) {
         return false;
      }

      if(!d5a.k(this.error, report.error)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int nameHash = this.adapterName.hashCode();
      Long requestTime = this.requestTime;
      int requestHash = requestTime == null ? 0 : requestTime.hashCode();
      Long loadedTime = this.loadedTime;
      int loadedHash = loadedTime == null ? 0 : loadedTime.hashCode();
      Long errorTime = this.errorTime;
      int errorTimeHash = errorTime == null ? 0 : errorTime.hashCode();
      GfpError error = this.error;
      int errorHash = error == null ? 0 : error.hashCode();

      return ((((nameHash * 0x1F + requestHash) * 0x1F + loadedHash) * 0x1F + errorTimeHash) * 0x1F + errorHash);
   }

   @Override
   public final String toString() {
      try {
         // Pretty-prints with an indent of 2; a JSONException from toJson yields a fixed message
         // instead of propagating.
         return this.toJson().toString(2);
      }
      catch(JSONException e) {
         return "Error forming toString output.";
      }
   }
}
