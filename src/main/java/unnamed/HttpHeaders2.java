/*
 * Holds one shared map of default request headers, a JSON UTF-8 content type and a
 * connection-close directive.
 */
package unnamed;

import java.util.Map;

public final class HttpHeaders2 {

    public static final HttpHeaders2 INSTANCE = new HttpHeaders2();
    public static final Map DEFAULT_HEADERS = MapBuilders.mapOf(
            new Pair2("Content-Type", "application/json; charset=UTF-8"),
            new Pair2("Connection", "close")
    );
}
