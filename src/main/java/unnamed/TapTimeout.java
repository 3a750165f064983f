/*
 * Reads the platform tap timeout, in milliseconds, once at class load and keeps it as a long.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class TapTimeout {
    public static final int DEFAULT_FLAGS = 0;
    public static final long TAP_TIMEOUT;

    static {
        TAP_TIMEOUT = ViewConfiguration.getTapTimeout();
    }
}
