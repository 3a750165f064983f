/*
 * Exposes one permission name string through a nested permission class.
 */
package net.daum.android.daum;

public final class Manifest {
    public static final class permission {
        public static final String AUTHENTICATE ="net.daum.android.login.AUTHENTICATE";
    }
}
