// Stand-in for the Tiara analytics SDK (com.kakao.tiara), which no registry serves; it sends nothing and keeps logs in memory.
package com.kakao.tiara;

/** The SDK-wide configuration handed to TiaraTracker.f. */
public final class TiaraConfiguration {
    /** Session timeout in seconds. */
    public int a;
    public boolean b;
    public boolean c;

    public static final class Builder {
        /** Session timeout in seconds; a negative value keeps the default. */
        public int a = -1;
        public boolean b;
    }
}
