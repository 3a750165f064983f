/*
 * Computes a flag once at class load: 33554432 on SDK 31 or later, else 0.
 */
package unnamed;

import android.os.Build;

public abstract class BuildFlags {
    public static final int flags;

    static {
        flags = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
    }
}
