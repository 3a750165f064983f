/*
 * Holds a static map from URL scheme to its default port, built once at class load: http maps to
 * 80 and https to 443.
 */
package unnamed;

import java.util.Map;

public abstract class DefaultPorts {
    public static final Map DEFAULT_PORTS;
    public static String defaultScheme;

    static {
        String[] schemes = new String[]{"http", "https"};
        ArrayUtils2.toSet(schemes);
        Pair2[] ports = new Pair2[]{new Pair2("http", 80), new Pair2("https", 443)};
        DEFAULT_PORTS = eob.i(ports);
    }

}
