/*
 * TraceMetric whose key() returns a fixed flag name; INSTANCE stays null until assigned.
 */
package unnamed;

public final class SdkEnabledFlag extends TraceMetric {
   public static SdkEnabledFlag INSTANCE;

   @Override
   public String key() {
      return "com.google.firebase.perf.SdkEnabled";
   }
}
