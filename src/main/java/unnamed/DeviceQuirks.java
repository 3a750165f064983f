/*
 * Flags, once at class load, an "Amazon" device whose model matches a listed value.
 */
package unnamed;

import android.os.Build;

public abstract class DeviceQuirks {

    public static final boolean isAmazonDevice = "Amazon".equals(Build.MANUFACTURER) && ("".equals(Build.MODEL) || "".equals(Build.MODEL));
}
