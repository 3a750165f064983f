/*
 * Read-only wrapper around a map from header names to lists of values, whose equality, hash and
 * string form all come from that map. EMPTY is one shared instance over an empty read-only map.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NetworkHeaders {

    public static final NetworkHeaders EMPTY;

    public final Map data;

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        EMPTY = new NetworkHeaders(MapUtils.optimizeReadOnly(linkedHashMap));
    }

    public NetworkHeaders(Map map) {
        this.data = map;
    }

    /**
     * Lower-cases the queried name with Locale.ROOT, so the lookup ignores the caller's case and
     * locale and matches only keys stored in lower case. A name with no entry yields null.
     */
    public final String getFirstValue(String str) {
        String strLowercase = str.toLowerCase(Locale.ROOT);
        strLowercase.getClass();
        List list = (List) this.data.get(strLowercase);
        if (list != null) {
            return (String) ListUtils.valueOrNull(list);
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof NetworkHeaders) && this.data.equals(((NetworkHeaders) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkHeaders(data=" + this.data + ")";
    }
}
