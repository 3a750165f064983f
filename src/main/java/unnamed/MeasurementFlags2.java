/*
 * Holds one boolean flag read under the given content-provider authority with default true,
 * created once when the class loads.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags2 {
   public static final FlagValue fixHealthMonitorStackTrace;

   static {
      Uri uri = FlagUris.forAuthority("com.google.android.gms.measurement");
      fixHealthMonitorStackTrace = new MediaRecord(uri, "", "", true, true).createBoolean("measurement.fix_health_monitor_stack_trace", true);
   }
}
